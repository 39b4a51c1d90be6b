/*
 * Lists the user's favourites of one expert type, chosen by the favouriteType and favouriteTitle
 * extras of the launching intent and restored from saved state after recreation. favouriteTitle
 * fills the top bar, the loading text and the empty message, and favouriteType is sent as the
 * filter. loadExpertTypes requests a page from UserProfileServiceCommunicator at an offset equal
 * to the entries already held, and a FavouriteExpertTypeResponseListener holding this activity
 * receives it. A result for request code 5 empties the list and loads again from the start. Every
 * onStart marks the expert query category active on ExpertHelper.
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
import com.ralrenor.utecPartner.adapters.FavouriteExpertTypeAdapter;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ExpertType;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.values.Constants;

import java.util.ArrayList;
import java.util.List;

public class FavouriteExpertTypeActivity extends BaseActivity {
    public static final String TAG = FavouriteExpertTypeActivity.class.getSimpleName();
    public FavouriteExpertTypeAdapter adapter;
    public LinearLayoutManager layoutManager;
    public View emptyViewWrap, emptyView, loadingView, errorView;
    public TextView displayText, topBarTitle, emptyMessage, loadingText;
    public RecyclerView recyclerView;
    public int pageOffset;
    public int pageLimit;
    public int pageCount;
    /**
     * A final list shared with the adapter; its size doubles as the paging offset in
     * loadExpertTypes.
     */
    public final List<ExpertType> expertTypes = new ArrayList<>();
    public boolean loading = false, finished = false;
    public final RecyclerViewClickListener itemClickListener = new FavouriteExpertClickListener(this);
    public String favouriteType, favouriteTitle;
    public ExpertHelper expertHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_expert_type);
        expertHelper = ExpertHelper.getOrCreate(this);
        recyclerView = findViewById(R.id.recyclerView);
        emptyViewWrap = findViewById(R.id.empty_view_wrap);
        emptyView = findViewById(R.id.empty_view);
        errorView = findViewById(R.id.error_view);
        loadingView = findViewById(R.id.loading_view);
        displayText = findViewById(R.id.display_text);
        topBarTitle = findViewById(R.id.top_bar_expert);
        emptyMessage = findViewById(R.id.empty_message);
        loadingText = findViewById(R.id.loading_text);
        Button retryButton = findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new RetryClickListener(this));
        updateViewState(null);
        // A fresh launch reads the intent, while a recreated activity reads the values
        // onSaveInstanceState stored, so a rotation keeps the same type and title.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // With no extras both fields stay null, and the labels built by string concatenation
            // in loadExpertTypes then contain the word null.
            if (extras == null) {
                favouriteType = null;
            } else {
                favouriteType = extras.getString("favouriteType");
                favouriteTitle = extras.getString("favouriteTitle");
            }
        } else {
            favouriteType = (String) savedInstanceState.getSerializable("favouriteType");
            favouriteTitle = (String) savedInstanceState.getSerializable("favouriteTitle");
        }

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Runs after the extras are read because it uses both favouriteType and favouriteTitle.
        loadExpertTypes();

        // specify an adapter
        adapter = new FavouriteExpertTypeAdapter(expertTypes, itemClickListener, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new FavouriteExpertTypeScrollListener(this));

        //BACK BUTTON
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new FavouriteExpertTypeCloseListener(this));

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as Serializable and read back with a String cast in onCreate; the keys used here
        // and there must match.
        outState.putSerializable("favouriteType", favouriteType);
        outState.putSerializable("favouriteTitle", favouriteTitle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so the helper's active
        // category is set back to expert each time this screen reappears.
        expertHelper.setActiveCategory(QueryCategory.expert);
    }

    public final void loadExpertTypes() {
        // The labels are refreshed on each load. Example: with favouriteTitle Engineers, the
        // loading text is the f_fetching string, a space, Engineers and three dots.
        topBarTitle.setText(favouriteTitle);
        loadingText.setText(getString(R.string.f_fetching) + " " + favouriteTitle + "...");
        emptyMessage.setText(getString(R.string.f_your) + " " + favouriteTitle + " " + getString(R.string.f_list_is_empty));
        if(NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                updateViewState(null);
                SimpleGetRequest request = new SimpleGetRequest();
                request.getQueryParams().put("favouriteType", favouriteType);
                request.getQueryParams().put("limit", String.valueOf(Constants.DEFAULT_LIMIT));
                // The offset is the current list size: the first call sends 0, and after one full
                // page of Constants.DEFAULT_LIMIT items the next call sends that limit.
                request.getQueryParams().put("offset", String.valueOf(expertTypes.size()));
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getFavourite(request, new FavouriteExpertTypeResponseListener(this));
            } catch (RestError e) {
                updateViewState(false);
            }
        } else {
            // Offline, a toast appears in addition to the error panel that updateViewState(false)
            // brings up.
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            updateViewState(false);
        }
    }

    /**
     * null shows the loading panel, true the empty message, and false the error panel with either
     * the no-internet or the default message. Existing items keep the list visible regardless of
     * code.
     */
    public final void updateViewState(Boolean code) {
        if (expertTypes.size() > 0) {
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

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5 triggers a reload. The list is cleared first so the offset restarts
        // at 0 and the new page replaces the old entries instead of being appended.
        if (5 == requestCode) {
            expertTypes.clear();
            loadExpertTypes();
        }
    }
}
