/*
 * Fills the design-detail screen from the network reply for one design. On a "success" status with
 * a non-null result, it stores the result on the activity and copies each non-null text field into
 * its label. It then sets the favourite state, builds the feature tag list, sets up the 2D/3D plan
 * toggle and configures the three-step progress view from a status string. A non-success status or
 * a null result shows the default error message instead. The loader is dismissed last, after
 * either path.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.tools.r8.AppHelpers;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.VRTagAdapter;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;
import com.view.stepview.models.Step;

import java.util.ArrayList;

public final class VisualizationDetailResponseListener2 implements NetworkManagerListener {
    public final VisualizationDetailActivity activity;

    public VisualizationDetailResponseListener2(VisualizationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The status match is exact and lowercase, unlike replies checked against "SUCCESS". The
        // reply is cast to the design-detail reply type, so a reply of any other type throws here.
        if ("success".equals(response.getStatus())) {
            if (((GetVRDesignLibraryDetailResponse) response).getResult() != null) {
                // The result is stored on the activity as designDetail, replacing any earlier
                // detail.
                activity.designDetail = ((GetVRDesignLibraryDetailResponse) response).getResult();
                activity.designDetail.getEstimatedCost();

                if (activity.designDetail != null) {

                    // Every text field from here on follows one rule: a null value leaves the
                    // label's current text as it was instead of clearing it, while a non-null
                    // value, even an empty one, is written.
                    if (activity.designDetail.getPlanName() != null) {
                        activity.titleText.setText(activity.designDetail.getPlanName());
                        activity.designDetail.getPlanName();
                    }
                    if (activity.designDetail.getEstimatedCost() != null) {
                        activity.estimateCostText.setText(activity.designDetail.getEstimatedCost());
                    }
                    if (activity.designDetail.getTotalArea() != null) {

                        activity.totalAreaText.setText(activity.designDetail.getTotalArea());
                    }
                    if (activity.designDetail.getStyle() != null) {
                        activity.styleText.setText(activity.designDetail.getStyle());
                    }

                    if (activity.designDetail.getNumberOfFloors() != null) {
                        activity.buildingTypeText.setText(activity.designDetail.getNumberOfFloors());
                    }
                    if (activity.designDetail.getNumberOfBedrooms() != null) {

                        activity.bedroomCountText.setText(activity.designDetail.getNumberOfBedrooms());

                    }

                    if (activity.designDetail.getPlanType() != null) {
                        // Only the first word of the plan type is shown
                        String planType = activity.designDetail.getPlanType();
                        // Example: for a plan type "Duplex Villa" the first space is at index 6,
                        // so "Duplex" is shown. A value with no space is shown whole, and one
                        // starting with a space gives an empty label.
                        int spaceIndex = planType.indexOf(' ');
                        activity.playTypeText.setText(spaceIndex >= 0 ? planType.substring(0, spaceIndex) : planType);
                    }
                    if (activity.designDetail.getSizeOfTheBuilding() != null) {
                        activity.buildingSizeText.setText(activity.designDetail.getSizeOfTheBuilding());
                    }
                    if (activity.designDetail.getTypeOfTheBuilding() != null) {
                        activity.buildingKindText.setText(activity.designDetail.getTypeOfTheBuilding());
                    }
                    if (activity.designDetail.getDesignNumber() != null) {
                        activity.designNumberText.setText(activity.designDetail.getDesignNumber());
                    }
                    if (activity.designDetail.getRecommendedPlotSize() != null) {
                        activity.recPlotSizeText.setText(activity.designDetail.getRecommendedPlotSize());
                    }
                    // The guidelines and their title appear only for non-empty text; null or ""
                    // hides both, unlike the fields above, which are simply skipped.
                    if (activity.designDetail.getGuideLines() != null && (!TextUtils.isEmpty(activity.designDetail.getGuideLines()))) {
                        activity.guidelineText.setText(activity.designDetail.getGuideLines());
                        activity.guidelineTitleText.setVisibility(View.VISIBLE);
                        activity.guidelineText.setVisibility(View.VISIBLE);
                    } else {
                        activity.guidelineTitleText.setVisibility(View.GONE);
                        activity.guidelineText.setVisibility(View.GONE);
                    }
                    if (activity.designDetail.getStates() != null) {
                        activity.statesText.setText(activity.designDetail.getStates());
                    }
                    if (activity.designDetail.getBathroom() != null) {
                        activity.bathroomSizeText.setText(activity.designDetail.getBathroom());
                    }
                    if (activity.designDetail.getAttachedBathroom() != null) {
                        activity.attachedBathroomSizeText.setText(activity.designDetail.getAttachedBathroom());
                    }
                    if (activity.designDetail.getCommonToilet() != null) {
                        activity.commonToiletText.setText(activity.designDetail.getCommonToilet());
                    }
                    if (activity.designDetail.getCommonBathroom() != null) {
                        activity.commonBathroomText.setText(activity.designDetail.getCommonBathroom());
                    }
                    if (activity.designDetail.getKitchen() != null) {
                        activity.kitchenText.setText(activity.designDetail.getKitchen());
                    }
                    if (activity.designDetail.getDiningRoom() != null) {
                        activity.diningRoomText.setText(activity.designDetail.getDiningRoom());
                    }
                    if (activity.designDetail.getStudyRoom() != null) {
                        activity.studyRoomText.setText(activity.designDetail.getStudyRoom());
                    }
                    if (activity.designDetail.getStoreRooms() != null) {
                        activity.storeRoomText.setText(activity.designDetail.getStoreRooms());
                    }
                    if (activity.designDetail.getTerraceBalcony() != null) {
                        activity.terraceBalconyText.setText(activity.designDetail.getTerraceBalcony());
                    }
                    if (activity.designDetail.getPujaRoom() != null) {
                        activity.pujaRoomText.setText(activity.designDetail.getPujaRoom());
                    }
                    if (activity.designDetail.getGardenCourtyard() != null) {
                        activity.gardenCourtyardText.setText(activity.designDetail.getGardenCourtyard());
                    }
                    if (activity.designDetail.getFacingEntry() != null) {
                        activity.facingEntryText.setText(activity.designDetail.getFacingEntry());
                    }
                    if (activity.designDetail.getTotalBuildUpArea() != null) {
                        activity.totalBuiltAreaText.setText(activity.designDetail.getTotalBuildUpArea());
                    }

                    if (activity.designDetail.getView3DModelLink() != null) {
                        activity.designDetail.getView3DModelLink();
                    }
                    if (activity.designDetail.getMakeYourHomeLink() != null) {
                        // Only the make-your-home link is kept, in viewerUrl; a null link leaves
                        // any earlier value in place.
                        activity.viewerUrl = activity.designDetail.getMakeYourHomeLink();
                    }

                    // A null favourite flag leaves the favourite state as it was; true or false is
                    // passed straight to setFavourite.
                    if (activity.designDetail.getIsFavourite() != null) {
                        if (activity.designDetail.getIsFavourite()) {
                            activity.setFavourite(true);
                        } else {
                            activity.setFavourite(false);
                        }
                    }
                    if (activity.designDetail.getSpecialFeature() != null) {
                        // A row-direction flexbox layout places the special-feature tags along a
                        // horizontal line; a null feature list leaves the recycler's previous
                        // layout and adapter.
                        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
                        layoutManager.setFlexDirection(FlexDirection.ROW);
                        activity.vastuRecycler.setLayoutManager(layoutManager);
                        // A new tag adapter is created for each reply that carries special
                        // features.
                        VRTagAdapter tagAdapter = new VRTagAdapter(activity, activity.designDetail.getSpecialFeature());
                        activity.vastuRecycler.setAdapter(tagAdapter);
                    }


                    // Counts how many of the two image sets, 2D and 3D, are non-empty, from 0 to
                    // 2; that count decides the toggle layout below.
                    int imageCount = 0;

                    // The 2D set counts only when it is non-null and non-empty. Its radio option
                    // is then shown, and its images go to showVisualizationDialogText with the
                    // layout-plan title.
                    if (activity.designDetail.getTwoDimensionalImages() != null && (!activity.designDetail.getTwoDimensionalImages().isEmpty())) {
                        activity.plan2dRadio.setVisibility(View.VISIBLE);
                        activity.planHeadingText.setText(activity.getResources().getString(R.string.layout_plan));
                        AppHelpers.showVisualizationDialogText(activity, R.string.layout_plan, activity.designDetail.getTwoDimensionalImages());
                        imageCount++;
                    } else {
                        activity.plan2dRadio.setVisibility(View.GONE);
                    }

                    if (activity.designDetail.getThreeDimensionalImages() != null && (!activity.designDetail.getThreeDimensionalImages().isEmpty())) {
                        activity.plan3dRadio.setVisibility(View.VISIBLE);
                        // When both sets exist, this overwrites the 2D heading, so the heading
                        // ends with the 3D title; in that case it is hidden just below anyway.
                        activity.planHeadingText.setText(activity.getResources().getString(R.string.md_plan_3d));
                        imageCount++;
                        AppHelpers.showVisualizationDialogText(activity, R.string.md_plan_3d, activity.designDetail.getThreeDimensionalImages());
                    } else {
                        activity.plan3dRadio.setVisibility(View.GONE);
                    }

                    // With both sets, the radio group and image layout show and the heading hides.
                    // With one set, the group and heading show and the image layout hides. With
                    // none, only the group is hidden and the heading and image layout stay as they
                    // were. Example: 2D present and 3D empty gives imageCount 1, showing the group
                    // and the heading with the layout-plan title.
                    if (imageCount > 1) {
                        activity.planRadioGroup.setVisibility(View.VISIBLE);
                        activity.planHeadingText.setVisibility(View.GONE);
                        activity.imageViewLayout.setVisibility(View.VISIBLE);
                    } else if (imageCount == 1) {
                        activity.planRadioGroup.setVisibility(View.VISIBLE);
                        activity.planHeadingText.setVisibility(View.VISIBLE);
                        activity.imageViewLayout.setVisibility(View.GONE);
                    } else {
                        activity.planRadioGroup.setVisibility(View.GONE);
                    }

                    if (activity.designDetail != null) {
                        // The 2D plan is preselected whenever it has images, and 3D only
                        // otherwise. The chosen option gets white text and the active background,
                        // the other two get grey text and the grey background, and the chosen set
                        // is passed once more to showVisualizationDialogText. That makes this last
                        // call match the preselected option.
                        if (activity.designDetail.getTwoDimensionalImages() != null && (!activity.designDetail.getTwoDimensionalImages().isEmpty())) {
                            activity.plan2dRadio.setTextColor(Color.parseColor("#ffffff"));
                            activity.roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                            activity.plan3dRadio.setTextColor(Color.parseColor("#67677d"));

                            activity.plan2dRadio.setChecked(true);
                            activity.plan2dRadio.setBackgroundResource(R.drawable.radio_group_active);
                            activity.roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                            activity.plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                            AppHelpers.showVisualizationDialogText(activity, R.string.layout_plan, activity.designDetail.getTwoDimensionalImages());
                        } else if (activity.designDetail.getThreeDimensionalImages() != null && (!activity.designDetail.getThreeDimensionalImages().isEmpty())) {
                            activity.plan3dRadio.setTextColor(Color.parseColor("#ffffff"));
                            activity.roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                            activity.plan2dRadio.setTextColor(Color.parseColor("#67677d"));

                            activity.plan3dRadio.setChecked(true);
                            activity.plan3dRadio.setBackgroundResource(R.drawable.radio_group_active);
                            activity.roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                            activity.plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                            AppHelpers.showVisualizationDialogText(activity, R.string.md_plan_3d, activity.designDetail.getThreeDimensionalImages());
                        }
                    }

                    // The three status strings are matched exactly; any other value leaves the
                    // step view and the VR prompt unchanged.
                    if (activity.designDetail.getThreeDStepViewStatus() != null) {
                        if (activity.designDetail.getThreeDStepViewStatus().equals("In Progress")) {
                            // The steps read layout plan completed, 3D plan current and VR not
                            // completed; while the 3D plan is in progress, the VR prompt and its
                            // divider are hidden.
                            ArrayList<Step> steps = new ArrayList<>();
                            AppHelpers.addThreeSteps(steps, new Step(activity.getResources().getString(R.string.layout_plan), Step.State.COMPLETED),
                                    new Step(activity.getResources().getString(R.string.md_plan_3d), Step.State.CURRENT),
                                    new Step(activity.getResources().getString(R.string.md_vr), Step.State.NOT_COMPLETED));
                            activity.stepView.setSteps(steps);
                            activity.stepView.setTextSize(12);
                            // Colours and icons are written straight to the step view's public
                            // fields after the steps are set; the "Completed" branch repeats this
                            // same styling.
                            activity.stepView.state.incompleteLineColor = ContextCompat.getColor(activity.context, R.color.incompleted_line_color);
                            activity.stepView.state.lineColor = ContextCompat.getColor(activity.context, R.color.step_view_line_color);
                            activity.stepView.currentTextColor = ContextCompat.getColor(activity.context, R.color.primary_text_color);
                            activity.stepView.notCompletedTextColor = ContextCompat.getColor(activity.context, R.color.secondary_text_color);
                            activity.stepView.completedTextColor = ContextCompat.getColor(activity.context, R.color.primary_text_color);
                            activity.stepView.state.completedIcon = androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.ic_completed_step);
                            activity.stepView.state.notCompletedIcon = androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.grey_circle);
                            activity.stepView.state.currentIcon = androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.ic_requested_step);
                            activity.stepView.setStepSpacing(60.0f);

                            activity.experienceVrLayout.setVisibility(View.GONE);
                            activity.segmentationLineText.setVisibility(View.GONE);
                        } else if (activity.designDetail.getThreeDStepViewStatus().equals("Not Completed")) {
                            activity.experienceVrLayout.setVisibility(View.VISIBLE);
                            activity.segmentationLineText.setVisibility(View.VISIBLE);
                            activity.arrowText.setText(activity.getResources().getString(R.string.experience_this_plan_in_3d));
                        } else if (activity.designDetail.getThreeDStepViewStatus().equals("Completed")) {
                            // The "Completed" case acts only while isDesignLoaded is false. It
                            // then shows the VR invitation and marks layout plan and 3D plan
                            // completed, with VR not completed.
                            if (!activity.isDesignLoaded) {
                                activity.experienceVrLayout.setVisibility(View.VISIBLE);
                                activity.segmentationLineText.setVisibility(View.VISIBLE);
                                // The invitation text here is for virtual reality, unlike the "Not
                                // Completed" case, which invites a 3D view.
                                activity.arrowText.setText(activity.getResources().getString(R.string.dl_experience_this_plan_in_virtual_reality));
                                ArrayList<Step> steps = new ArrayList<>();
                                AppHelpers.addThreeSteps(steps, new Step(activity.getResources().getString(R.string.layout_plan), Step.State.COMPLETED),
                                        new Step(activity.getResources().getString(R.string.md_plan_3d), Step.State.COMPLETED),
                                        new Step(activity.getResources().getString(R.string.md_vr), Step.State.NOT_COMPLETED));
                                activity.stepView.setSteps(steps);
                                activity.stepView.setTextSize(12);
                                activity.stepView.state.incompleteLineColor = ContextCompat.getColor(activity.context, R.color.incompleted_line_color);
                                activity.stepView.state.lineColor = ContextCompat.getColor(activity.context, R.color.step_view_line_color);
                                activity.stepView.currentTextColor = ContextCompat.getColor(activity.context, R.color.primary_text_color);
                                activity.stepView.notCompletedTextColor = ContextCompat.getColor(activity.context, R.color.secondary_text_color);
                                activity.stepView.completedTextColor = ContextCompat.getColor(activity.context, R.color.primary_text_color);
                                activity.stepView.state.completedIcon = androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.ic_completed_step);
                                activity.stepView.state.notCompletedIcon = androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.grey_circle);
                                activity.stepView.state.currentIcon = androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.ic_requested_step);
                                activity.stepView.setStepSpacing(60.0f);
                            }
                        }
                    }
                }
            } else {
                // A success status with a null result gets the same default error message as a
                // failed status.
                AppHelpers.showVisualizationMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        } else {
            AppHelpers.showVisualizationMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
        // Reached after either branch, so the loader closes whether the reply filled the screen or
        // showed an error.
        activity.loaderView.dismissUtecLoader(activity);
    }
}
