/*
 * Handles the reply to raising a VR service request from the visit summary screen. On success it
 * stores the new service request id, passes it to onServiceRequestCreated and reports a "Service
 * Raised" success to CleverTap, Facebook and Adjust. An E422 error shows the server's message.
 * Other errors with a code report a failure to the same three trackers and show the message only
 * for 400 codes. Any exception shows the default error message in a long toast.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class ServiceRaisedResponseListener implements NetworkManagerListener {
    public final VRVisitSummaryActivityNew activity;

    public ServiceRaisedResponseListener(VRVisitSummaryActivityNew vRVisitSummaryActivityNew) {
        this.activity = vRVisitSummaryActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before the try, so it closes even when reading the reply fails.
        activity.loaderView.dismissUtecLoader(activity);
        try {
            if (restResponse != null && restResponse.getStatus() != null && "success".equals(restResponse.getStatus())) {
                SketchTo2DDesignResponse sketchTo2DDesignResponse = (SketchTo2DDesignResponse) restResponse;
                // The id is kept in serviceRequestId and also passed to onServiceRequestCreated;
                // with a null result neither happens.
                if (sketchTo2DDesignResponse.getResult() != null) {
                    activity.serviceRequestId = sketchTo2DDesignResponse.getResult().getServiceRequestId();
                    activity.onServiceRequestCreated(activity.serviceRequestId);
                }
                // The same keys go to two maps. Facebook takes String values, so the id becomes
                // text through Long.toString, while CleverTap takes the id object as it is.
                HashMap<String, String> facebookParams = new HashMap<>();
                facebookParams.put("ServiceName", "VR");
                HashMap<String, Object> cleverTapParams = new HashMap<>();
                cleverTapParams.put("ServiceName", "VR");
                facebookParams.put("SRID", Long.toString(sketchTo2DDesignResponse.getResult().getServiceRequestId().longValue()));
                cleverTapParams.put("SRID", sketchTo2DDesignResponse.getResult().getServiceRequestId());
                facebookParams.put("ServiceStatus", "Success");
                cleverTapParams.put("ServiceStatus", "Success");
                BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverTapParams);
                FacebookUtils.logEvent("Service Raised", facebookParams, activity);
                // Partner and callback parameters carry the same three values. The success event
                // names the request type "Virtual Reality Experience", while the failure event
                // below uses "VR" under the same event token.
                AdjustEvent adjustEvent = new AdjustEvent("te04s1");
                adjustEvent.addPartnerParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                adjustEvent.addPartnerParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                adjustEvent.addPartnerParameter("Request_Type", "Virtual Reality Experience");
                adjustEvent.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                adjustEvent.addCallbackParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                adjustEvent.addCallbackParameter("Request_Type", "Virtual Reality Experience");
                Adjust.trackEvent(adjustEvent);
            } else if (restResponse.getException().getError().getCode().contains("E422")) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getMessage(), 3);
            } else {
                if (restResponse.getException() != null) {
                    if (restResponse.getException().getError() != null && restResponse.getException().getError().getCode() != null) {
                        HashMap<String, String> facebookParams = new HashMap<>();
                        facebookParams.put("ServiceName", "VR");
                        HashMap<String, Object> cleverTapParams = new HashMap<>();
                        cleverTapParams.put("ServiceName", "VR");
                        facebookParams.put("ServiceStatus", "Failed");
                        cleverTapParams.put("ServiceStatus", "Failed");
                        BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverTapParams);
                        FacebookUtils.logEvent("Service Raised", facebookParams, activity);
                        AdjustEvent adjustEvent = new AdjustEvent("te04s1");
                        adjustEvent.addPartnerParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                        adjustEvent.addPartnerParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                        adjustEvent.addPartnerParameter("Request_Type", "VR");
                        adjustEvent.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                        adjustEvent.addCallbackParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                        adjustEvent.addCallbackParameter("Request_Type", "VR");
                        Adjust.trackEvent(adjustEvent);
                        // The server message is shown only when the code contains "400" and the
                        // message is non-empty. Code "E400" with a message shows it, while "E500"
                        // or an empty message only records the failure.
                        if (!restResponse.getException().getError().getCode().contains("400") || TextUtils.isEmpty(restResponse.getException().getError().getMessage())) {
                            return;
                        }
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getMessage(), 3);
                        return;
                    }
                }
            }
        } catch (Exception unused) {
            // This path uses activity.context and a long toast, unlike the status toasts above.
            AndroidDesignHelper.showLongToast(activity.context, activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
