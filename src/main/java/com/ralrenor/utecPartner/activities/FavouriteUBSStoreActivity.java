/*
 * Lists the user's favourite stores in a paged RecyclerView, requesting favouriteType "UBS" from
 * the user-profile service. While the list is empty, a placeholder area shows loading, empty or
 * error views instead. Each loadStores call sends the current list size as the offset, so pages
 * accumulate in the stores list that the adapter shares. The response listener is given this
 * activity. The layout manager exists only as a local and is passed straight to the scroll
 * listener. Returning with request code 5 clears the list and fetches from the start.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.FavouriteUBSStoresAdapter;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.UBSStores;
import com.ralrenor.utecPartner.values.Constants;

import java.util.ArrayList;
import java.util.List;

public class FavouriteUBSStoreActivity extends BaseActivity {

    public static final String TAG = FavouriteUBSStoreActivity.class.getSimpleName();

    public int pageIndex;
    public int pageSize;
    public int totalCount;

    /**
     * Backs the adapter directly. Its size is both the next request's offset and the test for
     * showing the list or the placeholder.
     */
    public final List<UBSStores> stores= new ArrayList<>();
    public  boolean isLoading = false;
    public boolean hasMore = false;

    public  int offset=0;

    public RecyclerView recyclerView;

    public FavouriteUBSStoresAdapter adapter;
    public View emptyViewWrap;
    public View emptyView;
    public TextView displayText;
    public Button startButton;
    public View loadingView;
    public View errorView;


    public final RecyclerViewClickListener clickListener = new FavouriteUbsStoreItemClickListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing before the reload makes the next offset 0, so the first page is requested again
        // instead of being appended after old rows.
        if (5 == requestCode) {
            stores.clear();
            loadStores();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_ubs_stores);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.emptyViewWrap= findViewById(R.id.empty_view_wrap);
        this.emptyView= findViewById(R.id.empty_view);
        this.errorView= findViewById(R.id.error_view);
        this.loadingView= findViewById(R.id.loading_view);
        this.displayText= findViewById(R.id.display_text);
        this.startButton= findViewById(R.id.start_button);
        Button retryButton= findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new FavouriteStoreBackClickListener(this));

        // The stores list is empty at this point, so the loading view is shown.
        updateViewState(null);

        this.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);
        // The load starts before the adapter exists. The adapter is then built on the same stores
        // list, so the rows the response adds are the ones it shows.
        loadStores();

        adapter = new FavouriteUBSStoresAdapter(this.stores, this.clickListener,this);
        this.recyclerView.setAdapter(adapter);
        // The scroll listener receives this local layout manager, which is not kept in a field.
        recyclerView.addOnScrollListener(new FavouriteUBSStoreScrollListener(this, layoutManager));
        ImageView backButton  = findViewById(R.id.back_button);
        backButton.setOnClickListener(new FavouriteUBSFinishClickListener(this));

        startButton.setOnClickListener(new FavouriteUbsStoreClickListener(this));

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void loadStores() {
        if (!NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_no_internet_message), 3);
            // Offline, the toast is followed by the error view while no rows are loaded.
            // updateViewState re-checks the network and shows the no-internet text.
            updateViewState(Boolean.FALSE);
            return;
        }

        try {
            // Switches an empty screen to the loading view. A screen that already has rows is left
            // as it is.
            updateViewState(null);
            SimpleGetRequest dealersRequest = new SimpleGetRequest();
            dealersRequest.getQueryParams().put("favouriteType", "UBS");
            dealersRequest.getQueryParams().put("limit", String.valueOf(Constants.DEFAULT_LIMIT));
            // The offset equals the stores already held. For example, with 40 rows loaded the
            // request asks for the page starting at 40.
            dealersRequest.getQueryParams().put("offset", String.valueOf(stores.size()));
            UserProfileServiceCommunicator.initInstance(this.getApplicationContext()).getUBSStores(
                    dealersRequest,
                    new FavouriteUBSStoreResponseListener(FavouriteUBSStoreActivity.this));
        } catch (RestError restError) {
            updateViewState(Boolean.FALSE);
        }

    }

    // null shows the loading view, true the empty view, false the error view
    public final void updateViewState(Boolean code) {
        // With rows present, the loading, empty and error views stay inside the hidden wrapper, so
        // the code argument has no visible effect.
        if (this.stores.size() > 0) {
            this.emptyViewWrap.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }
        else {
            this.emptyViewWrap.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);

            if (code == null) {
                this.loadingView.setVisibility(View.VISIBLE);
                this.emptyView.setVisibility(View.GONE);
                this.errorView.setVisibility(View.GONE);
            }
            else if (code.booleanValue() == true) {
                this.emptyView.setVisibility(View.VISIBLE);
                this.loadingView.setVisibility(View.GONE);
                this.errorView.setVisibility(View.GONE);
            }
            else {
                String errorMessage;
                this.errorView.setVisibility(View.VISIBLE);
                this.emptyView.setVisibility(View.GONE);
                this.loadingView.setVisibility(View.GONE);

                // The message depends on the network state when the error is shown: the
                // no-internet text when offline, otherwise the default error text.
                if (!NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
                    errorMessage = this.getResources().getString(R.string.common_no_internet_message);
                    this.displayText.setText(errorMessage);
                }
                else {
                    errorMessage = this.getResources().getString(R.string.common_default_error_message);
                    this.displayText.setText(errorMessage);
                }
            }
        }

    }

}
