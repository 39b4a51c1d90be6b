/*
 * Handles the reply that lists an expert's selected services for ExpertServiceOfferedActivityNew.
 * The loader is dismissed first, a success reply appends the returned services to filterDataList,
 * and loadServiceFilters runs on every path, so the filters are built even after a failure. A
 * non-success status, or any exception while handling, also shows the default error message.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.SelectedServiceResponse;

public final class ServiceOfferedResponseListener2 implements NetworkManagerListener {
    public final ExpertServiceOfferedActivityNew activity;

    public ServiceOfferedResponseListener2(ExpertServiceOfferedActivityNew expertServiceOfferedActivityNew) {
        this.activity = expertServiceOfferedActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            activity.loaderView.dismissUtecLoader(activity);
            // A null reply throws here, and the catch handles it, still loading the filters.
            if (!"success".equals(restResponse.getStatus())) {
                activity.loadServiceFilters();
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                return;
            }
            SelectedServiceResponse selectedServiceResponse = (SelectedServiceResponse) restResponse;
            if (selectedServiceResponse.getResult() != null) {
                // addAll appends, so entries already in filterDataList stay and a repeated reply
                // adds its entries again.
                this.activity.filterDataList.addAll(selectedServiceResponse.getResult());
            }
            this.activity.loadServiceFilters();
        } catch (Exception unused) {
            activity.loadServiceFilters();
            activity.loaderView.dismissUtecLoader(activity);
            AppHelpers.showExpertServiceOfferedMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
