/*
 * Searches the partner's customers as the user types and shows the results in a paged list. Each
 * text change is debounced for 500 ms on handler, then resets paging, clears searchResults and
 * calls loadCustomers. loadCustomers sends a CustomerSearchFilterRequest with the current
 * searchQuery and pageOffset. The request object is kept in latestSearchRequest, and its reply
 * reaches CustomerSearchResponseListener only if no newer request has been sent since. An activity
 * result with request code 22 and RESULT_OK reruns the search from the first page.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomerAdapter;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.CustomerSingleData;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects.CustomerSearchFilterRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used for showing search view for customer
 */
public class CustomerSearchActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = CustomerSearchActivity.class.getSimpleName();

    // Class members declarations
    public RecyclerView recyclerView;
    public int visibleItemCount, totalItemCount, pastVisibleItems;
    public LinearLayoutManager layoutManager;
    /**
     * isLoading blocks overlapping loads; it is set just before sending and cleared on RestError
     * and by every reset below.
     */
    public boolean isLoading = false, hasMore = false;
    /**
     * Handed to the adapter; each reset clears it in place and then notifies the adapter.
     */
    public final List<CustomerSingleData> searchResults = new ArrayList<>();
    public CustomerAdapter adapter = new CustomerAdapter();

    /**
     * {@inheritDoc}
     * @param savedInstanceState saved instance state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Instantiate layout objects and other objects
        setContentView(R.layout.activity_customer_search);
        searchView = findViewById(R.id.search_view_customer);
        recyclerView = findViewById(R.id.recyclerView);
        ImageView backButton = findViewById(R.id.back_button);

        //methods attached on customer search icon
        searchView.setIconified(true);
        backButton.setOnClickListener(this);
        searchView.setOnQueryTextListener(queryTextListener);
        // Runs while searchQuery is still null and pageOffset is 0, so the first page is requested
        // with no query text.
        loadCustomers(); // Loads customer

        //setting up recycler list
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CustomerAdapter(getApplicationContext(), searchResults, itemClickListener);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new CustomerSearchScrollListener(CustomerSearchActivity.this));
    }

    /**
     * Loads the customers corresponding to the query
     */
    public final void loadCustomers() {
        // Skipped while isLoading is true; without network it only shows a toast, and isLoading
        // stays false.
        if(!isLoading) {
            if(NetworkHelper.getInstance().isNetworkAvailable(true)) {
                try {
                    isLoading = true;
                    // Asks for 10 results from pageOffset for searchQuery, with null as the second
                    // argument.
                    final CustomerSearchFilterRequest searchRequest = new CustomerSearchFilterRequest(searchQuery, null, pageOffset, 10);
                    // Recorded before sending so that the reply check below can compare against
                    // this exact object by identity.
                    latestSearchRequest = searchRequest;
                    final CustomerSearchResponseListener responseListener = new CustomerSearchResponseListener(CustomerSearchActivity.this);
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).searchMyCustomers(searchRequest, new NetworkManagerListener<String>() {
                        @Override
                        public void onResponse(RestResponse restResponse) {
                            // A reply to a request that a newer query or reload has replaced is dropped.
                            if (searchRequest == latestSearchRequest) {
                                responseListener.onResponse(restResponse);
                            }
                        }
                    }); // Http request to the server
                } catch(RestError restError) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    // Cleared so that the next call can try again.
                    isLoading = false;
                }
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            }
        }
    }

    /**
     * {@inheritDoc}
     * @param v clicked view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                setResult(RESULT_OK, getIntent());
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The intent that started this screen is returned as the result data.
        setResult(RESULT_OK, getIntent());
        finish();
        super.onBackPressed();
    }

    // Class members declarations
    public final Handler handler = new Handler();
    public SearchView searchView;
    public String  searchQuery = null;
    public Integer pageOffset = 0;
    /**
     * The last request sent; only its reply is shown.
     */
    public CustomerSearchFilterRequest latestSearchRequest;
    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only clears focus, and only for non-blank text; the search itself comes
            // from onQueryTextChange. Returning false keeps the SearchView's default handling.
            if (!TextUtils.isEmpty(query.trim())) {
                searchView.clearFocus();
            }
            return false;
        }

        @Override
        public boolean onQueryTextChange(final String newText) {
            // Dropping every pending callback means only the last change within 500 ms triggers a
            // search; typing "abc" quickly yields one search for "abc".
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchQuery = newText;
                    pageOffset = 0;
                    hasMore = false;
                    // isLoading is cleared so a request still in flight does not block the new
                    // query; its late reply is then dropped by the latestSearchRequest check.
                    isLoading = false;
                    searchResults.clear();
                    adapter.notifyDataSetChanged();
                    loadCustomers();
                }
            }, 500);
            return false;
        }
    };

    /**
     * Item click listener for customer search result
     */
    public final RecyclerViewClickListener itemClickListener = new CustomerSearchItemClickListener(CustomerSearchActivity.this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 22 reloads; the reload keeps searchQuery and starts
        // again from offset 0.
        if (RESULT_OK == resultCode && 22 == requestCode) {
            pageOffset = 0;
            hasMore = false;
            isLoading = false;
            searchResults.clear();
            adapter.notifyDataSetChanged();
            loadCustomers();
        }
    }
}
