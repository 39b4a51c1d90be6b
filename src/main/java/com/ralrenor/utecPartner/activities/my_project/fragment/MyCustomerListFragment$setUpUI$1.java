/*
 * Reacts to a status picked in the customer filter spinner. It marks that item as the only
 * selected one, stores its value as the fragment's serviceStatus, and restarts the list from page
 * 1 with that filter. Old customers are cleared and the adapter refreshed before the fetch, so the
 * list shows nothing until the new page is added.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.activities.my_project.model.MyProjectSpinnerObject;
import com.ralrenor.utecPartner.activities.my_project.model.request.ServiceRequestListRequest;

import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public final class MyCustomerListFragment$setUpUI$1 implements AdapterView.OnItemSelectedListener {
    public final MyCustomerListFragment fragment;
    @Override
    public void onNothingSelected(@Nullable AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, final int position, long id) {
        // Every flag is cleared first, so exactly one item ends up selected, whichever was
        // selected before.
        Iterator<MyProjectSpinnerObject> iterator = this.fragment.statusItems.iterator();
        while (iterator.hasNext()) {
            iterator.next().setSelected(false);
        }

        // The spinner position indexes statusItems directly. The spinner's order must therefore
        // match the order in which the filter reply filled the list, with "All" at index 0.
        this.fragment.statusItems.get(position).setSelected(true);
        fragment.serviceStatus = this.fragment.statusItems.get(position).getValue();
        ArrayAdapter sadapter = this.fragment.spinnerAdapter;
        Objects.requireNonNull(sadapter);
        sadapter.notifyDataSetChanged();
        this.fragment.customers.clear();
        RecyclerView.Adapter customerAdapter = this.fragment.customerAdapter;
        Objects.requireNonNull(customerAdapter);
        customerAdapter.notifyDataSetChanged();
        final ServiceRequestListRequest serviceRequestRequest = new ServiceRequestListRequest();
        serviceRequestRequest.limit = this.fragment.pageLimit;
        // The fragment's page counter is also reset to 1. Later scroll-driven requests then
        // continue counting from this restarted first page instead of the previous filter's page.
        this.fragment.page = 1;
        serviceRequestRequest.page = 1;
        serviceRequestRequest.isReferred = 0;
        serviceRequestRequest.serviceStatus = fragment.serviceStatus;
        MyCustomerListFragment.fetchCustomers(fragment, serviceRequestRequest);
    }

    public MyCustomerListFragment$setUpUI$1(MyCustomerListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
