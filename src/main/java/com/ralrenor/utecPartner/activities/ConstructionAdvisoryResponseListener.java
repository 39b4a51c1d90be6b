/*
 * Handles the reply to an Ask The Expert construction advisory request. On a success status, it
 * logs a Service Raised event to CleverTap and Facebook for each created service request, opens
 * the activity's projects screen, and tracks an Adjust event tagged with the stored mobile number
 * and depot location. A failure status shows the server's message in a dismissible toast. Any
 * other status, or an exception while processing, shows the default error message.
 */
package com.ralrenor.utecPartner.activities;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateConstructionAdvisoryResponse;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateServiceRequestResult;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class ConstructionAdvisoryResponseListener implements NetworkManagerListener {
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public ConstructionAdvisoryResponseListener(ConstructionAdvisoryAskTheExpertActivity constructionAdvisoryAskTheExpertActivity) {
        this.activity = constructionAdvisoryAskTheExpertActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed and Place request set by its own conditions before any parsing,
        // so both happen on every outcome, including exceptions.
        activity.loaderView.dismissUtecLoader(activity);
        activity.updateSubmitButton();
        try {
            // The status is compared ignoring case, so "SUCCESS" and "Success" both take this
            // branch; a null status throws and is handled by the catch below.
            if (restResponse.getStatus().equalsIgnoreCase("success")) {
                // This cast expects a success reply to this request to be a
                // CreateConstructionAdvisoryResponse; any other type throws ClassCastException,
                // which the catch turns into the default error toast.
                CreateConstructionAdvisoryResponse createConstructionAdvisoryResponse = (CreateConstructionAdvisoryResponse) restResponse;
                if (createConstructionAdvisoryResponse.getPayload().size() > 0) {
                    for (CreateServiceRequestResult result : createConstructionAdvisoryResponse.getPayload()) {
                        // Two maps hold the same keys because FacebookUtils takes String values
                        // while CleverTap takes Object values. The service id is stored as text in
                        // one map and as its own type in the other.
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("ServiceName", "Ask The Expert");
                        HashMap<String, Object> hashMap2 = new HashMap<>();
                        hashMap2.put("ServiceName", "Ask The Expert");
                        hashMap.put("SRID", String.valueOf(result.getServiceId()));
                        hashMap2.put("SRID", result.getServiceId());
                        hashMap.put("ServiceStatus", "Success");
                        hashMap2.put("ServiceStatus", "Success");
                        BaseApplication.cleverTapApi.pushEvent("Service Raised", hashMap2);
                        FacebookUtils.logEvent("Service Raised", hashMap, activity);
                    }
                }
                // Navigation and Adjust tracking happen even when the payload is empty, since only
                // the analytics loop depends on its size.
                activity.openMyProjects();
                AdjustEvent adjustEvent = new AdjustEvent("te04s1");
                adjustEvent.addPartnerParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                adjustEvent.addPartnerParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                adjustEvent.addPartnerParameter("Request_Type", "Ask The Expert");
                adjustEvent.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                adjustEvent.addCallbackParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                adjustEvent.addCallbackParameter("Request_Type", "Ask The Expert");
                Adjust.trackEvent(adjustEvent);
            } else if (restResponse.getStatus().equalsIgnoreCase("FAILURE")) {
                AndroidDesignHelper.showDismissibleErrorToast(activity, restResponse.getMessage());
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
