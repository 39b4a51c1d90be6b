/*
 * Handles the reply to raising a VR design service request. A success status with a non-null
 * result sends a "service" event to the unified analytics library, stores the service request id
 * on the activity, sends "Service Raised" success events to CleverTap, Facebook logging and
 * Adjust, then either goes on with the bundle or continues the single request with the visit
 * details. A response matching "E422" only shows the error message. Any other status sends failed
 * events and opens ErrorReportingActivity with the retry count, event name, module data and, when
 * an error code is present, fault codes.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.iprogrammer.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.iprogrammer.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class VrServiceRaisedListener implements NetworkManagerListener {
    public final VRVisitSummaryActivityNew activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            SketchTo2DDesignResponse sketchTo2DDesignResponse = (SketchTo2DDesignResponse) restResponse;
            if (sketchTo2DDesignResponse.getResult() != null) {
                HashMap hashMap = new HashMap();
                JSONObject eventValue = new JSONObject();
                JSONObject customData = new JSONObject();
                // JSON and analytics-library exceptions are only printed, so the id, the other
                // events and the routing below still run.
                try {
                    eventValue.put("Design Services", "VR Services");
                    hashMap.put("event_name", "service");
                    hashMap.put("event_value", JSONObjectInstrumentation.toString(eventValue));
                    hashMap.put("custom_data", JSONObjectInstrumentation.toString(customData));
                    hashMap.put("referrer_code", "");
                    hashMap.toString();
                    com.iprogrammer.analytics_unified.AnalyticsUnified.getInstance(activity).trackEvent(activity, hashMap, new VRVisitAnalyticsCallback(activity));
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (AnalyticsMetadataNotFoundException e) {
                    e.printStackTrace();
                } catch (AnalyticsPermissionsNotSatisfied e) {
                    e.printStackTrace();
                }
                // Stored on the activity before the events; continueServiceRequest below reads the
                // id again straight from the response.
                activity.serviceRequestId = AppHelpers.getServiceRequestId(sketchTo2DDesignResponse);
                HashMap facebookEventProperties = AppHelpers.singleEntryMap("ServiceName", "VR");
                HashMap cleverTapEventProperties = AppHelpers.singleEntryMap("ServiceName", "VR");
                AppHelpers.putServiceRequestIdIntoMaps(sketchTo2DDesignResponse, facebookEventProperties, "SRID", cleverTapEventProperties, "SRID");
                // Facebook and CleverTap each get their own map holding ServiceName, SRID and
                // ServiceStatus.
                facebookEventProperties.put("ServiceStatus", "Success");
                cleverTapEventProperties.put("ServiceStatus", "Success");
                BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverTapEventProperties);
                FacebookUtils.logEvent("Service Raised", facebookEventProperties, activity);
                // The same Adjust event token is used on the failure path; there Request_Type is
                // "Virtual Reality Experience" instead of "VR".
                AdjustEvent adjustEvent = new AdjustEvent("te04s1");
                AppHelpers.addAdjustCallbackParameters(adjustEvent, "Mobile_Number", AppHelpers.addPartnerParamsAndReturnMobile(adjustEvent, "Mobile_Number", "Location", "Request_Type", "VR"), "Location");
                adjustEvent.addCallbackParameter("Request_Type", "VR");
                Adjust.trackEvent(adjustEvent);
                try {
                    if (activity.userData.getCustomerId() != null) {
                        activity.userData.getCustomerId();
                    }
                } catch (Exception e) {
                }
                String.valueOf(activity.serviceRequestId);
                String.valueOf(activity.serviceRequestId);
                // Routing: isBundleRequest, or bundleType "2D_3D_VR_Bundle" or "3D_VR_Bundle",
                // calls proceedWithBundle; a null or any other bundleType continues the single
                // request with the store, date, time, store name, address and design name.
                if (!activity.isBundleRequest) {
                    String bundleType = activity.bundleType;
                    if (bundleType == null) {
                        activity.continueServiceRequest(AppHelpers.getServiceRequestId(sketchTo2DDesignResponse), activity.selectedStore, activity.visitDate, activity.visitTime, activity.storeName, activity.storeAddress, activity.designName);
                    } else if (bundleType.equals("2D_3D_VR_Bundle") || activity.bundleType.equals("3D_VR_Bundle")) {
                        activity.proceedWithBundle();
                    } else {
                        activity.continueServiceRequest(AppHelpers.getServiceRequestId(sketchTo2DDesignResponse), activity.selectedStore, activity.visitDate, activity.visitTime, activity.storeName, activity.storeAddress, activity.designName);
                    }
                } else {
                    activity.proceedWithBundle();
                }
            }
        } else if (AppHelpers.equalsRestResponseCode(restResponse, "E422")) {
            AppHelpers.showRestErrorMessage(restResponse, activity.getApplicationContext(), 3);
        } else {
            // The error message shows only when the response carries an exception with an error;
            // the events and error screen below follow either way.
            if (restResponse.getException() != null && restResponse.getException().getError() != null) {
                AppHelpers.showRestErrorMessage(restResponse, activity.context, 3);
            }
            HashMap createSingleEntryMap = AppHelpers.singleEntryMap("ServiceName", "VR");
            // CleverTap receives the map returned by putPairIntoMap, while Facebook receives the
            // single-entry map.
            HashMap createMapAndPutInto = AppHelpers.putPairIntoMap("ServiceName", "VR", createSingleEntryMap, "ServiceStatus", "Failed");
            createMapAndPutInto.put("ServiceStatus", "Failed");
            BaseApplication.cleverTapApi.pushEvent("Service Raised", createMapAndPutInto);
            FacebookUtils.logEvent("Service Raised", createSingleEntryMap, activity);
            AdjustEvent adjustEvent = new AdjustEvent("te04s1");
            AppHelpers.addAdjustCallbackParameters(adjustEvent, "Mobile_Number", AppHelpers.addPartnerParamsAndReturnMobile(adjustEvent, "Mobile_Number", "Location", "Request_Type", "Virtual Reality Experience"), "Location");
            adjustEvent.addCallbackParameter("Request_Type", "Virtual Reality Experience");
            Adjust.trackEvent(adjustEvent);
            Intent intent = new Intent(activity, ErrorReportingActivity.class);
            // The current count is sent and then increased, so a count of 2 goes out as 2 and the
            // next failure sends 3.
            intent.putExtra("errorRetryCount", activity.errorRetryCount);
            activity.errorRetryCount++;
            intent.putExtra("problemEventName", "Submit UBS Store VR request");
            AppHelpers.putExtrasFromClass(intent, "faultModuleName", VRVisitSummaryActivityNew.TAG, VRVisitSummaryActivityNew.class, "faultModuleVersion");
            // Fault codes exist only for 500, 400, 404, 503 and 504; with any other code no
            // faultCode extra is put, but exceptionErrorCode still is.
            if (restResponse.getException() != null && restResponse.getException().getError() != null && AppHelpers.getErrorCode(restResponse) != null) {
                if (AppHelpers.equalsRestResponseCode(restResponse, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (AppHelpers.equalsRestResponseCode(restResponse, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (AppHelpers.equalsRestResponseCode(restResponse, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (AppHelpers.equalsRestResponseCode(restResponse, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (AppHelpers.equalsRestResponseCode(restResponse, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                AppHelpers.putRestErrorCode(restResponse, intent, "exceptionErrorCode");
            }
            // Every failure that is not E422 ends on the error-reporting screen.
            activity.startActivity(intent);
        }
    }

    public VrServiceRaisedListener(VRVisitSummaryActivityNew vRVisitSummaryActivityNew) {
        this.activity = vRVisitSummaryActivityNew;
    }
}
