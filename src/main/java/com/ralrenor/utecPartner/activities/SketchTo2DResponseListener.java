/*
 * Handles the reply to a sketch-to-2D design request. The loader is dismissed first. On a success
 * reply with a result, it may post the typical plan data, built from the activity's selections and
 * the new design and service request IDs, and then reports a Success service event to CleverTap,
 * Facebook and Adjust. A failed or null reply reports the same event with a Failed status, while a
 * success reply with no result posts and reports nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostTypicalDataRequestNew;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.Map;

public final class SketchTo2DResponseListener implements NetworkManagerListener {

    public final CustomiseTwoDCollectDataActivity activity;

    public SketchTo2DResponseListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        // Dismissed before branching, so the loader closes for every reply, including null.
        activity.utecLoaderView.dismissUtecLoader(activity);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            final SketchTo2DDesignResponse designResponse = (SketchTo2DDesignResponse) restResponse;
            if (designResponse.getResult() != null) {
                // calling post typical data api
                if (activity.proceedClicked) {
                    // Reached only when the activity recorded a proceed click; the analytics below
                    // run either way. Both IDs come from this reply's result and link the typical
                    // data to it.
                    Long designRequestId = designResponse.getResult().getDesignRequestId();
                    Long serviceRequestId = designResponse.getResult().getServiceRequestId();
                    final NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(activity.getApplicationContext());
                    // With no network the no-internet message is shown and nothing is posted.
                    if (networkHelper.isNetworkAvailable(true)) {
                        PostTypicalDataRequestNew postTypicalDataRequest = new PostTypicalDataRequestNew();
                        // floorSelection must be a plain integer string; otherwise parseInt throws
                        // NumberFormatException, which nothing here catches.
                        postTypicalDataRequest.setFloorCount(Integer.parseInt(activity.floorSelection));
                        // The two stage maps are compared by their toString forms. When they are
                        // equal homeStages is sent; otherwise a non-empty stageMap is sent, and an
                        // empty or null one falls back to homeStages.
                        if (activity.homeStages.toString().equals(activity.stageMap.toString())) {
                            postTypicalDataRequest.setHomeStages(activity.homeStages);
                        } else
                        {
                            if (activity.stageMap != null && activity.stageMap.size() > 0) {
                                postTypicalDataRequest.setHomeStages(activity.stageMap);
                            } else {
                                postTypicalDataRequest.setHomeStages(activity.homeStages);
                            }
                        }
                        postTypicalDataRequest.setIhbMobile(activity.customerMobile);
                        postTypicalDataRequest.setDesignRequestId(designRequestId);
                        postTypicalDataRequest.setServiceRequestId(serviceRequestId);
                        postTypicalDataRequest.setPlotArea(activity.plotAreaCombined);
                        postTypicalDataRequest.setPlotWidth(activity.plotWidthCombined);
                        try {
                            // The reply to this post goes to CustomiseDataResponseListener; a
                            // RestError thrown while starting the call shows the default error
                            // message.
                            PartnerProfileServiceCommunicator.initialize(activity.getApplicationContext()).postTypicalData(postTypicalDataRequest, new CustomiseDataResponseListener(activity));
                        } catch (final RestError restError) {
                            AppHelpers.showCustomiseTwoDMessage(activity, R.string.common_default_error_message, activity.getApplicationContext());
                        }
                    } else {
                        AppHelpers.showCustomiseTwoDMessage(activity, R.string.common_no_internet_message, activity.getApplicationContext());
                    }
                }

                // cleverTap Event
                Map<String, Object> propertyForClever = AppHelpers.singleEntryMap("ServiceName", "2D");
                // The two maps carry the same properties, Object-typed for CleverTap and
                // String-typed for Facebook, and both start from the ServiceName pair.
                Map<String, String> propertyForFireBase = AppHelpers.singleEntryMap("ServiceName", "2D");

                // SRID comes from PlansRoomSingletonClass rather than from this reply; Facebook
                // gets it as a string and CleverTap gets the raw value.
                propertyForFireBase.put("SRID", Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId()));
                propertyForClever.put("SRID", PlansRoomSingletonClass.getInstance().getServiceRequestId());

                propertyForFireBase.put("ServiceStatus", "Success");
                propertyForClever.put("ServiceStatus", "Success");

                //cleverTap Event
                BaseApplication.cleverTapApi.pushEvent("Service Raised", propertyForClever);

                //Facebook Event
                FacebookUtils.logEvent("Service Raised", propertyForFireBase, activity);

                //Adjust Event
                AdjustEvent design_2d_click = new AdjustEvent("te04s1");
                // The Adjust event carries no status, so the success and failure branches send the
                // same token and parameters.
                String mobileNo = AppHelpers.addPartnerParamsAndReturnMobile(design_2d_click, "Mobile_Number", "Location", "Request_Type", "2D");
                AppHelpers.addAdjustCallbackParameters(design_2d_click, "Mobile_Number", mobileNo, "Location");
                design_2d_click.addCallbackParameter("Request_Type", "2D");
                Adjust.trackEvent(design_2d_click);
            }

        } else {
            // Cleverstapp event
            Map<String, String> propertyForFireBase = AppHelpers.singleEntryMap("ServiceName", "2D");
            // The CleverTap failure map comes from putPairIntoMap with the ServiceName and
            // ServiceStatus pairs, and Failed is then put on it directly.
            Map<String, Object> serviceName = AppHelpers.putPairIntoMap("ServiceName", "2D", propertyForFireBase, "ServiceStatus", "Failed");
            serviceName.put("ServiceStatus", "Failed");
            BaseApplication.cleverTapApi.pushEvent("Service Raised", serviceName);
            FacebookUtils.logEvent("Service Raised", propertyForFireBase, activity);
            //Adjust Event
            AdjustEvent design_2d_click = new AdjustEvent("te04s1");
            String mobileNo = AppHelpers.addPartnerParamsAndReturnMobile(design_2d_click, "Mobile_Number", "Location", "Request_Type", "2D");
            AppHelpers.addAdjustCallbackParameters(design_2d_click, "Mobile_Number", mobileNo, "Location");
            design_2d_click.addCallbackParameter("Request_Type", "2D");
            Adjust.trackEvent(design_2d_click);
        }

    }
}
