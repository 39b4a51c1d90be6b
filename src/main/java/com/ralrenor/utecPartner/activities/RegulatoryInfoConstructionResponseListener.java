/*
 * Handles the construction-rules reply for the plot on the regulatory info screen. On success with
 * construction details, it multiplies the plot area by the far and gcp ratios and formats the
 * three setbacks with the selected unit. It then swaps the info layout for the setback layout,
 * fills the ratio, area and setback views, and scrolls to the bottom once layout is done. A
 * success without a result, or a failed reply, finishes the screen and shows a status toast.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoConstuctionDimensionsResponse;

public final class RegulatoryInfoConstructionResponseListener implements NetworkManagerListener {

    public final RegulatoryInfoConstructionActivity activity;

    public RegulatoryInfoConstructionResponseListener(RegulatoryInfoConstructionActivity activity) { this.activity = activity; }


    @Override
    public final void onResponse(RestResponse t) {
        if ("success".equals(t.getStatus())) {
            RegulatoryInfoConstuctionDimensionsResponse response =
                    (RegulatoryInfoConstuctionDimensionsResponse) t;
            if (response.getResult() != null) {
                // The details are stored on the activity before the null check, so a reply with no
                // construction clears any earlier details.
                activity.constructionDetails = response.getResult().getConstruction();
                if (activity.constructionDetails != null) {

                    // plotArea comes from the shared RegulatoryInfoHelper's plot address, so that
                    // address must already be set when this reply arrives.
                    activity.plotArea = RegulatoryInfoHelper.getInstance().getPlotAddress().getPlotArea();
                    //  Find area for far and gcp
                    Double far = activity.constructionDetails.getFar();
                    Double gcp = activity.constructionDetails.getGcp();

                    // far and gcp must be non-null here because they are unboxed for the
                    // multiplication. For example, plot area 1200 with far 1.5 gives 1800, and gcp
                    // 0.6 gives 720. Math.round rounds halves up.
                    Long farArea = Math.round(activity.plotArea * far);
                    Long gcpArea = Math.round(activity.plotArea * gcp);

                    // Setback
                    String front = activity.constructionDetails.getSetbackFront().toString();
                    String rear = activity.constructionDetails.getSetbackRear().toString();
                    String side = activity.constructionDetails.getSetbackSide().toString();
                    // Each setback becomes its value, a space and the unit. For example, a value
                    // printing as 3.0 with selectedUnit m gives 3.0 m.
                    front = AppHelpers.createStringBuilderTwo(front, " ").append(activity.selectedUnit).toString();
                    rear =  AppHelpers.createStringBuilderTwo(rear, " ").append(activity.selectedUnit).toString();
                    side = AppHelpers.createStringBuilderTwo(side, " ").append(activity.selectedUnit).toString();

                    // The layouts are swapped only when the setback layout is still hidden, so a
                    // later reply just refreshes the values.
                    if (activity.setbackLayout.getVisibility() == View.GONE) {
                        activity.infoLayout.setVisibility(View.GONE);
                        activity.setbackLayout.setVisibility(View.VISIBLE);
                    }

                    activity.farRatio.setText(far.toString());
                    activity.gcpRatio.setText(gcp.toString());

                    // appendTextForMinMax receives the rounded area followed by a space, together
                    // with the label and the target view.
                    AppHelpers.appendTextForMinMax(new StringBuilder().append(farArea.toString()).append(" "), activity.label, activity.farValue);

                    AppHelpers.appendTextForMinMax(new StringBuilder().append(gcpArea.toString()).append(" "), activity.label, activity.gcpValue);

                    // Rear fills the top view and front fills the bottom view. The single side
                    // setback fills both the left and right views.
                    activity.setbackTop.setText(rear);
                    activity.setbackBottom.setText(front);
                    activity.setbackRight.setText(side);
                    activity.setbackLeft.setText(side);
                    // Each successful reply adds another layout listener, and
                    // ScrollToBottomLayoutListener does the scrolling.
                    activity.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToBottomLayoutListener(activity));

                    activity.editLabel.setVisibility(View.VISIBLE);
                    activity.proceedButton.setVisibility(View.GONE);
                }

            } else {
                // finish() only schedules the close, so the toast after it still appears. Its text
                // is the response string followed by a space and the stored pincode.
                activity.finish();

                String pinCode = SharedPreferencesHelper.getInstance().getPinCode();
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),activity.getResources().getString(R.string.ri_regulatory_info_response) + " " + pinCode, 2);

            }
        } else {
            activity.finish();
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),activity.getString(R.string.Can_not_information_for_current_pincode), 2);

        }

    }
}
