/*
 * Fills ConsultancyServicesDetailsActivity from a consultancy details reply. It sets the amount
 * and the plot location, and copies the requested services into a new list that it hands to
 * updateServiceDetails. The loader is dismissed on every path: success, non-success, a missing
 * result and any exception. An exception also shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.data.ServiceRequestedDetails;
import com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.responseObjects.ConsultancyDetailsResponse;

import java.util.ArrayList;

public final class ConsultancyDetailsCallback implements NetworkManagerListener {

    public final ConsultancyServicesDetailsActivity activity;

    public ConsultancyDetailsCallback(ConsultancyServicesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        String responseLog = "" + response;
        try {
            // This status check is case-sensitive, so only exactly "success" is accepted.
            if ("success".equals(response.getStatus())) {
                ArrayList<ServiceRequestedDetails> serviceRequestedDetailsArrayList = new ArrayList<>();
                ConsultancyDetailsResponse consultancyDetailsResponse = (ConsultancyDetailsResponse) response;
                if (consultancyDetailsResponse.getResult() != null) {
                    // The amount string is parsed as a double and rounded to the nearest whole
                    // number after a rupee sign, so "1499.6" shows as 1500. A non-numeric amount
                    // throws NumberFormatException and lands in the catch.
                    if (!TextUtils.isEmpty(consultancyDetailsResponse.getResult().getAmount()))
                        activity.amountValue.setText("\u20B9 " + Math.round(Double.parseDouble(consultancyDetailsResponse.getResult().getAmount())));
                    if (!TextUtils.isEmpty(consultancyDetailsResponse.getResult().getPlotLocation())) {
                        String address = consultancyDetailsResponse.getResult().getPlotLocation();
                        activity.locationText.setText(address);
                    }
                    if (consultancyDetailsResponse.getResult().getServicesRequested() != null) {
                        // Copying into a fresh ArrayList means updateServiceDetails receives a
                        // list separate from the response's own.
                        serviceRequestedDetailsArrayList.addAll(consultancyDetailsResponse.getResult().getServicesRequested());
                        activity.updateServiceDetails(serviceRequestedDetailsArrayList);

                    }
                    activity.loaderView.dismissUtecLoader(activity);
                } else {
                    activity.loaderView.dismissUtecLoader(activity);
                }
            } else {
                activity.loaderView.dismissUtecLoader(activity);

            }
        } catch (Exception e) {
            // On this path the toast is shown first and then the loader is dismissed.
            AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            e.getMessage();
            activity.loaderView.dismissUtecLoader(activity);
        }
    }


}
