/*
 * Handles the reply to a feedback submission from the 2D, 3D and VR feedback screen, dismissing
 * the loader before anything else. On success it sends one "Feedback provided via app" event to
 * CleverTap and FacebookUtils with the service name and service request id. It then shows the
 * server message and returns to the main screen when a result is present. A non-success reply goes
 * through the shared REST error helper, and a null reply shows the default error message.
 */
package com.ralrenor.utecPartner.activities;

import androidx.annotation.NonNull;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class FeedbackResponseListener3 implements NetworkManagerListener {
    public final FeedbackActivityForThreeDVr activity;

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        SketchTo2DDesignResponse sketchTo2DDesignResponse;

        // Both values are read from the activity when the reply arrives. type must be non-null on
        // success, because each branch calls equals on it.
        String type = activity.type;
        Long serviceRequestId = activity.serviceRequestId;

        if (response != null && "success".equals(response.getStatus())) {
            // The cast assumes a success reply is a SketchTo2DDesignResponse; any other subtype
            // throws ClassCastException.
            sketchTo2DDesignResponse = (SketchTo2DDesignResponse) response;

            // Only the reported ServiceName differs between branches: "3D Plan" is sent as "3D
            // Elevation", "VR" as "VR", and "2D Plan" or any other type as the type itself. For
            // example, type "3D Plan" reports ServiceName "3D Elevation", with the id passed under
            // SRID. Each branch builds a String map for FacebookUtils and an Object map for
            // CleverTap.
            if (type.equals("2D Plan")) {
                final HashMap<String, String> params;
                final HashMap<String, Object> params2;
                params = AppHelpers.singleEntryMap("ServiceName", type);
                params2 = AppHelpers.singleEntryMap("ServiceName", type);
                AppHelpers.putLongAndMapEntry(serviceRequestId, params, "SRID", params2, "SRID", serviceRequestId);
                BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", params2);
                FacebookUtils.logEvent("Feedback provided via app", params, activity);
            } else if (type.equals("3D Plan")) {
                final HashMap<String, String> params;
                final HashMap<String, Object> params2;
                params = AppHelpers.singleEntryMap("ServiceName", "3D Elevation");
                params2 = AppHelpers.singleEntryMap("ServiceName", "3D Elevation");
                AppHelpers.putLongAndMapEntry(serviceRequestId, params, "SRID", params2, "SRID", serviceRequestId);
                BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", params2);
                FacebookUtils.logEvent("Feedback provided via app", params, activity);
            } else if (type.equals("VR")) {
                final HashMap<String, String> params;
                final HashMap<String, Object> params2;
                params = AppHelpers.singleEntryMap("ServiceName", "VR");
                params2 = AppHelpers.singleEntryMap("ServiceName", "VR");
                AppHelpers.putLongAndMapEntry(serviceRequestId, params, "SRID", params2, "SRID", serviceRequestId);
                BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", params2);
                FacebookUtils.logEvent("Feedback provided via app", params, activity);
            } else {
                final HashMap<String, String> params;
                final HashMap<String, Object> params2;
                params = AppHelpers.singleEntryMap("ServiceName", type);
                params2 = AppHelpers.singleEntryMap("ServiceName", type);
                AppHelpers.putLongAndMapEntry(serviceRequestId, params, "SRID", params2, "SRID", serviceRequestId);
                BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", params2);
                FacebookUtils.logEvent("Feedback provided via app", params, activity);
            }

            // Navigation happens only when getResult is non-null. A success reply without a result
            // still logs the event but leaves the user on this screen.
            if (sketchTo2DDesignResponse.getResult() != null) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), sketchTo2DDesignResponse.getResult().getMessage(), 1);
                activity.navigateToMain();
            }
        } else if (response != null) {
            // Both error paths pass 3 as the toast style, while the success toast uses 1.
            AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    public FeedbackResponseListener3(@NonNull FeedbackActivityForThreeDVr activity) {
        this.activity = activity;
    }
}
