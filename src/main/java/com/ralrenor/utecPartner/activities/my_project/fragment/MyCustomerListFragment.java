/*
 * Shows the partner's customers as a paged list with a status filter; everything is wired in
 * setUpUI once the view is inflated. The spinner selection, the spinner arrow events and list
 * scrolling are each handled by a listener object that is given this fragment. A row tap is an
 * inline lambda that opens the customer's screen. Two static helpers do the network work.
 * fetchStatusFilters is shared with the referral and work pages. fetchCustomers takes the fragment
 * and uses its isLoading field to keep requests from overlapping.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.MyCustomerModuleActivity;
import com.ralrenor.utecPartner.activities.my_project.adapter.SpinnerArrayAdapter;
import com.ralrenor.utecPartner.activities.my_project.model.MyProjectSpinnerObject;
import com.ralrenor.utecPartner.activities.my_project.model.request.ServiceRequestListRequest;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utecPartner.adapters.MyCustomerAdapter;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.databinding.FragmentMyCustomerBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The "My customer" page of the orders tab: the partner's customers (isReferred 0), pageLimit at a
 * time as the list scrolls, filtered by the status spinner. A row opens that customer's requests.
 */
public class MyCustomerListFragment extends Fragment {
    public FragmentMyCustomerBinding binding;
    public Context mContext;
    /**
     * Starts empty. The spinner adapter wraps this same list, so entries added here appear in the
     * spinner once the adapter is notified.
     */
    public final ArrayList<MyProjectSpinnerObject> statusItems = new ArrayList<>();
    public ArrayAdapter spinnerAdapter;
    /**
     * Rows for MyCustomerAdapter. The tap lambda in setUpUI indexes this same list by the tapped
     * position.
     */
    public final ArrayList<ServiceRequestListResult> customers = new ArrayList<>();
    public RecyclerView.Adapter customerAdapter;
    /**
     * The current status filter. Its initial value All is sent as no filter by fetchCustomers.
     */
    public String serviceStatus = "All";
    public final int pageLimit = 10;
    public int page = 1;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItem;
    /**
     * Set by fetchCustomers before it sends. In this file it is cleared only when sending throws,
     * and while it is true every fetchCustomers call returns at once.
     */
    public boolean isLoading;
    public boolean isLastPage;

    @Override
    public void onAttach(Context context) {
        // mContext is stored here because onAttach runs before onCreateView, so setUpUI has a
        // context for the adapters and the network check.
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyCustomerBinding.inflate(inflater, container, false);
        // The views are wired before the root is returned, so the filter request is sent while the
        // page is being created.
        setUpUI();
        return binding.getRoot();
    }

    public void setUpUI() {
        spinnerAdapter = new SpinnerArrayAdapter(mContext, R.layout.spinner_item, statusItems);
        binding.spinner.setAdapter(spinnerAdapter);
        binding.spinner.setOnItemSelectedListener(new MyCustomerListFragment$setUpUI$1(this));
        binding.spinner.setSpinnerEventsListener(new MyCustomerListFragment$setUpUI$listener$1(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        // This lambda implements a Kotlin function type from Java, so it ends by returning
        // Unit.INSTANCE. It passes the customer's name, the user id and the status chosen at tap
        // time, such as All, to MyCustomerModuleActivity.
        customerAdapter = new MyCustomerAdapter(customers, position -> {
            ServiceRequestListResult customer = customers.get(position);
            Intent intent = new Intent(mContext, MyCustomerModuleActivity.class);
            intent.putExtra("CUSTOMER_NAME", customer.getName());
            intent.putExtra("customerId", customer.getUserId());
            intent.putExtra("Status", serviceStatus);
            startActivity(intent);
            return Unit.INSTANCE;
        });
        binding.recyclerView.setAdapter(customerAdapter);
        // The scroll listener is given this fragment and the same layout manager that was set on
        // the list just above.
        binding.recyclerView.addOnScrollListener(new MyCustomerListFragment$setUpUI$3(this, layoutManager));
        // Filters are requested last, after the spinner adapter and the listeners exist.
        fetchStatusFilters(this, new CustomerFilterResponseListener(this));
    }

    /** Asks for the status filter list; the listener fills the spinner. */
    public static void fetchStatusFilters(Fragment fragment, com.ralrenor.utecPartner.listeners.NetworkManagerListener listener) {
        // requireContext throws IllegalStateException if the fragment is not attached, before any
        // network check.
        Context context = fragment.requireContext();
        // Without a network nothing is sent, and this method never calls the listener.
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            try {
                BundleServicesCommunicator.initInstance(context).getServiceRequestStatus(new SimpleGetRequest(), listener);
            } catch (Exception e) {
                // This catches only an exception thrown while starting the request. It shows a
                // generic error toast and does not retry.
                AndroidDesignHelper.showDismissibleErrorToast(context, context.getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Requests one page of customers; CustomerListResponseListener appends it. "All" is sent as no
     * status filter. Nothing is sent while a page is loading or without a network.
     */
    public static void fetchCustomers(MyCustomerListFragment fragment, ServiceRequestListRequest request) {
        // isLoading is tested before the network, so a repeated call during a load returns without
        // checking connectivity.
        if (fragment.isLoading || !NetworkHelper.getOrCreateInstance(fragment.mContext).isNetworkAvailable(true)) {
            return;
        }
        fragment.isLoading = true;
        fragment.binding.utecLoaderView.showUtecLoader(fragment.mContext);
        // This rewrites the caller's request object in place. A status such as Pending is sent
        // unchanged.
        if ("All".equals(request.serviceStatus)) {
            request.serviceStatus = null;
        }
        try {
            BundleServicesCommunicator.initInstance(fragment.mContext)
                    .listPartnerCustomerServices(request, new CustomerListResponseListener(fragment));
        } catch (Exception e) {
            // Clearing isLoading and dismissing the loader let a later call try again.
            fragment.isLoading = false;
            fragment.binding.utecLoaderView.dismissUtecLoader(fragment.mContext);
            AndroidDesignHelper.showDismissibleErrorToast(fragment.mContext, fragment.getString(R.string.common_default_error_message));
        }
    }
}
