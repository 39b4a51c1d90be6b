/*
 * Lists the user's favourite design-element styles with paging. onCreate binds the views, shows
 * the loading panel and calls loadStyles, then attaches an adapter over the shared styles list and
 * a scroll listener. loadStyles asks DesignManagementStylesCommunicator for one page filtered to
 * all elementTypes, using the current list size as the offset. It shows a full-screen
 * UtecLoaderView while the request runs. The response goes to a FavouriteStyleResponseListener
 * holding this activity, and updateViewState picks between the list and the loading, empty or
 * error panels.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.DesignElementListNewAdapter;
import com.ralrenor.utecPartner.communicators.DesignManagementStylesCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StyleResponse;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class FavouriteDesingElementActivity extends BaseActivity {
    public static final String TAG = FavouriteDesingElementActivity.class.getSimpleName();
    public DesignElementListNewAdapter adapter;
    public View emptyViewWrap, emptyView, loadingView, errorView;
    public TextView displayText;
    public RecyclerView recyclerView;
    public UtecLoaderView loaderView;
    public int pageOffset;
    public int pageLimit;
    public int pageCount;
    public boolean loading = false;
    public final List<StyleResponse> styles = new ArrayList<>();
    /**
     * Eleven type names sent together as a single favouriteType value; the order here is the order
     * in the joined string.
     */
    public final String[] elementTypes = {
            "designElements",
            "column",
            "door",
            "gate",
            "grill",
            "porch",
            "roof",
            "staircase",
            "wall",
            "window",
            "elevation"
    };
    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int id, int position) {

        }
    };
    public String sortKey;
    public String sortOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_design_element);

        recyclerView = findViewById(R.id.recyclerView);
        emptyViewWrap = findViewById(R.id.empty_view_wrap);
        emptyView = findViewById(R.id.empty_view);
        errorView = findViewById(R.id.error_view);
        loadingView = findViewById(R.id.loading_view);
        displayText = findViewById(R.id.display_text);

        Button retryButton = findViewById(R.id.retry_button);
        // Must be bound before loadStyles runs below, because loadStyles shows the loader at once
        // when the network is available.
        loaderView = findViewById(R.id.utec_loader_view);

        retryButton.setOnClickListener(new FavouriteDesignBackClickListener(this));

        updateViewState(null);
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        loadStyles();

        // specify an adapter
        adapter = new DesignElementListNewAdapter(this, styles, true, itemClickListener);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new FavouriteElementScrollListener(this, layoutManager));

        final ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new FavouriteDesignFinishListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before loadStyles matters: the offset comes from styles.size(), so a cleared
        // list makes the reload start at offset 0 instead of appending after the old page.
        if (styles != null && styles.size() > 0) {
            styles.clear();
            loadStyles();
        }
    }

    public final void loadStyles() {
        // Offline, the loader is never shown and the error panel appears at once, so that branch
        // has nothing to dismiss.
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            try {
                // Shows the loading panel only while the list is still empty; when items are
                // already present, the list stays visible.
                updateViewState(null);
                SimpleGetRequest request = new SimpleGetRequest();
                // TextUtils.join gives
                // designElements,column,door,gate,grill,porch,roof,staircase,wall,window,elevation
                // with no spaces.
                request.getQueryParams().put("favouriteType", TextUtils.join(",", elementTypes));
                request.getQueryParams().put("limit", String.valueOf(Constants.DEFAULT_LIMIT));
                // The offset equals the number of items held so far: with 20 styles loaded, the
                // request asks for entries from position 20 on, in pages of
                // Constants.DEFAULT_LIMIT.
                request.getQueryParams().put("offset", String.valueOf(styles.size()));
                DesignManagementStylesCommunicator.initInstance(this).getFavourite(request, new FavouriteStyleResponseListener(this));
            } catch (RestError e) {
                // The loader was shown just above, so it is dismissed here before the screen
                // switches to the error state.
                loaderView.dismissUtecLoader(this);
                updateViewState(false);
            }
        } else {
            updateViewState(false);
        }
    }

    /**
     * null means loading, true means loaded but empty, and false means failed. code is consulted
     * only when styles is empty; otherwise the list is shown whatever code says.
     */
    public final void updateViewState(Boolean code) {
        if (styles.size() > 0) {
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
                // The network is checked again at display time, so the message reflects the
                // current connection rather than the cause of the failure.
                String message = !NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true) ?
                        getResources().getString(R.string.common_no_internet_message) : getResources().getString(R.string.common_default_error_message);
                displayText.setText(message);
            }
        }
    }
}
