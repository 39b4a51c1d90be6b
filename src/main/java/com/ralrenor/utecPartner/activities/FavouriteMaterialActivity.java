/*
 * Lists the user's favourite material dealers in a paged RecyclerView, with a placeholder area
 * that shows a loading, empty or error view while the list has no rows. loadDealers asks the
 * user-profile service for a page of "material" favourites, using the current list size as the
 * offset, so successive calls append further pages to the shared dealers list. The response goes
 * to a listener built with this activity. The retry, start and back buttons, the item clicks and
 * the scroll listener are all wired to this activity in onCreate. Returning with request code 5
 * clears the list and reloads from the first page.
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
import com.ralrenor.utecPartner.adapters.FavouriteMaterialAdapter;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MaterialDealers;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.values.Constants;

import java.util.ArrayList;
import java.util.List;

public class FavouriteMaterialActivity extends BaseActivity {

    public static final String TAG = FavouriteMaterialActivity.class.getSimpleName();

    public int pageIndex;
    public int pageSize;
    public int totalCount;

    /**
     * Shared with the adapter. Its size is the offset for the next request, and whether it is
     * empty decides between the list and the placeholder views.
     */
    public final List<MaterialDealers> dealers= new ArrayList<>();
    public  boolean isLoading = false;
    public boolean hasMore = false;

    public  int offset=0;

    public ExpertHelper expertHelper;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public FavouriteMaterialAdapter adapter;
    public View emptyViewWrap;
    public View emptyView;
    public TextView displayText;
    public Button startButton;
    public View loadingView;
    public View errorView;


    public final RecyclerViewClickListener clickListener = new FavouriteMaterialClickListener2(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing first sets the offset back to 0, so the first page is fetched again. Without
        // it, after 25 rows the request would ask for offset 25 and add to stale data.
        if (5 == requestCode) {
            dealers.clear();
            loadDealers();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_materials);
        // Obtained once here and used again in every onStart.
        this.expertHelper = ExpertHelper.getOrCreate(this);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.emptyViewWrap= findViewById(R.id.empty_view_wrap);
        this.emptyView= findViewById(R.id.empty_view);
        this.errorView= findViewById(R.id.error_view);
        this.loadingView= findViewById(R.id.loading_view);
        this.displayText= findViewById(R.id.display_text);
        this.startButton= findViewById(R.id.start_button);
        Button retryButton= findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new FavouriteMaterialClickListener(this));

        // The list is still empty here, so this shows the loading view before any request goes
        // out.
        updateViewState(null);

        this.recyclerView.setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);
        // The request starts before the adapter is attached. The adapter is then built around the
        // same dealers list the response will fill.
        loadDealers();

        adapter = new FavouriteMaterialAdapter(this.dealers, this.clickListener,this);

        this.recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new PaginationScrollListener2(this));
        ImageView backButton  = findViewById(R.id.back_button);
        backButton.setOnClickListener(new BackClickListener(this));

        startButton.setOnClickListener(new FavouriteMaterialClickListener3(this));

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, so the expert category is set again after
        // returning from another screen.
        expertHelper.setActiveCategory(QueryCategory.expert);
    }

    public final void loadDealers() {
        if (!NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_no_internet_message), 3);
            // With an empty list this shows the error view. updateViewState picks the no-internet
            // text because it checks the network again.
            updateViewState(Boolean.FALSE);
            return;
        }

        try {
            // Shows the loading view only while the list is empty. During later pages the existing
            // rows stay visible.
            updateViewState(null);
            SimpleGetRequest dealersRequest = new SimpleGetRequest();
            dealersRequest.getQueryParams().put("favouriteType", "material");
            dealersRequest.getQueryParams().put("limit", String.valueOf(Constants.DEFAULT_LIMIT));
            // The offset is the number of rows already held. For example, after one page of 20
            // rows the next request asks from offset 20 with the same limit.
            dealersRequest.getQueryParams().put("offset", String.valueOf(dealers.size()));
            UserProfileServiceCommunicator.initInstance(this.getApplicationContext()).getMaterialDealers(
                    dealersRequest,
                    new FavouriteMaterialResponseListener(FavouriteMaterialActivity.this));
        } catch (RestError restError) {
            updateViewState(Boolean.FALSE);
        }

    }

    // null shows the loading view, true the empty view, false the error view
    public final void updateViewState(Boolean code) {
         // Once any row is loaded, the code argument is ignored. A failed or empty later page
         // leaves the loaded rows on screen with no placeholder.
         if (this.dealers.size() > 0) {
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

                // The error text is chosen when it is displayed, not from the failure itself. An
                // offline device gets the no-internet message, and anything else gets the default
                // error message.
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
