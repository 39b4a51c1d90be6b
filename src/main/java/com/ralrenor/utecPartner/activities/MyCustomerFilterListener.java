/*
 * Handles the service-filter status response for the customer module screen. It closes the loader,
 * and on success it rebuilds the activity's spinner items: an "All" entry first, then one entry
 * for each returned status. A new adapter is then set on the spinner. A null response or a status
 * other than success shows a dismissible generic error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.adapter.SpinnerArrayAdapter;
import com.ralrenor.utecPartner.activities.my_project.model.MyProjectSpinnerObject;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_filter.ServiceFilterListResponse;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_filter.Status;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;

public final class MyCustomerFilterListener implements NetworkManagerListener {
    public final MyCustomerModuleActivityNew activity;
    public MyCustomerFilterListener(final MyCustomerModuleActivityNew myCustomerModuleActivityNew) {
        this.activity = myCustomerModuleActivityNew;
    }

    @Override
    public void onResponse(RestResponse response) {
        try {
            // The loader is closed before any check, so it goes away on success, on failure and
            // when an exception is caught.
            activity.loaderView.dismissUtecLoader(activity);
            if (null != response) {
                // The status is compared case-insensitively, so "Success" and "SUCCESS" count as
                // well.
                if ("success".equalsIgnoreCase(response.getStatus())) {
                    ServiceFilterListResponse serviceFilterResponse = (ServiceFilterListResponse) response;
                    // A fresh list replaces the old one, so items from earlier responses never
                    // pile up.
                    activity.spinnerItems=new ArrayList<>();
                    // Without a payload or status list, spinnerItems stays empty and no new
                    // adapter is set, so the spinner keeps whatever adapter it had before.
                    if(null != serviceFilterResponse.getPayload() && null != serviceFilterResponse.getPayload().getStatus()) {
                        // Only the leading "All" entry is created with its selected flag set to
                        // true.
                        activity.spinnerItems.add(new MyProjectSpinnerObject(0,"All",activity.getString(R.string.all),true));
                        for (Status item : serviceFilterResponse.getPayload().getStatus()) {
                            // Each entry pairs the translated display name with the request
                            // status; for example, three statuses give four spinner items.
                            activity.spinnerItems.add(new MyProjectSpinnerObject(0,item.getTranslatedName(),item.getRequestStatus(),false));
                        }
                        activity.spinnerAdapter=new SpinnerArrayAdapter(activity, com.ralrenor.utecPartner.R.layout.spinner_item, activity.spinnerItems);
                        activity.spinnerView.setAdapter(activity.spinnerAdapter);
                        activity.spinnerAdapter.notifyDataSetChanged();
                    }
                } else {
                    AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(com.ralrenor.utecPartner.R.string.common_default_error_message));
                }
            }else {
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(com.ralrenor.utecPartner.R.string.common_default_error_message));
            }
        }catch (Exception e){
            e.getMessage();
        }
    }
}
