package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.SelectedServiceResponse;

/**
 * Fills filterDataList from the selected-services reply. loadServiceFilters is called on every
 * path, so the filters are built even when the reply fails.
 */
public final class ServiceOfferedResponseListener2 implements NetworkManagerListener {
    public final ExpertServiceOfferedActivityNew activity;

    public ServiceOfferedResponseListener2(ExpertServiceOfferedActivityNew expertServiceOfferedActivityNew) {
        this.activity = expertServiceOfferedActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            ExpertServiceOfferedActivityNew expertServiceOfferedActivityNew = this.activity;
            // The loader is dismissed at the start. The failure paths dismiss it again after
            // loadServiceFilters.
            expertServiceOfferedActivityNew.loaderView.dismissUtecLoader(expertServiceOfferedActivityNew);
            // A null status counts as failure. A null restResponse throws and ends up in the
            // catch.
            if (!"success".equals(restResponse.getStatus())) {
                ExpertServiceOfferedActivityNew expertServiceOfferedActivityNew2 = this.activity;
                expertServiceOfferedActivityNew2.loadServiceFilters();
                ExpertServiceOfferedActivityNew expertServiceOfferedActivityNew3 = this.activity;
                expertServiceOfferedActivityNew3.loaderView.dismissUtecLoader(expertServiceOfferedActivityNew3);
                AndroidDesignHelper.showStatusToast(expertServiceOfferedActivityNew2.getApplicationContext(), expertServiceOfferedActivityNew2.getResources().getString(R.string.common_default_error_message), 3);
                return;
            }
            SelectedServiceResponse selectedServiceResponse = (SelectedServiceResponse) restResponse;
            if (selectedServiceResponse.getResult() != null) {
                // Results are appended, not replaced, so a later reply adds to whatever
                // filterDataList already holds.
                this.activity.filterDataList.addAll(selectedServiceResponse.getResult());
            }
            this.activity.loadServiceFilters();
        } catch (Exception unused) {
            ExpertServiceOfferedActivityNew expertServiceOfferedActivityNew4 = this.activity;
            expertServiceOfferedActivityNew4.loadServiceFilters();
            ExpertServiceOfferedActivityNew expertServiceOfferedActivityNew5 = this.activity;
            expertServiceOfferedActivityNew5.loaderView.dismissUtecLoader(expertServiceOfferedActivityNew5);
            AppHelpers.showExpertServiceOfferedMessage(expertServiceOfferedActivityNew4, R.string.common_default_error_message, expertServiceOfferedActivityNew4.getApplicationContext(), 3);
        }
    }
}
