/*
 * Handles the server reply to a 2D-to-3D elevation design request from the plan screen. On a
 * success status it can post typical plot data for the new design and service requests. It then
 * opens bundle details or service details depending on the activity's bundle settings, and reports
 * a successful Service Raised event to CleverTap, Facebook and Adjust. On a failed or null
 * response it reports the same event as Failed, shows an error message, and opens the error
 * reporting screen with the retry count and any HTTP fault code.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostTypicalDataRequestNew;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class ExperienceThreeDResponseListener implements NetworkManagerListener {
    public final ExperienceThreeDPlanActivity activity;

    public ExperienceThreeDResponseListener(ExperienceThreeDPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before any branching, so it closes on success, on failure and on
        // a null response alike.
        this.activity.utecLoader.dismissUtecLoader(this.activity);
        // Module name passed to the error reporting screen as faultModuleName on the failure path.
        String moduleName = ExperienceThreeDPlanActivity.TAG;
        AppHelpers.logRestResponseWarning("Response ", restResponse);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // The cast relies on a success response being a SketchTo2DDesignResponse. If the
            // result is null, posting and navigation are skipped, but the success analytics below
            // still fire.
            SketchTo2DDesignResponse designResponse = (SketchTo2DDesignResponse) restResponse;
            if (designResponse.getResult() != null) {
                // Typical data is posted only when the activity's shouldPostTypicalData flag is
                // set. Its reply goes to PlanPostResponseListener, while the navigation below runs
                // straight after the post is sent.
                if (this.activity.shouldPostTypicalData) {
                    Long designRequestId = designResponse.getResult().getDesignRequestId();
                    Long serviceRequestId = designResponse.getResult().getServiceRequestId();
                    if (NetworkHelper.getInstance(this.activity.getApplicationContext()).isNetworkAvailable(true)) {
                        PostTypicalDataRequestNew request = new PostTypicalDataRequestNew();
                        MyDesignDetailVr designDetail = this.activity.designDetail;
                        // Number of floors above the ground floor
                        int floors;
                        // The floor count text is mapped to the number of storeys above ground.
                        // For example, "Ground + 2 floors" gives 2, while "Ground floor", any
                        // other text, or missing house details give 0.
                        if (designDetail != null && designDetail.getHouseDetails() != null
                                && designDetail.getHouseDetails().getFloorCount() != null) {
                            String floorCount = this.activity.designDetail.getHouseDetails().getFloorCount();
                            if (!floorCount.equals("Ground floor")) {
                                if (floorCount.equals("Ground + 1 floor")) {
                                    floors = 1;
                                } else if (floorCount.equals("Ground + 2 floors")) {
                                    floors = 2;
                                } else if (floorCount.equals("Ground + 3 floors")) {
                                    floors = 3;
                                } else {
                                    floors = 0;
                                }
                            } else {
                                floors = 0;
                            }
                        } else {
                            floors = 0;
                        }
                        request.setFloorCount(floors);
                        request.setHomeStages(this.activity.homeStages);
                        // The mobile number comes from the stored customer data in shared
                        // preferences, not from the activity.
                        request.setIhbMobile(SharedPreferencesHelper.getInstance(this.activity.getApplicationContext())
                                .getCustomerMobileNo());
                        // Both IDs are taken from the design response, which ties the typical data
                        // to the request just created.
                        request.setDesignRequestId(designRequestId);
                        request.setServiceRequestId(serviceRequestId);
                        request.setPlotArea(this.activity.plotArea);
                        request.setPlotWidth(this.activity.plotWidth);
                        // If sending throws RestError, the generic error message is shown and the
                        // navigation below still runs.
                        try {
                            PartnerProfileServiceCommunicator.initialize(this.activity.getApplicationContext())
                                    .postTypicalData(request, new PlanPostResponseListener(this.activity));
                        } catch (RestError e) {
                            AppHelpers.showExperienceThreeDMessage(this.activity, R.string.common_default_error_message,
                                    this.activity.getApplicationContext(), 3);
                        }
                    } else {
                        // When offline, the typical data post is skipped with a no-internet
                        // message, and navigation still goes ahead.
                        AppHelpers.showExperienceThreeDMessage(this.activity, R.string.common_no_internet_message, this.activity.getApplicationContext(), 3);
                    }
                }
                // In the bundle flow, bundle details always open. Otherwise, a null bundleType
                // opens service details with the ID read through the helper. The types
                // 2D_3D_VR_Bundle and 3D_VR_Bundle open bundle details, and any other type opens
                // service details with the result's service request ID.
                if (this.activity.isBundleFlow) {
                    designResponse.getResult().getServiceRequestId().longValue();
                    this.activity.openBundleDetails();
                } else {
                    String bundleType = this.activity.bundleType;
                    if (bundleType == null) {
                        // Service title, price, discount, plan size and type are all taken from
                        // the activity's own fields, not from the response.
                        this.activity.openServiceDetails(AppHelpers.getServiceRequestId(designResponse), this.activity.serviceTitle,
                                this.activity.servicePrice, this.activity.serviceDiscount, this.activity.planLength,
                                this.activity.planWidth, this.activity.serviceType);
                    } else if (!bundleType.equals("2D_3D_VR_Bundle") && !this.activity.bundleType.equals("3D_VR_Bundle")) {
                        designResponse.getResult().getServiceRequestId().longValue();
                        this.activity.openServiceDetails(designResponse.getResult().getServiceRequestId(),
                                this.activity.serviceTitle, this.activity.servicePrice, this.activity.serviceDiscount,
                                this.activity.planLength, this.activity.planWidth, this.activity.serviceType);
                    } else {
                        designResponse.getResult().getServiceRequestId().longValue();
                        this.activity.openBundleDetails();
                    }
                }
            }
            // Two separate maps carry the same values, one for the Facebook log and one for the
            // CleverTap event. Each gets the service name, the SRID key and a Success status.
            HashMap facebookParams = AppHelpers.singleEntryMap("ServiceName", "3D Elevation");
            HashMap analyticsParams = AppHelpers.singleEntryMap("ServiceName", "3D Elevation");
            AppHelpers.putServiceRequestIdIntoMaps(designResponse, facebookParams, "SRID", analyticsParams, "SRID");
            facebookParams.put("ServiceStatus", "Success");
            analyticsParams.put("ServiceStatus", "Success");
            BaseApplication.cleverTapApi.pushEvent("Service Raised", analyticsParams);
            FacebookUtils.logEvent("Service Raised", facebookParams, this.activity);
            // The Adjust event gets Mobile_Number and Location callback parameters through the
            // helpers, and Request_Type is also added directly just below.
            AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
            AppHelpers.addAdjustCallbackParameters(event, "Mobile_Number", AppHelpers.addPartnerParamsAndReturnMobile(event, "Mobile_Number", "Location", "Request_Type", "3D Elevation"),
                    "Location");
            event.addCallbackParameter("Request_Type", "3D Elevation");
            Adjust.trackEvent(event);
        } else {
            // The failure path records the same Service Raised event with a Failed status, on the
            // same three analytics channels.
            HashMap facebookParams = AppHelpers.singleEntryMap("ServiceName", "3D Elevation");
            // putPairIntoMap is given the Facebook map along with the Failed status pair, and the
            // map it returns becomes the CleverTap map.
            HashMap analyticsParams = AppHelpers.putPairIntoMap("ServiceName", "3D Elevation", facebookParams, "ServiceStatus", "Failed");
            analyticsParams.put("ServiceStatus", "Failed");
            BaseApplication.cleverTapApi.pushEvent("Service Raised", analyticsParams);
            FacebookUtils.logEvent("Service Raised", facebookParams, this.activity);
            AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
            AppHelpers.addAdjustCallbackParameters(event, "Mobile_Number", AppHelpers.addPartnerParamsAndReturnMobile(event, "Mobile_Number", "Location", "Request_Type", "3D Elevation"),
                    "Location");
            event.addCallbackParameter("Request_Type", "3D Elevation");
            Adjust.trackEvent(event);
            // A non-null response shows the server's error message; a null response falls back to
            // the generic error text.
            if (restResponse != null) {
                AppHelpers.showRestErrorMessage(restResponse, this.activity.getApplicationContext(), 3);
            } else {
                AppHelpers.showExperienceThreeDMessage(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
            }
            Intent intent = new Intent(this.activity, ErrorReportingActivity.class);
            // The current retry count is sent before it is incremented, so the first failure
            // reports 0 and the next reports 1.
            intent.putExtra("errorRetryCount", this.activity.errorRetryCount);
            this.activity.errorRetryCount++;
            // The problem event name and the module name and version identify which step failed on
            // the error screen.
            intent.putExtra("problemEventName", "Submit 2D to 3D request");
            AppHelpers.putExtrasFromClass(intent, "faultModuleName", moduleName, ExperienceThreeDPlanActivity.class, "faultModuleVersion");
            // The fault code is added only when the response carries an exception with an error
            // and an error code. Codes other than 400, 404, 500, 503 and 504 leave faultCode
            // unset, though exceptionErrorCode is still added.
            if (restResponse != null && restResponse.getException() != null
                    && restResponse.getException().getError() != null && AppHelpers.getErrorCode(restResponse) != null) {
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
            // The error screen opens on every failure, even when no fault code was found.
            this.activity.startActivity(intent);
        }
    }
}
