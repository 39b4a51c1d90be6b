/*
 * Reacts to a choice in the customer screen's spinner. It marks only the chosen item as selected,
 * records its name as the service category and reloads the customer's referred service requests
 * from page 1. The activity's request list is cleared before
 * MyCustomerModuleActivityNew.fetchServiceRequests is called, so the new results replace the
 * earlier ones instead of adding to them.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utecPartner.activities.my_project.model.MyProjectSpinnerObject;
import com.ralrenor.utecPartner.activities.my_project.model.request.ServiceRequestListRequest;

import java.util.Iterator;

public class CustomerSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MyCustomerModuleActivityNew activity;

    public CustomerSpinnerListener(MyCustomerModuleActivityNew activity) {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        MyProjectSpinnerObject item = null;

        // Clearing every flag first leaves the chosen position as the only selected item.
        Iterator<MyProjectSpinnerObject> iterator = this.activity.spinnerItems.iterator();
        while (iterator.hasNext()) {
            item = iterator.next();
            item.setSelected(Boolean.valueOf(false));
        }
        this.activity.spinnerItems.get(position).setSelected(Boolean.valueOf(true));
        this.activity.spinnerAdapter.notifyDataSetChanged();
        this.activity.serviceCategory = this.activity.spinnerItems.get(position).getName();

        ServiceRequestListRequest request = new ServiceRequestListRequest();
        request.setIsReferred(Integer.valueOf(1));
        request.setLimit(this.activity.pageLimit);
        // Paging restarts at 1 for each new selection, and the same value goes into the request.
        this.activity.currentPage = 1;
        request.setPage(this.activity.currentPage);
        // The chosen item's name serves as both the stored category and the service status filter.
        request.setServiceStatus(this.activity.spinnerItems.get(position).getName());
        this.activity.requestList.clear();
        this.activity.requestListAdapter.notifyDataSetChanged();
        request.userId = this.activity.customerId.longValue();
        this.activity.requestListAdapter.notifyDataSetChanged();

        MyCustomerModuleActivityNew.fetchServiceRequests(this.activity, request);
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

}
