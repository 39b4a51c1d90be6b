/*
 * Follows the same flow as the customer page and uses the same layout binding, but with its own
 * listener classes, each given this fragment, including the row tap handler. It reuses
 * MyCustomerListFragment.fetchStatusFilters for the spinner's list. It loads its rows through the
 * instance method fetchReferrals, which keeps the same isLoading and network guard and the same
 * rewrite of All into no filter.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.adapter.SpinnerArrayAdapter;
import com.ralrenor.utecPartner.activities.my_project.model.MyProjectSpinnerObject;
import com.ralrenor.utecPartner.activities.my_project.model.request.ServiceRequestListRequest;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utecPartner.adapters.MyCustomerAdapter;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.databinding.FragmentMyCustomerBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;

import java.util.ArrayList;

/**
 * The "My referral" page of the orders tab: the customers the partner referred (isReferred 1),
 * pageLimit at a time as the list scrolls, filtered by the status spinner.
 */
public class MyReferralsListFragment extends Fragment {
    public FragmentMyCustomerBinding binding;
    public Context mContext;
    /**
     * Backing list of the status spinner adapter. It starts empty.
     */
    public final ArrayList<MyProjectSpinnerObject> statusItems = new ArrayList<>();
    public ArrayAdapter spinnerAdapter;
    public final ArrayList<ServiceRequestListResult> customers = new ArrayList<>();
    public RecyclerView.Adapter customerAdapter;
    /**
     * The initial value All is sent by fetchReferrals as no status filter.
     */
    public String selectedStatus = "All";
    public final int pageLimit = 10;
    public int page = 1;
    public int visibleCount;
    public int totalCount;
    public int firstVisible;
    /**
     * Set when fetchReferrals sends. In this file it is reset only when sending throws, and while
     * it is true every fetchReferrals call returns at once.
     */
    public boolean isLoading;
    public boolean isLastPage;

    @Override
    public void onAttach(Context context) {
        // Stored here so that setUpUI, called from onCreateView after attach, has a context.
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyCustomerBinding.inflate(inflater, container, false);
        // The spinner, the list and the filter request are all set up before the root view is
        // returned.
        setUpUI();
        return binding.getRoot();
    }

    public void setUpUI() {
        spinnerAdapter = new SpinnerArrayAdapter(mContext, R.layout.spinner_item, statusItems);
        binding.spinner.setAdapter(spinnerAdapter);
        binding.spinner.setOnItemSelectedListener(new ReferralStatusSelectedListener(this));
        binding.spinner.setSpinnerEventsListener(new ReferralStatusSpinnerArrowListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Row taps go to ReferralRowClickHandler with this fragment, rather than to an inline
        // lambda as on the customer page.
        customerAdapter = new MyCustomerAdapter(customers, new ReferralRowClickHandler(this));
        binding.recyclerView.setAdapter(customerAdapter);
        binding.recyclerView.addOnScrollListener(new ReferralsScrollListener(this, layoutManager));
        // The shared filter request runs last, once the spinner adapter and listeners are in
        // place.
        MyCustomerListFragment.fetchStatusFilters(this, new ReferralFilterResponseListener(this));
    }

    /**
     * Requests one page of referrals; ReferralListResponseListener appends it. "All" is sent as no
     * status filter. Nothing is sent while a page is loading or without a network.
     */
    public void fetchReferrals(ServiceRequestListRequest request) {
        // The loading check comes first, so overlapping calls return before the network is
        // checked.
        if (isLoading || !NetworkHelper.getOrCreateInstance(mContext).isNetworkAvailable(true)) {
            return;
        }
        isLoading = true;
        binding.utecLoaderView.showUtecLoader(mContext);
        // This changes the caller's request object in place. Any other status is sent as it is.
        if ("All".equals(request.serviceStatus)) {
            request.serviceStatus = null;
        }
        try {
            BundleServicesCommunicator.initInstance(mContext)
                    .listPartnerCustomerServices(request, new ReferralListResponseListener(this));
        } catch (Exception e) {
            // Undoing the loading state and the loader lets a later call try again.
            isLoading = false;
            binding.utecLoaderView.dismissUtecLoader(mContext);
            AndroidDesignHelper.showDismissibleErrorToast(mContext, getString(R.string.common_default_error_message));
        }
    }
}
