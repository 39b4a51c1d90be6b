/*
 * Handles the server reply to an on-site consultancy request from
 * OnSiteConsultancyCollectInfoActivity. It dismisses the loader first and then branches on the
 * reply. On success it tracks an analytics event listing the requested services, shows a
 * full-screen confirmation dialog when the reply has a result, and pushes a success event. An E422
 * code shows the server's error message. Any other reply pushes a failure event and shows a
 * generic toast. Both service lists come from the caller through the constructor and are only
 * read.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.iprogrammer.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.iprogrammer.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data.ServiceList;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.ValueAddedServiceRequestResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class OnSiteConsultancyResponseListener2 implements NetworkManagerListener {
    public final OnSiteConsultancyCollectInfoActivity consultancyActivity;
    /**
     * Service objects whose names build the comma list for the analytics event.
     */
    public final List<ServiceList> services;
    /**
     * Plain names used in the success and failure event attributes.
     */
    public final List<String> serviceNames;

    public OnSiteConsultancyResponseListener2(
        final OnSiteConsultancyCollectInfoActivity activity,
        final List<ServiceList> serviceList, final List<String> serviceNameList) {
        consultancyActivity = activity;
        services = serviceList;
        serviceNames = serviceNameList;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        // The loader is dismissed before any branch, so it closes on success and on every error.
        consultancyActivity.loaderView.dismissUtecLoader(consultancyActivity);
        if ("success".equals(response.getStatus())) {
            HashMap<String, String> properties = new HashMap<>();
            JSONObject eventValuesObj = new JSONObject();
            JSONObject customDataObj = new JSONObject();
            StringBuilder sb = new StringBuilder();
            int i, sizeList = services.size();
            // Comma-separated names, no comma after the last service
            for (i = 0; i < sizeList; i++) {
                // The last entry is found by object identity, not by index: for services A, B, C
                // the loop yields "A,B,C". An empty list never enters the loop, so get(sizeList -
                // 1) is never reached and the string stays empty.
                if (services.get(i) != services.get(sizeList - 1)) {
                    sb.append(services.get(i).getServiceName()).append(",");
                } else {
                    sb.append(services.get(i).getServiceName());
                }
            }
            // JSON and analytics failures are only printed, so the dialog and the events below
            // still run when tracking fails.
            try {
                eventValuesObj.put("Value Added Services", sb);
                properties.put("event_name", "service");
                properties.put("event_value", JSONObjectInstrumentation.toString(eventValuesObj));
                properties.put("custom_data", JSONObjectInstrumentation.toString(customDataObj));
                properties.put("referrer_code", "");
                properties.toString();
                com.iprogrammer.analytics_unified.AnalyticsUnified.getInstance(consultancyActivity).trackEvent(consultancyActivity, properties, new AnalyticsResponseCallback(consultancyActivity));
            } catch (JSONException exception) {
                exception.printStackTrace();
            } catch (AnalyticsMetadataNotFoundException exception) {
                exception.printStackTrace();
            } catch (AnalyticsPermissionsNotSatisfied exception) {
                exception.printStackTrace();
            }
            // The cast assumes a success reply is a ValueAddedServiceRequestResponse. With a null
            // result no dialog appears, but the success events are still pushed.
            if (((ValueAddedServiceRequestResponse) response).getResult() != null) {
                // The dialog is kept on the activity. setCancelable(false) stops the back key from
                // dismissing it, and the track and close views each get their own listener.
                consultancyActivity.activeDialog = new Dialog
                        (consultancyActivity.context
                                , android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                consultancyActivity.activeDialog.setContentView(R.layout.activity_onsite_consultancy_successful);
                AppHelpers.setWindowBackgroundFromColor(consultancyActivity.activeDialog.getWindow(), 0);
                consultancyActivity.activeDialog.setCancelable(false);
                consultancyActivity.activeDialog.show();
                TextView process = consultancyActivity.activeDialog.findViewById(R.id.track_request);
                TextView description = consultancyActivity.activeDialog.
                        findViewById(R.id.description);
                ImageView close = consultancyActivity.activeDialog.findViewById(R.id.close_button);
                process.setOnClickListener(new CollectInfoClickListener(consultancyActivity));
                close.setOnClickListener(new OnSiteConsultancyClickListener(consultancyActivity));
            }
            // The two event targets receive the names in different forms: the logEvent map gets
            // the list's toString form, such as "[X, Y]", and the pushEvent map gets the joined
            // summary string.
            String summery = CharSequenceJoiner.join(",", serviceNames);
            HashMap<String, String> firebaseEventAttributes = new HashMap<>();
            firebaseEventAttributes.put("ServiceName", String.valueOf(serviceNames));
            HashMap<String, Object> cleverTapEventAttributes = new HashMap<>();
            cleverTapEventAttributes.put("ServiceName", summery);
            firebaseEventAttributes.put("ServiceStatus", "Success");
            cleverTapEventAttributes.put("ServiceStatus", "Success");
            BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverTapEventAttributes);
            FacebookUtils.logEvent("Service Raised", firebaseEventAttributes, consultancyActivity);
        } else if (AppHelpers.equalsRestResponseCode(response, "E422")) {
            AppHelpers.showRestErrorMessage(response, consultancyActivity.getApplicationContext(), 3);
        } else {
            // Any other status records a failed "Service Raised" event with the same attribute
            // keys, then shows the default error toast.
            HashMap<String, String> firebaseEventAttributes = new HashMap<>();
            firebaseEventAttributes.put("ServiceName", String.valueOf(serviceNames));
            HashMap<String, Object> cleverTapEventAttributes = new HashMap<>();
            cleverTapEventAttributes.put("ServiceName", serviceNames);
            firebaseEventAttributes.put("ServiceStatus", "Failed");
            cleverTapEventAttributes.put("ServiceStatus", "Failed");
            BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverTapEventAttributes);
            FacebookUtils.logEvent("Service Raised", firebaseEventAttributes, consultancyActivity);
            AndroidDesignHelper.showLongToast(consultancyActivity.getApplicationContext(),
                    consultancyActivity.getResources().getString
                            (R.string.common_default_error_message));
        }
    }
}
