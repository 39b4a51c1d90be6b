/*
 * Handles the server's reply after feedback on a service request is submitted. It first dismisses
 * the loader. On success it logs a "Feedback provided via app" event carrying the service name and
 * the request id (SRID). When the reply also has a result, it turns activity.loadingDialog into a
 * confirmation popup whose button is handled by the activity itself. Every failure, including a
 * null reply or a success without a result, ends in the same long error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.updateDesignResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class FeedbackResponseListener implements NetworkManagerListener {

    public final FeedbackServiceActivity activity;
    public final String serviceName;
    /**
     * requestId is the service request id sent with each analytics event as "SRID".
     */
    public final long requestId;

    public FeedbackResponseListener(FeedbackServiceActivity feedbackActivity, String serviceName, long requestId) {
        this.activity = feedbackActivity;
        // serviceName must be non-null, since onResponse calls equals on it directly.
        this.serviceName = serviceName;
        this.requestId = requestId;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        long srid = this.requestId;
        // The loader is dismissed before any branch runs, so it is taken down on success and
        // failure alike.
        activity.loaderView.dismissUtecLoader(activity);
        StringBuilder sb = new StringBuilder();
        sb.append("Response ");
        sb.append(restResponse);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // A successful reply is expected to be an updateDesignResponse, since it is cast
            // without a type check.
            updateDesignResponse response = ((updateDesignResponse) restResponse);
            // The same analytics event goes to CleverTap and Facebook
            if (serviceName.equals("2D Plan")) {
                // Each analytics serviceName is handed its own map rather than one shared instance.
                HashMap facebookParams = AppHelpers.singleEntryMap("ServiceName", serviceName);
                HashMap cleverTapParams = AppHelpers.singleEntryMap("ServiceName", serviceName);
                AppHelpers.putLongAndMapEntry(srid, facebookParams, "SRID", cleverTapParams, "SRID", srid);
                BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", cleverTapParams);
                FacebookUtils.logEvent("Feedback provided via app", facebookParams, activity);
            } else if (serviceName.equals("3D Plan")) {
                // "3D Plan" is reported under the name "3D Elevation". Every other serviceName,
                // "VR" included, is reported under its own name.
                HashMap facebookParams = AppHelpers.singleEntryMap("ServiceName", "3D Elevation");
                HashMap cleverTapParams = AppHelpers.singleEntryMap("ServiceName", "3D Elevation");
                AppHelpers.putLongAndMapEntry(srid, facebookParams, "SRID", cleverTapParams, "SRID", srid);
                BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", cleverTapParams);
                FacebookUtils.logEvent("Feedback provided via app", facebookParams, activity);
            } else if (serviceName.equals("VR")) {
                HashMap facebookParams = AppHelpers.singleEntryMap("ServiceName", "VR");
                HashMap cleverTapParams = AppHelpers.singleEntryMap("ServiceName", "VR");
                AppHelpers.putLongAndMapEntry(srid, facebookParams, "SRID", cleverTapParams, "SRID", srid);
                BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", cleverTapParams);
                FacebookUtils.logEvent("Feedback provided via app", facebookParams, activity);
            } else {
                HashMap facebookParams = AppHelpers.singleEntryMap("ServiceName", serviceName);
                HashMap cleverTapParams = AppHelpers.singleEntryMap("ServiceName", serviceName);
                AppHelpers.putLongAndMapEntry(srid, facebookParams, "SRID", cleverTapParams, "SRID", srid);
                BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", cleverTapParams);
                FacebookUtils.logEvent("Feedback provided via app", facebookParams, activity);
            }

            // A null result counts as failure: no popup is shown, only the error toast.
            if (response.getResult() != null) {
                // The dialog that served as the loading dialog is reused. Its content is swapped
                // for the feedback-okay layout, and its window is given WRAP_CONTENT size, CENTER
                // gravity and Color.TRANSPARENT through the window helpers. It is then made
                // cancelable and shown.
                activity.loadingDialog.setContentView(R.layout.popup_service_feedback_okay);
                AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, AppHelpers.configureDialogWindow(activity.loadingDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                TextView actionButton = (TextView) activity.loadingDialog.findViewById(R.id.action_button);
                activity.loadingDialog.setCancelable(true);
                activity.loadingDialog.show();
                // The activity itself is the View.OnClickListener for the popup's action button,
                // so that button's handling lives in the activity's onClick.
                actionButton.setOnClickListener(activity);
            } else {
                AndroidDesignHelper.showLongToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
            }
        } else {
            // A null reply and a non-success status end with the same long error toast.
            if (restResponse != null) {
                AndroidDesignHelper.showLongToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
            } else {
                AndroidDesignHelper.showLongToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
            }
        }

    }

}
