/*
 * Handles the reply to a 3D plan request. It always hides the loader first. On success it builds a
 * confirmation dialog and reports a "Service Raised" event with status Success to CleverTap,
 * Facebook and Adjust. On failure it reports the same event with status Failed and shows an error
 * message. Separate parameter maps are built for CleverTap and Facebook through shared helpers.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class ThreeDPlanResponseListener implements NetworkManagerListener {

    public final MyDesignThreeDPlanActivity activity;

    public ThreeDPlanResponseListener(final MyDesignThreeDPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        String logMessage = "Response " + response;
        // A null response takes the failure branch, which then shows the generic message because
        // there is no response to describe.
        if(response != null && "success".equals(response.getStatus())) {
            SketchTo2DDesignResponse designResponse = (SketchTo2DDesignResponse) response;
            // A null result builds no dialog, but the success events below are still sent.
            if(designResponse.getResult() != null) {
                Dialog dialog = new Dialog(activity);
                // Back presses and outside taps do not dismiss this dialog.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.summary_plan_request_pop_up);
                // The helper is given Color.TRANSPARENT, the dialog's window, the dialog and the
                // title id, and it returns the title view.
                TextView titleText = (TextView) AppHelpers.showDialogAndFindView(Color.TRANSPARENT, dialog.getWindow(), dialog, R.id.title_text);
                TextView contentText = (TextView) dialog.findViewById(R.id.content_text);
                titleText.setText(activity.getResources().getString(R.string.request_for_3D_plan_sent_successfully));
                contentText.setText(activity.getResources().getString(R.string.dialog_3d_plan_info));
                ((TextView) dialog.findViewById(R.id.closePopupBtn)).setOnClickListener(new DesignLibraryRedirectClickListener(activity, dialog));
            }

            HashMap facebookParams = AppHelpers.singleEntryMap("ServiceName", "3D Elevation");
            HashMap cleverTapParams = AppHelpers.singleEntryMap("ServiceName", "3D Elevation");
            // Both maps are passed to the helper with the key SRID, alongside the reply.
            AppHelpers.putServiceRequestIdIntoMaps(designResponse, facebookParams, "SRID", cleverTapParams, "SRID");
            // The status goes into each map separately because they are two distinct maps.
            cleverTapParams.put("ServiceStatus", "Success");
            facebookParams.put("ServiceStatus", "Success");
            BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverTapParams);
            FacebookUtils.logEvent("Service Raised", facebookParams, activity);
            // Both branches build an Adjust event with the same token and the same callback
            // parameters; only the CleverTap and Facebook status values differ between them.
            AdjustEvent event = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            AppHelpers.addAdjustCallbackParameters(event, "Mobile_Number", AppHelpers.addPartnerParamsAndReturnMobile(event, "Mobile_Number", "Location", "Request_Type", "3D Elevation"), "Location");
            event.addCallbackParameter("Request_Type", "3D Elevation");
            Adjust.trackEvent(event);
        } else {
            HashMap facebookParams = AppHelpers.singleEntryMap("ServiceName", "3D Elevation");
            // Here the second map comes from a helper that is also given the first map and the
            // Failed status pair, and the status is then put into it again below.
            HashMap cleverTapParams = AppHelpers.putPairIntoMap("ServiceName", "3D Elevation", facebookParams, "ServiceStatus", "Failed");
            cleverTapParams.put("ServiceStatus", "Failed");
            BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverTapParams);
            FacebookUtils.logEvent("Service Raised", facebookParams, activity);
            AdjustEvent event = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            AppHelpers.addAdjustCallbackParameters(event, "Mobile_Number", AppHelpers.addPartnerParamsAndReturnMobile(event, "Mobile_Number", "Location", "Request_Type", "3D Elevation"), "Location");
            event.addCallbackParameter("Request_Type", "3D Elevation");
            Adjust.trackEvent(event);
            if(response != null) {
                // A non-null failed response shows its own error message through the helper.
                AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }
}
