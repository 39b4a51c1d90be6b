/*
 * Fills the my-design detail screen from the design-detail reply. On success the result is stored
 * on the activity. Each house and family row (floors, members, age groups, budget, rooms) is shown
 * only when its value is present. The design images are loaded into the zoom pager, and the
 * handler decides which image-type radio buttons appear and which one starts selected. A
 * non-success status shows the default error toast. In both cases the loader is dismissed only
 * after all of this.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.VrDesignZoomImageAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;

import java.util.ArrayList;
import java.util.List;

public final class MyDesignThreeDPlanListener implements NetworkManagerListener {
    public final MyDesignThreeDPlanActivity activity;
    public MyDesignThreeDPlanListener(MyDesignThreeDPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            // The detail is kept on the activity, so the rest of the screen can read it after this
            // handler returns.
            activity.designDetail = ((GetMyDesignDetailResponse) response).getResult();
            // The address view is filled only when both plot details and a plot address exist;
            // otherwise it is left untouched.
            if (activity.designDetail.getPlotDetails() != null && activity.designDetail.getPlotDetails().getPlotAddress() != null) {
                AppHelpers.setVrAddressStringFromDetails(activity.designDetail, activity.plotAddressText);
            }
            if (activity.designDetail.getHouseDetails() != null && activity.designDetail.getHouseDetails().getFloorCount() != null) {
                // Any row that has a value also reveals the shared house/family label and the
                // divider. Rows that are hidden never hide the label or the divider.
                activity.numberOfFloorsText.setText(activity.designDetail.getHouseDetails().getFloorCount());
                activity.numberOfFloorsLinear.setVisibility(View.VISIBLE);
                activity.houseFamilyDetailLabel.setVisibility(View.VISIBLE);
                activity.viewLine.setVisibility(View.VISIBLE);
            } else {
                activity.numberOfFloorsLinear.setVisibility(View.GONE);
            }
            if (activity.designDetail.getFamilyDetails() != null
                    && activity.designDetail.getFamilyDetails().getMemberCount() != null) {
                activity.numberOfMembersText.setText(activity.designDetail.getFamilyDetails().getMemberCount());
                activity.familyMemberLinear.setVisibility(View.VISIBLE);
                activity.houseFamilyDetailLabel.setVisibility(View.VISIBLE);
                activity.viewLine.setVisibility(View.VISIBLE);
            } else {
                activity.familyMemberLinear.setVisibility(View.GONE);
            }
            List<String> ageGroupValuesList = new ArrayList<>();
            // An age group is listed when its count is 1 or more, as on the design detail screen.
            FamilyDetails familyDetails = activity.designDetail.getFamilyDetails();
            // Each count is non-empty text parsed with Integer.parseInt. A non-numeric value
            // throws a NumberFormatException out of this handler.
            if (familyDetails != null && !TextUtils.isEmpty(familyDetails.getInfants()) && Integer.parseInt(familyDetails.getInfants()) >= 1) {
                ageGroupValuesList.add(activity.getResources().getString(R.string.fd_infants) + ":" + familyDetails.getInfants());
            }
            if (familyDetails != null && !TextUtils.isEmpty(familyDetails.getKids()) && Integer.parseInt(familyDetails.getKids()) >= 1) {
                ageGroupValuesList.add(activity.getResources().getString(R.string.fd_kids) + ":" + familyDetails.getKids());
            }
            if (familyDetails != null && !TextUtils.isEmpty(familyDetails.getAdults()) && Integer.parseInt(familyDetails.getAdults()) >= 1) {
                ageGroupValuesList.add(activity.getResources().getString(R.string.fd_adults) + ":" + familyDetails.getAdults());
            }
            if (familyDetails != null && !TextUtils.isEmpty(familyDetails.getSeniorCitizens()) && Integer.parseInt(familyDetails.getSeniorCitizens()) >= 1) {
                ageGroupValuesList.add(activity.getResources().getString(R.string.fd_senior) + ":" + familyDetails.getSeniorCitizens());
            }
            // Joining with "," and then turning every comma into ",\n" puts each group on its own
            // line. For example, 2 kids and 3 adults become "<kids label>:2," on one line and
            // "<adults label>:3" on the next.
            String ageGroupList = TextUtils.join(",", ageGroupValuesList);
            String stringafterAgeGroup = ageGroupList.replace(",", ",\n");
            activity.ageGroupText.setText(stringafterAgeGroup);
            // The text is empty only when no group reached 1, and then the age-group row is
            // hidden.
            if (!TextUtils.isEmpty(stringafterAgeGroup)) {
                activity.ageGroupLinear.setVisibility(View.VISIBLE);
                activity.houseFamilyDetailLabel.setVisibility(View.VISIBLE);
                activity.viewLine.setVisibility(View.VISIBLE);
            } else {
                activity.ageGroupLinear.setVisibility(View.GONE);
            }
            //House Details
            if (activity.designDetail.getHouseDetails() != null && activity.designDetail.getHouseDetails().getBudget() != null) {
                activity.houseBudgetText.setText(activity.designDetail.getHouseDetails().getBudget());
                activity.houseBudgetLinear.setVisibility(View.VISIBLE);
                activity.houseFamilyDetailLabel.setVisibility(View.VISIBLE);
                activity.viewLine.setVisibility(View.VISIBLE);
            } else {
                activity.houseBudgetLinear.setVisibility(View.GONE);
            }
            if (activity.designDetail.getHouseDetails() != null && activity.designDetail.getHouseDetails().getRooms() != null) {
                activity.numberOfRoomsText.setText(activity.designDetail.getHouseDetails().getRooms());
                activity.numberOfRoomsLinear.setVisibility(View.VISIBLE);
                activity.houseFamilyDetailLabel.setVisibility(View.VISIBLE);
                activity.viewLine.setVisibility(View.VISIBLE);
            } else {
                activity.numberOfRoomsLinear.setVisibility(View.GONE);
            }
            // The plan name is overwritten only when the reply has one, so the view otherwise
            // keeps its existing text.
            if (activity.designDetail.getPlanName() != null) {
                activity.planName.setText(activity.designDetail.getPlanName());
            }
            if (activity.designDetail != null) {
                // Rough-sketch paths are appended to the activity's imagePaths, and exactly one
                // "Rough Sketch" entry is appended to imageTypes. A fresh adapter over both lists
                // is then attached to the pager, and the dots indicator is bound to that pager.
                for (int i = 0; activity.designDetail.getDesignImage() != null && i < activity.designDetail.getDesignImage().size(); i++) {
                    activity.imagePaths.add(activity.designDetail.getDesignImage().get(i));
                }
                activity.imageTypes.add("Rough Sketch");
                activity.imageAdapter = new VrDesignZoomImageAdapter(activity, activity.imagePaths, activity.imageTypes);
                activity.slideViewPager.setAdapter(activity.imageAdapter);
                activity.dotsIndicator.setViewPager(activity.slideViewPager);
            }
            // imageCount counts how many of the three image kinds are non-empty (0 to 3), not how
            // many images exist.
            int imageCount = 0;
            // For each non-empty kind, this block and the two after it show that kind's radio
            // button, set the type label and call showImages. Because they run in order, the last
            // non-empty kind (3D, then 2D, then rough sketch) is what the label and images end on
            // before the selection step below.
            if (activity.designDetail.getDesignImage() != null && !activity.designDetail.getDesignImage().isEmpty()) {
                imageCount++;
                activity.roughSketchRadioButton.setVisibility(View.VISIBLE);
                activity.designTypeText.setText(activity.getString(R.string.dl_rough_sketch));
                activity.showImages(activity.designDetail.getDesignImage(), "Rough Sketch");
            } else {
                activity.roughSketchRadioButton.setVisibility(View.GONE);
            }
            if (activity.designDetail.getTwoDimensionalImages() != null && !activity.designDetail.getTwoDimensionalImages().isEmpty()) {
                imageCount++;
                activity.plan2dRadioButton.setVisibility(View.VISIBLE);
                activity.designTypeText.setText(activity.getString(R.string.layout_plan));
                activity.showImages(activity.designDetail.getTwoDimensionalImages(), "2D");
            } else {
                activity.plan2dRadioButton.setVisibility(View.GONE);
            }
            if (activity.designDetail.getThreeDimensionalImages() != null && !activity.designDetail.getThreeDimensionalImages().isEmpty()) {
                imageCount++;
                activity.plan3dRadioButton.setVisibility(View.VISIBLE);
                activity.designTypeText.setText(activity.getString(R.string.md_plan_3d));
                activity.showImages(activity.designDetail.getThreeDimensionalImages(), "3D");
            } else {
                activity.plan3dRadioButton.setVisibility(View.GONE);
            }
            // The starting selection goes to the first non-empty kind, in the order rough sketch,
            // then 2D, then 3D. That button is checked, given white text and the active
            // background, the other two get grey text and background, and its images are shown
            // again. This replaces what the blocks above left on screen. For example, with only 2D
            // and 3D images present, the blocks leave 3D shown and this step switches to 2D.
            if (activity.designDetail != null) {
                if (activity.designDetail.getDesignImage() != null && !activity.designDetail.getDesignImage().isEmpty()) {
                    activity.roughSketchRadioButton.setChecked(true);
                    activity.roughSketchRadioButton.setTextColor(Color.parseColor("#ffffff"));
                    activity.plan2dRadioButton.setTextColor(Color.parseColor("#67677d"));
                    activity.plan3dRadioButton.setTextColor(Color.parseColor("#67677d"));
                    activity.roughSketchRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                    activity.plan2dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                    activity.plan3dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                    activity.showImages(activity.designDetail.getDesignImage(), "Rough Sketch");
                } else if (activity.designDetail.getTwoDimensionalImages() != null && !activity.designDetail.getTwoDimensionalImages().isEmpty()) {
                    activity.plan2dRadioButton.setChecked(true);
                    activity.plan2dRadioButton.setTextColor(Color.parseColor("#ffffff"));
                    activity.roughSketchRadioButton.setTextColor(Color.parseColor("#67677d"));
                    activity.plan3dRadioButton.setTextColor(Color.parseColor("#67677d"));
                    activity.plan2dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                    activity.roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                    activity.plan3dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                    activity.showImages(activity.designDetail.getTwoDimensionalImages(), "2D");
                } else if (activity.designDetail.getThreeDimensionalImages() != null && !activity.designDetail.getThreeDimensionalImages().isEmpty()) {
                    activity.plan3dRadioButton.setChecked(true);
                    activity.plan3dRadioButton.setTextColor(Color.parseColor("#ffffff"));
                    activity.plan2dRadioButton.setTextColor(Color.parseColor("#67677d"));
                    activity.roughSketchRadioButton.setTextColor(Color.parseColor("#67677d"));
                    activity.plan3dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                    activity.plan2dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                    activity.roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                    activity.showImages(activity.designDetail.getThreeDimensionalImages(), "3D");
                }
            }
            // Two or more kinds show the radio group and hide the single type label. Exactly one
            // kind shows that label, set above to the one kind present, and hides the group. With
            // no kinds, the whole image section is hidden.
            if (imageCount > 1) {
                activity.includeImageLayout.setVisibility(View.VISIBLE);
                activity.designTypeText.setVisibility(View.GONE);
                activity.radioButtonsGroup.setVisibility(View.VISIBLE);
            } else if (imageCount == 1) {
                activity.includeImageLayout.setVisibility(View.VISIBLE);
                activity.designTypeText.setVisibility(View.VISIBLE);
                activity.radioButtonsGroup.setVisibility(View.GONE);
            } else {
                activity.includeImageLayout.setVisibility(View.GONE);
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message),
                    3);
        }
        // Runs after the success and failure branches alike, so the loader is dismissed only once
        // the screen is fully updated.
        activity.loaderView.dismissUtecLoader(activity);
    }
}
