/*
 * Fills RequestService3DDetailActivity's design detail screen from a design-detail reply. A
 * successful reply is stored in activity.designDetail. Its parts are then written to the text
 * fields, the family summary, the image pager and the radios for the rough sketch, 2D and 3D image
 * sets. A local typeCount counts the non-empty image sets and decides whether a single heading or
 * the radio group is shown. A failed reply shows the default error toast instead, and the loader
 * is dismissed after either branch.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.MyDesignZoomImageAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;

import java.util.ArrayList;

public final class MyDesignDetailResponseListener implements NetworkManagerListener
{
    /**
     * The activity owns every view and list written here; the listener holds no other state.
     */
    public final RequestService3DDetailActivity activity;

    @Override
    public final void onResponse(RestResponse response)
    {
        if ("success".equals(response.getStatus()))
        {
            // Stored on the activity first, because every later step reads the detail back from
            // there.
            activity.designDetail = ((GetMyDesignDetailResponse) response).getResult();
            // Ends between 0 and 3, one for each non-empty image set.
            int typeCount = 0;

            if (activity.designDetail.getPlotDetails() != null && activity.designDetail.getPlotDetails().getPlotAddress() != null)
            {
                TextView plotAddress = activity.plotAddressText;
                // The address text is built from the whole detail, but only when a plot address
                // exists.
                AppHelpers.setVrAddressStringFromDetails(activity.designDetail, plotAddress);
            }

            if (activity.designDetail.getHouseDetails() != null && activity.designDetail.getHouseDetails().getFloorCount() != null)
            {
                // Each of these fields is set only when its source value is non-null; otherwise
                // the view keeps the text it already had.
                activity.floorsText.setText(activity.designDetail.getHouseDetails().getFloorCount());
            }

            if (activity.designDetail.getFamilyDetails() != null && activity.designDetail.getFamilyDetails().getMemberCount() != null)
            {
                activity.membersText.setText(activity.designDetail.getFamilyDetails().getMemberCount());
            }

            if (activity.designDetail.getHouseDetails() != null && activity.designDetail.getHouseDetails().getBudget() != null)
            {
                activity.budgetText.setText(activity.designDetail.getHouseDetails().getBudget());
            }

            if (activity.designDetail.getHouseDetails() != null && activity.designDetail.getHouseDetails().getRooms() != null)
            {
                activity.roomsText.setText(activity.designDetail.getHouseDetails().getRooms());
            }

            if (activity.designDetail.getPlanName() != null)
            {
                activity.planDetailsText.setText(activity.designDetail.getPlanName());
            }

            // Three outcomes: a non-empty description shows the text and the card, a null one
            // hides the card, and an empty but non-null one leaves the card's visibility
            // unchanged.
            if (activity.designDetail.getApprovedPlan().getPlanDescription() != null)
            {
                if (!TextUtils.isEmpty(activity.designDetail.getApprovedPlan().getPlanDescription()))
                {
                    activity.inputsGivenText.setText(activity.designDetail.getApprovedPlan().getPlanDescription());
                    activity.inputsGivenCard.setVisibility(View.VISIBLE);
                }
            } else {
                activity.inputsGivenCard.setVisibility(View.GONE);
            }

            if (activity.designDetail != null)
            {
                // The null check sits in the loop condition, so a null image list adds nothing;
                // design images are appended to the activity's imageList.
                for (int i = 0; activity.designDetail.getDesignImage() != null && i < activity.designDetail.getDesignImage().size(); i++)
                {
                    activity.imageList.add(activity.designDetail.getDesignImage().get(i));
                }
                // One rough-sketch label is added to imageTypes, however many images were added
                // above.
                activity.imageTypes.add(activity.getResources().getString(R.string.rough_sketch));
                // The adapter, the dots indicator and the item click listener are set up again
                // around the same activity lists on each successful reply.
                activity.zoomAdapter = new MyDesignZoomImageAdapter(activity, activity.imageList, activity.imageTypes);
                activity.slidePager.setAdapter(activity.zoomAdapter);
                activity.dotsIndicator.setViewPager(activity.slidePager);
                activity.slidePager.setOnItemClickListener(new RequestService3DItemClickListener(activity));
            }

            ArrayList<String> members = new ArrayList<String>();
            if (activity.designDetail.getFamilyDetails() != null && !TextUtils.isEmpty(activity.designDetail.getFamilyDetails().getMemberCount()))
            {
                // A count of "1" gets the singular fd_member label and "4" gets the plural
                // fd_members label; a count that Integer.parseInt cannot read throws
                // NumberFormatException out of this method.
                if (Integer.parseInt(activity.designDetail.getFamilyDetails().getMemberCount()) > 1)
                {
                    members.add(activity.designDetail.getFamilyDetails().getMemberCount() + " " + activity.getResources().getString(R.string.fd_members));
                }
                else
                {
                    members.add(activity.designDetail.getFamilyDetails().getMemberCount() + " " + activity.getResources().getString(R.string.fd_member));
                }
            }

            if (activity.designDetail.getFamilyDetails() != null && !TextUtils.isEmpty(activity.designDetail.getFamilyDetails().getInfants()))
            {
                // Infants, kids, adults and seniors each add a "label:count" line only when their
                // count is 1 or more, so a count of "0" adds nothing.
                if ((Integer.parseInt(activity.designDetail.getFamilyDetails().getInfants()) >= 1))
                {
                    members.add(activity.getResources().getString(R.string.fd_infants) + ":" + activity.designDetail.getFamilyDetails().getInfants());
                }

            }
            if (activity.designDetail.getFamilyDetails() != null && !TextUtils.isEmpty(activity.designDetail.getFamilyDetails().getKids()))
            {
                if ((Integer.parseInt(activity.designDetail.getFamilyDetails().getKids()) >= 1))
                {
                    members.add(activity.getResources().getString(R.string.fd_kids) + ":" + activity.designDetail.getFamilyDetails().getKids());
                }
            }
            if (activity.designDetail.getFamilyDetails() != null && !TextUtils.isEmpty(activity.designDetail.getFamilyDetails().getAdults()))
            {

                if ((Integer.parseInt(activity.designDetail.getFamilyDetails().getAdults()) >= 1))
                {
                    members.add(activity.getResources().getString(R.string.fd_adults) + ":" + activity.designDetail.getFamilyDetails().getAdults());
                }
            }
            if (activity.designDetail.getFamilyDetails() != null && !TextUtils.isEmpty(activity.designDetail.getFamilyDetails().getSeniorCitizens()))
            {

                if ((Integer.parseInt(activity.designDetail.getFamilyDetails().getSeniorCitizens()) >= 1))
                {
                    members.add(activity.getResources().getString(R.string.fd_senior) + ":" + activity.designDetail.getFamilyDetails().getSeniorCitizens());
                }
            }
            // A member line and a kids line give two lines joined by a newline; an empty list
            // gives an empty text.
            String _membersList = TextUtils.join("\n", members);

            activity.ageGroupText.setText(_membersList);

            /*Set Rough Sketch, 2D and 3D for the SlidePager*/

            if (activity.designDetail != null && activity.designDetail.getDesignImage() != null && !activity.designDetail.getDesignImage().isEmpty())
            {
                // Each non-empty set counts once, shows its radio, overwrites planHeadingText and
                // calls startSummaryThreeD. With the sketch and 2D sets present and 3D empty, the
                // heading ends as the layout-plan text and typeCount is 2.
                typeCount++;
                activity.roughSketchRadio.setVisibility(View.VISIBLE);
                activity.planHeadingText.setText(activity.getResources().getString(R.string.rough_sketch));

                AppHelpers.startSummaryThreeD(activity, R.string.rough_sketch, activity.designDetail.getDesignImage());
            } else {
                // A null or empty set hides its radio, and the same holds for the 2D and 3D sets
                // below.
                activity.roughSketchRadio.setVisibility(View.GONE);
            }
            if (activity.designDetail.getTwoDimensionalImages() != null && !activity.designDetail.getTwoDimensionalImages().isEmpty())
            {
                typeCount++;
                activity.plan2dRadio.setVisibility(View.VISIBLE);
                activity.planHeadingText.setText(activity.getResources().getString(R.string.layout_plan));

                AppHelpers.startSummaryThreeD(activity, R.string.layout_plan, activity.designDetail.getTwoDimensionalImages());
            } else {
                activity.plan2dRadio.setVisibility(View.GONE);
            }
            if (activity.designDetail.getThreeDimensionalImages() != null && !activity.designDetail.getThreeDimensionalImages().isEmpty())
            {
                typeCount++;
                activity.plan3dRadio.setVisibility(View.VISIBLE);
                activity.planHeadingText.setText(activity.getResources().getString(R.string.md_plan_3d));

                AppHelpers.startSummaryThreeD(activity, R.string.md_plan_3d, activity.designDetail.getThreeDimensionalImages());
            }
            else
            {
                activity.plan3dRadio.setVisibility(View.GONE);
            }

                /*Setting Current Radio Button*/
            if (activity.designDetail != null)
            {
                // The first non-empty set, in the order rough sketch, 2D, 3D, becomes the checked
                // radio with white text and the active background; the other two turn grey. Its
                // AppHelpers.startSummaryThreeD call runs after the three calls above.
                if (activity.designDetail.getDesignImage() != null && !activity.designDetail.getDesignImage().isEmpty())
                {
                    activity.roughSketchRadio.setTextColor(Color.parseColor("#ffffff"));
                    activity.plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                    activity.plan3dRadio.setTextColor(Color.parseColor("#67677d"));

                    activity.roughSketchRadio.setBackgroundResource(R.drawable.radio_group_active);
                    activity.plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                    activity.plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);

                    activity.roughSketchRadio.setChecked(true);

                    AppHelpers.startSummaryThreeD(activity, R.string.rough_sketch, activity.designDetail.getDesignImage());
                }
                else if (activity.designDetail.getTwoDimensionalImages() != null && !activity.designDetail.getTwoDimensionalImages().isEmpty())
                {
                    activity.plan2dRadio.setTextColor(Color.parseColor("#ffffff"));
                    activity.roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                    activity.plan3dRadio.setTextColor(Color.parseColor("#67677d"));

                    activity.plan2dRadio.setBackgroundResource(R.drawable.radio_group_active);
                    activity.roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                    activity.plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);

                    activity.plan2dRadio.setChecked(true);

                    AppHelpers.startSummaryThreeD(activity, R.string.layout_plan, activity.designDetail.getTwoDimensionalImages());
                }
                else if (activity.designDetail.getThreeDimensionalImages() != null && !activity.designDetail.getThreeDimensionalImages().isEmpty())
                {
                    activity.plan3dRadio.setTextColor(Color.parseColor("#ffffff"));
                    activity.plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                    activity.roughSketchRadio.setTextColor(Color.parseColor("#67677d"));

                    activity.plan3dRadio.setBackgroundResource(R.drawable.radio_group_active);
                    activity.plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                    activity.roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);

                    activity.plan3dRadio.setChecked(true);

                    AppHelpers.startSummaryThreeD(activity, R.string.md_plan_3d, activity.designDetail.getThreeDimensionalImages());
                }
            }

            // With typeCount 0 neither branch runs, so the heading and the radio group keep their
            // earlier visibility.
            if (typeCount > 1)
            {
                activity.planHeadingText.setVisibility(View.GONE);
                activity.radioGroup.setVisibility(View.VISIBLE);
            }
            else if (typeCount == 1)
            {
                activity.planHeadingText.setVisibility(View.VISIBLE);
                activity.radioGroup.setVisibility(View.GONE);
            }

            // Only non-null is checked here, so three empty lists still show the zoom image, view
            // text and pager; any single null list hides all three.
            if (activity.designDetail.getDesignImage() != null && activity.designDetail.getTwoDimensionalImages() != null && activity.designDetail.getThreeDimensionalImages() != null)
            {
                activity.zoomPlanImage.setVisibility(View.VISIBLE);
                activity.viewText.setVisibility(View.VISIBLE);
                activity.slidePager.setVisibility(View.VISIBLE);
            }
            else
            {
                activity.zoomPlanImage.setVisibility(View.GONE);
                activity.viewText.setVisibility(View.GONE);
                activity.slidePager.setVisibility(View.GONE);
            }
        }
        else
        {
            // Nothing else on the screen changes for a failed reply; only the error toast with
            // type 3 appears.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message),
                    3);
        }
        // Reached after both branches, so the loader closes unless an exception ends the method
        // earlier.
        activity.loaderView.dismissUtecLoader(activity);
    }

    public MyDesignDetailResponseListener(RequestService3DDetailActivity activity)
    {
        this.activity = activity;
    }
}
