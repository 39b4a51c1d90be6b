/*
 * Handles the reply to saving order details in ExperienceThreedElevationActivity. It always
 * dismisses the loader first. On success it builds a cancellable pop-up from
 * threed_elevation_confirm_pop_up, sets its title from a string resource, and wires the close icon
 * and close button to their listeners. On an error status it calls saveOrderDetails again with the
 * stored order id. A null reply or any other status does nothing more.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.SaveOrderDetailsResponse;

public final class ConfirmPopupResponseListener implements NetworkManagerListener {

    public final ExperienceThreedElevationActivity activity;

    /**
     * Order id the request was made for; reused when the save is sent again after an error.
     */
    public final long orderId;

    public ConfirmPopupResponseListener(ExperienceThreedElevationActivity experienceThreedElevationActivity, long j) {

        this.activity = experienceThreedElevationActivity;

        this.orderId = j;

    }

    @Override

    public final void onResponse(RestResponse restResponse) {

        // Dismissed before the status is checked, so the loader goes away even for a null reply.
        this.activity.utecLoader.dismissUtecLoader(this.activity);

        String message = "Response " + restResponse;


        if(restResponse != null && "success".equals(restResponse.getStatus())) {

            SaveOrderDetailsResponse saveOrderDetailsResponse = (SaveOrderDetailsResponse) restResponse;

            Dialog dialog = new Dialog(activity);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.threed_elevation_confirm_pop_up);

            // title_text, close_iv and closePopupBtn must all exist in the pop-up layout, or the
            // calls below throw on a null view.
            TextView titleText = (TextView) AppHelpers.showDialogWithNullCheck(dialog.getWindow(), Color.TRANSPARENT, dialog, Gravity.CENTER, R.id.title_text);
            ImageView cross = dialog.findViewById(R.id.close_iv);
            TextView closePopupBtn = dialog.findViewById(R.id.closePopupBtn);

            titleText.setText(this.activity.getResources().getString(R.string.str_for_two_d_new));


            cross.setOnClickListener(new ElevationDialogClickListener(activity, dialog));
            closePopupBtn.setOnClickListener(new ElevationDialogDismissClickListener(activity, dialog));

        }

        else if (restResponse != null && "error".equals(restResponse.getStatus())) {
            // Plan fields are read from the activity at this moment, so the repeat request uses
            // their current values; the last argument is passed as null.
            this.activity.saveOrderDetails(orderId, activity.planType, activity.planCategory, activity.planSubCategory, activity.planName, activity.planDescription, null);
        }


    }

}
