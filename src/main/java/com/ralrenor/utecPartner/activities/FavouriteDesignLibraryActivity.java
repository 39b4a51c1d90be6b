/*
 * Shows the user's favourite design plans in a scrolling list backed by the designs list. onCreate
 * binds the views and puts the screen in its loading state. It then sends one request through
 * DesignManagementPlansCommunicator and wraps the same designs list in the adapter. The click,
 * retry, back and scroll handlers each receive this activity. updateViewState alone decides which
 * of the list, loading, empty or error views is visible, and loadDesigns reports its own failures
 * through it.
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
import com.ralrenor.utecPartner.adapters.FavouritesDesignLibraryAdapter;
import com.ralrenor.utecPartner.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PayloadResponse;

import java.util.ArrayList;
import java.util.List;

public class FavouriteDesignLibraryActivity extends BaseActivity {
    public static final String TAG = FavouriteDesignLibraryActivity.class.getSimpleName();
    public FavouritesDesignLibraryAdapter adapter;
    public View emptyViewWrap, emptyView, loadingView, errorView;
    public TextView displayText;
    public RecyclerView recyclerView;
    public TextView titleView;
    public int pageOffset;
    public int pageLimit;
    public int pageCount;
    /**
     * Final, so the adapter built in onCreate and anything holding the activity keep the same list
     * object, even when onResume clears it.
     */
    public final List<PayloadResponse> designs = new ArrayList<>();
    public boolean loading = false, finished = false;
    public final RecyclerViewClickListener itemClickListener = new FavouriteRemoveItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_design_library);
        titleView = findViewById(R.id.title);
        recyclerView = findViewById(R.id.recyclerView);
        emptyViewWrap = findViewById(R.id.empty_view_wrap);
        emptyView = findViewById(R.id.empty_view);
        errorView = findViewById(R.id.error_view);
        loadingView = findViewById(R.id.loading_view);
        displayText = findViewById(R.id.display_text);

        Button retryButton = findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new FavouriteDesignLibraryClickListener(this));

        // Runs only after every view field above is bound, because updateViewState touches all of
        // them; with null and an empty list it shows the loading panel.
        updateViewState(null);
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The request starts before the adapter is set. Because designs is final, the adapter
        // created next still wraps the list reachable through this activity.
        loadDesigns();

        // specify an adapter
        adapter = new FavouritesDesignLibraryAdapter(designs, itemClickListener, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new FavouriteDesignScrollListener(this, layoutManager));

        //BACK BUTTON
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new FinishActivityClickListener(this));

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In the usual case the list is still empty on the first resume after onCreate, so no
        // second request goes out. On later resumes a non-empty list is emptied and the whole
        // favourites set is requested again.
        if (designs != null && designs.size() > 0) {
            designs.clear();
            loadDesigns();
        }
    }

    public final void loadDesigns() {
        // One request with no query parameters, so no paging offset is sent. Offline, or when
        // building the call throws RestError, the screen goes straight to its error state.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                SimpleGetRequest request = new SimpleGetRequest();
                DesignManagementPlansCommunicator.initInstance(getApplicationContext()).getFavourite(request, new DesignLibraryResponseListener(this));
            } catch (RestError e) {
                updateViewState(false);
            }
        } else {
            updateViewState(false);
        }
    }

    /**
     * A tri-state input: null means loading, true means loaded but empty, and false means failure.
     * Any items in designs win over the flag, and only an empty list looks at code. Example: an
     * empty list, code false and no network give the error panel with the no-internet text.
     */
    public final void updateViewState(Boolean code) {
        Intent intent = getIntent();
        // Re-applied on every call: when the launching intent carries a my_account extra, the
        // title becomes the design library string.
        if (intent.hasExtra("my_account")) {
            titleView.setText(getString(R.string.design_library));
        }
        if (designs.size() > 0) {
            emptyViewWrap.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyViewWrap.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (code == null) {
                loadingView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
            } else if (code) {
                emptyView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
            } else {
                errorView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    String message = getResources().getString(R.string.common_no_internet_message);
                    displayText.setText(message);
                } else {
                    String message = getResources().getString(R.string.common_default_error_message);
                    displayText.setText(message);
                }

            }
        }
    }

}
