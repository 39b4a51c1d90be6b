/*
 * Click handler that moves from the 3D summary toward payment: it either advances straight to the
 * activity's next screen or, when online, builds an order-details request from planData and the
 * shared ThreedDataSingleton id and passes it to OrderDetailsCommunicator. Bundle flags in
 * HelperDataBundle pick the path and the ids.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.GetOrderDetailsRequest;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;

import java.util.ArrayList;

public final class RequestOrderDetailsListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public RequestOrderDetailsListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When this flag is true no request is sent: the current service request id is stored as
        // the individual service and the activity advances at once, with no network check or
        // loader.
        if (HelperDataBundle.Companion.getTwoDServiceStatus()) {
            HelperDataBundle.Companion.setIndividualService(ThreedDataSingleton.getInstance().getServiceRequestId());
            activity.openNextScreen();
        } else {
            // With no network the click ends here and no request is built.
            if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
                // The loader view is handed to the communicator below; this method never dismisses
                // it itself.
                activity.binding.utecLoaderView.showUtecLoader(activity);
                GetOrderDetailsRequest orderDetailsRequest = new GetOrderDetailsRequest();
                orderDetailsRequest.setTotalPlotArea(activity.planData.getPlotArea());
                orderDetailsRequest.setUserId(activity.planData.getUserId());
                orderDetailsRequest.setPincode(activity.planData.getPin());
                orderDetailsRequest.setFloorCount(activity.planData.getFloors());
                orderDetailsRequest.setVendorId(activity.planData.getVendorId());
                // No add-ons are ever sent from this screen.
                orderDetailsRequest.setAddOnId(new ArrayList<>());

                // Bundle path still records this request as the individual service, but the
                // request carries the bundle's config and service ids instead of this screen's
                // own.
                if (HelperDataBundle.Companion.getBundleSR()) {
                    HelperDataBundle.Companion.setIndividualService(ThreedDataSingleton.getInstance().getServiceRequestId());
                    orderDetailsRequest.setServiceRequestConfigId(HelperDataBundle.Companion.getBundleServiceConfigId());
                    orderDetailsRequest.setSrId(HelperDataBundle.Companion.getBundleServiceId());
                } else {
                    orderDetailsRequest.setSrId(ThreedDataSingleton.getInstance().getServiceRequestId());
                    orderDetailsRequest.setServiceRequestConfigId(activity.planData.getServiceRequestConfigId());
                }

                OrderDetailsCommunicator.Companion.getOrderDetails(activity, orderDetailsRequest, activity.binding.utecLoaderView);
            }
        }
    }
}
