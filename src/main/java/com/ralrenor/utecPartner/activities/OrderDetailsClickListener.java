/*
 * Builds and sends an order details request when the plan summary's button is clicked. Plot area,
 * floor count, pincode and vendor come from PlansRoomSingletonClass and the user id comes from the
 * activity. The service request ids come from HelperDataBundle when a bundle request is active,
 * and otherwise from the singleton and the activity. The loader is shown before the request and
 * passed to OrderDetailsCommunicator along with it.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.GetOrderDetailsRequest;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.ArrayList;

/**
 * Requests order details for the current plan.
 */
public final class OrderDetailsClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public OrderDetailsClickListener(SummaryTwodActivity summaryTwodActivity) {
        this.activity = summaryTwodActivity;
    }

    @Override
    public final void onClick(View view) {
        // Read before the network check and used only in the non-bundle branch.
        Long srId = activity.serviceRequestId;
        // Without a network nothing is sent and the loader is not shown.
        if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
            activity.loader.showUtecLoader(activity);
            GetOrderDetailsRequest getOrderDetailsRequest = new GetOrderDetailsRequest();
            // Plot area is sent as its String.valueOf text.
            getOrderDetailsRequest.setTotalPlotArea(String.valueOf(PlansRoomSingletonClass.getInstance().getPlotArea()));
            getOrderDetailsRequest.setFloorCount(PlansRoomSingletonClass.getInstance().getFloorCount());
            getOrderDetailsRequest.setPincode(PlansRoomSingletonClass.getInstance().getPinCode());
            getOrderDetailsRequest.setVendorId(PlansRoomSingletonClass.getInstance().getVendorId());
            // Add-on ids always start empty.
            getOrderDetailsRequest.setAddOnId(new ArrayList<>());
            getOrderDetailsRequest.setUserId(activity.userId);
            // In the bundle case, the singleton's service request id is recorded as the individual
            // service, and the config id and srId come from the bundle instead.
            if (HelperDataBundle.Companion.getBundleSR()) {
                HelperDataBundle.Companion.setIndividualService(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                getOrderDetailsRequest.setServiceRequestConfigId(HelperDataBundle.Companion.getBundleServiceConfigId());
                getOrderDetailsRequest.setSrId(HelperDataBundle.Companion.getBundleServiceId());
            } else {
                getOrderDetailsRequest.setServiceRequestConfigId(PlansRoomSingletonClass.getInstance().getServiceRequestConfigId());
                getOrderDetailsRequest.setSrId(srId);
            }
            // The loader is passed in with the request, since this method does not dismiss it.
            OrderDetailsCommunicator.Companion.getOrderDetails(activity, getOrderDetailsRequest, activity.loader);
        }
    }
}
