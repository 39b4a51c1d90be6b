/*
 * Handles the server reply to a 3D elevation request for ExperienceThreedElevationActivity, and
 * always hides the activity's loader first. A failed reply either shows only the server's E422
 * message, or logs a failed 'Service Raised' event to CleverTap, Facebook and Adjust and opens
 * ErrorReportingActivity with the HTTP fault code. A successful reply that has a result may post
 * the plot's typical data. It then stores the service request id and asks the pricing service for
 * promo code details through ThreedPromocodeResponseListener. Every successful reply, with or
 * without a result, ends by logging a successful 'Service Raised' event.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostTypicalDataRequestNew;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class ElevationRequestListener implements NetworkManagerListener {
    public final ExperienceThreedElevationActivity activity;

    public ElevationRequestListener(ExperienceThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader closes on success, failure and a null response alike; the success path opens
        // it again for the promo code request.
        activity.utecLoader.dismissUtecLoader(activity);
        AppHelpers.logRestResponseWarning("Response ", response);

        // A null response, or any status other than exactly "success", is treated as a failure;
        // the comparison is case-sensitive.
        if (response == null || !"success".equals(response.getStatus())) {
            // The null checks on the exception chain run first, so the E422 comparison is reached
            // only when an error code exists. That case shows the message alone, with no analytics
            // and no error screen.
            if (response != null && response.getException() != null && response.getException().getError() != null && response.getException().getError().getCode() != null && AppHelpers.equalsRestResponseCode(response, "E422")) {
                AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
            } else {
                // Two maps are built: parametersServiceRaised goes to Facebook and
                // parameters_service_raisedCT to CleverTap. Both carry the 3D Elevation service
                // name, and the CleverTap one also carries the Failed status.
                HashMap parametersServiceRaised = AppHelpers.singleEntryMap("ServiceName", "3D Elevation");
                HashMap parameters_service_raisedCT = AppHelpers.putPairIntoMap("ServiceName", "3D Elevation", parametersServiceRaised, "ServiceStatus", "Failed");
                parameters_service_raisedCT.put("ServiceStatus", "Failed");
                BaseApplication.cleverTapApi.pushEvent("Service Raised", parameters_service_raisedCT);
                FacebookUtils.logEvent("Service Raised", parametersServiceRaised, activity);

                AdjustEvent osevent = new AdjustEvent("te04s1");
                // The inner helper runs first: it adds the partner parameters and returns the
                // mobile number, which the outer call then attaches before the event is tracked.
                AppHelpers.addAdjustCallbackParameters(osevent, "Mobile_Number", AppHelpers.addPartnerParamsAndReturnMobile(osevent, "Mobile_Number", "Location", "Request_Type", "3D Elevation"), "Location");
                osevent.addCallbackParameter("Request_Type", "3D Elevation");
                Adjust.trackEvent(osevent);

                // The server's error message is toasted only when the response carries one;
                // otherwise the error screen opens without a toast.
                if (response != null && response.getException() != null && response.getException().getError() != null) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getException().getError().getMessage(), 3);
                }
                Intent errorviewIntent = new Intent(activity, ErrorReportingActivity.class);
                errorviewIntent.putExtra("problemEventName", "Submit 2D to 3D request");
                // The fault module name and version come from ExperienceThreedElevationActivity,
                // so the error screen reports which screen's request failed.
                AppHelpers.putExtrasFromClass(errorviewIntent, "faultModuleName", ExperienceThreedElevationActivity.TAG, ExperienceThreedElevationActivity.class, "faultModuleVersion");

                // Add the HTTP error code and sub code to the intent.
                if (response != null && response.getException() != null && response.getException().getError() != null) {
                    // Only 500, 400, 404, 503 and 504 become an integer faultCode extra; for
                    // example 503 sets faultCode to 503, while 401 sets none. exceptionErrorCode
                    // is added in both cases.
                    String errorCode = AppHelpers.getErrorCode(response);
                    if (errorCode != null) {
                        if (AppHelpers.equalsRestResponseCode(response, "500")) {
                            errorviewIntent.putExtra("faultCode", 500);
                        }
                        if (AppHelpers.equalsRestResponseCode(response, "400")) {
                            errorviewIntent.putExtra("faultCode", 400);
                        }

                        if (AppHelpers.equalsRestResponseCode(response, "404")) {
                            errorviewIntent.putExtra("faultCode", 404);
                        }
                        if (AppHelpers.equalsRestResponseCode(response, "503")) {
                            errorviewIntent.putExtra("faultCode", 503);
                        }
                        if (AppHelpers.equalsRestResponseCode(response, "504")) {
                            errorviewIntent.putExtra("faultCode", 504);
                        }
                        AppHelpers.putRestErrorCode(response, errorviewIntent, "exceptionErrorCode");
                    }
                }
                activity.startActivity(errorviewIntent); //Launch error screen
            }
            // Returning here keeps the typical-data request, the promo code request and the
            // success analytics below from running for a failed reply.
            return;
        }
        // A successful reply is assumed to be a SketchTo2DDesignResponse; the cast throws
        // ClassCastException for any other subtype.
        SketchTo2DDesignResponse sketchTo2DDesignResponse = (SketchTo2DDesignResponse) response;
        if (sketchTo2DDesignResponse.getResult() != null) {
            // Typical data is posted only when the activity flagged it as required, using the
            // design and service request ids just issued by the server.
            if (activity.isTypicalDataRequired) {
                Long designRequestId = sketchTo2DDesignResponse.getResult().getDesignRequestId();
                Long serviceRequestId = sketchTo2DDesignResponse.getResult().getServiceRequestId();
                // Without a connection nothing is posted and the no-internet message is shown; the
                // promo code step below makes its own network check.
                if (AppHelpers.isNetworkAvailableFor(activity, true)) {
                    final PostTypicalDataRequestNew typicalRequestData = new PostTypicalDataRequestNew();
                    // floorCount must hold an integer string; Integer.parseInt throws
                    // NumberFormatException otherwise, for example on "2.5".
                    typicalRequestData.setFloorCount(Integer.parseInt(activity.floorCount));
                    // The two lists are compared by their string forms. Equal lists send
                    // homeStages; different lists send updatedHomeStages unless it is null or
                    // empty. For example [A] and [] differ, but the empty update falls back to
                    // [A].
                    if (activity.homeStages.toString().equals(activity.updatedHomeStages.toString())) {
                        typicalRequestData.setHomeStages(activity.homeStages);
                    } else {
                        if (activity.updatedHomeStages != null && activity.updatedHomeStages.size() > 0) {
                            typicalRequestData.setHomeStages(activity.updatedHomeStages);
                        } else {
                            typicalRequestData.setHomeStages(activity.homeStages);
                        }
                    }
                    typicalRequestData.setIhbMobile(activity.ihbMobile);
                    typicalRequestData.setPlotArea(activity.plotArea);
                    typicalRequestData.setPlotWidth(activity.plotWidth);
                    typicalRequestData.setDesignRequestId(designRequestId);
                    typicalRequestData.setServiceRequestId(serviceRequestId);

                    try {
                        // ExperienceResponseListener handles the typical-data reply; a RestError
                        // raised while sending shows the default error message, and the flow
                        // continues.
                        PartnerProfileServiceCommunicator.initialize(activity.getApplicationContext()).postTypicalData(typicalRequestData, new ExperienceResponseListener(activity));
                    } catch (RestError restError) {
                        AppHelpers.showExperienceElevationContextMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                    }
                } else {
                    AppHelpers.showExperienceElevationContextMessage(activity, R.string.common_no_internet_message, activity.getApplicationContext(), 3);
                }
            }
            // Stored on the activity whether or not typical data was posted.
            activity.serviceRequestId = AppHelpers.getServiceRequestId(sketchTo2DDesignResponse);

            final String phase = activity.presentServiceStage;
            final String plotArea = activity.totalMetric;
            final String metricType = activity.metricUnit;
            final String promoCode = activity.promoCodeId;
            final String previousServiceStage = activity.lastCompletedServiceStage;
            final boolean isNetworkAvailable = AppHelpers.isNetworkAvailableFor(activity, true);
            if (isNetworkAvailable) {
                // The loader hidden at the start is shown again while the promo code request runs;
                // its reply goes to ThreedPromocodeResponseListener with the flag false.
                activity.utecLoader.showUtecLoader(activity);
                final PromocodeDetailsRequest requestObject = new PromocodeDetailsRequest();
                requestObject.setTotalMetric(plotArea);
                requestObject.setMetricUnit(metricType);
                requestObject.setPromoCodeId(promoCode);
                requestObject.setFloorCount(null);
                requestObject.setPresentServiceReqStage(phase);
                requestObject.setLastCompletedServiceStage(previousServiceStage);
                requestObject.setPincode(activity.pincode);
                try {
                    PricingServiceCommunicator.getOrCreateInstance(activity.getApplicationContext()).getPromocodeDetails(requestObject, new ThreedPromocodeResponseListener(activity, false));

                } catch (RestError restError) {
                    // When the request cannot be sent, the loader shown above is closed here
                    // before the error message appears.
                    activity.utecLoader.dismissUtecLoader(activity);
                    AppHelpers.showExperienceElevationContextMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                }
            }
            try {
                String serviceRequestID = String.valueOf(activity.serviceRequestId);
                String serviceId = "";
                if (activity.customerProfile.getCustomerId() != null) {
                    serviceId = activity.customerProfile.getCustomerId();
                }
            } catch (Exception ignored) { }
        }

        HashMap parametersServiceRaised = AppHelpers.singleEntryMap("ServiceName", "3D Elevation");
        HashMap parameters_service_raisedCT = AppHelpers.singleEntryMap("ServiceName", "3D Elevation");
        // The reply's service request id goes into both maps under SRID, and both then get a
        // Success status.
        AppHelpers.putServiceRequestIdIntoMaps(sketchTo2DDesignResponse, parametersServiceRaised, "SRID", parameters_service_raisedCT, "SRID");
        parametersServiceRaised.put("ServiceStatus", "Success");
        parameters_service_raisedCT.put("ServiceStatus", "Success");
        BaseApplication.cleverTapApi.pushEvent("Service Raised", parameters_service_raisedCT);
        FacebookUtils.logEvent("Service Raised", parametersServiceRaised, activity);

        // The same Adjust event token and parameters as on the failure path are used, so success
        // and failure are tracked under one event.
        AdjustEvent osevent = new AdjustEvent("te04s1");
        AppHelpers.addAdjustCallbackParameters(osevent, "Mobile_Number", AppHelpers.addPartnerParamsAndReturnMobile(osevent, "Mobile_Number", "Location", "Request_Type", "3D Elevation"), "Location");
        osevent.addCallbackParameter("Request_Type", "3D Elevation");
        Adjust.trackEvent(osevent);
    }
}
