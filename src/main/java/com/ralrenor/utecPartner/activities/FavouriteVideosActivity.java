/*
 * Lists the user's favourite videos in a paged RecyclerView, fetched from the user-profile service
 * with favouriteType "video" and a page size of 20. While no rows are loaded, placeholder views
 * show loading, empty or error states. Before each request a loader overlay is shown, and the
 * catch block dismisses it when a RestError is thrown. Each request sends the current list size as
 * the offset, so pages append to the shared videos list. A resume that finds rows already loaded
 * clears them and reloads from the first page.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.FavouritesVideoAssistAdapter;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.UBSStores;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class FavouriteVideosActivity extends BaseActivity {

    public static final String TAG = FavouriteVideosActivity.class.getSimpleName();

    public int pageIndex;
    public int pageSize;
    public int totalCount;

    public boolean isLoading = false;
    public boolean hasMore = false;

    /**
     * Shared with the adapter. Its size is the next request's offset and decides whether the list
     * or the placeholder is visible.
     */
    public final List<UBSStores> videos= new ArrayList<>();

    public RecyclerView recyclerView;
    public FavouritesVideoAssistAdapter adapter;

    public View emptyViewWrap;
    public View emptyView;
    public TextView displayText;
    public View loadingView;
    public View errorView;
    public UtecLoaderView loaderView;
    /**
     * A shared instance from NoOpRecyclerClickListener2, handed to the adapter as its click
     * listener.
     */
    public final RecyclerViewClickListener clickListener = NoOpRecyclerClickListener2.INSTANCE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_videos);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.emptyViewWrap= findViewById(R.id.empty_view_wrap);
        this.emptyView= findViewById(R.id.empty_view);
        this.errorView= findViewById(R.id.error_view);
        this.loadingView= findViewById(R.id.loading_view);
        this.displayText= findViewById(R.id.display_text);
        Button retryButton= findViewById(R.id.retry_button);
        loaderView = findViewById(R.id.utec_loader_view);
        retryButton.setOnClickListener(new FavouriteVideosClickListener(this));

        // Nothing is loaded yet, so the loading view is shown.
        updateViewState(null);
        this.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);
        // The first page is requested before the adapter is built on the same videos list.
        loadVideos();

        adapter = new FavouritesVideoAssistAdapter(videos, this.clickListener,this);
        this.recyclerView.setAdapter(adapter);
        // The scroll listener gets the local layout manager, which is not stored on the activity.
        recyclerView.addOnScrollListener(new FavouriteVideosScrollListener(this, layoutManager));
        ImageView backButton  = findViewById(R.id.back_button);
        backButton.setOnClickListener(new FinishClickListener(this));

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a list that already has rows is refreshed. A resume with an empty list, such as the
        // first one before a response lands, sends no request. Clearing first resets the offset to
        // 0.
        if(videos!=null && videos.size()>0){
            videos.clear();
            loadVideos();
        }
    }

    public final void loadVideos() {
        // Offline, no toast is shown and the loader is not started. With an empty list the error
        // view appears with the no-internet text.
        if (!NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            updateViewState(Boolean.FALSE);
            return;
        }
        // The overlay is shown before the request is sent. The catch block below dismisses it if a
        // RestError is thrown.
        loaderView.showUtecLoader(this);
        try {
            updateViewState(null);
            SimpleGetRequest videsoRequest = new SimpleGetRequest();
            videsoRequest.getQueryParams().put("favouriteType", "video");
            // Pages hold 20 items. After one full page the next request asks from offset 20.
            videsoRequest.getQueryParams().put("limit", String.valueOf(20));
            videsoRequest.getQueryParams().put("offset", String.valueOf(videos.size()));
            // The request goes through getUBSStores with the video query, and its result is
            // handled by FavouriteVideosResponseListener, which holds this activity.
            UserProfileServiceCommunicator.initInstance(this).getUBSStores(
                    videsoRequest,
                    new FavouriteVideosResponseListener(FavouriteVideosActivity.this));
        } catch (RestError restError) {
            loaderView.dismissUtecLoader(this);
            updateViewState(Boolean.FALSE);
        }

    }

    // null shows the loading view, true the empty view, false the error view
    public final void updateViewState(Boolean code) {
        // When rows exist, the code argument changes nothing visible, so a failed later page keeps
        // the loaded videos on screen.
        if (this.videos.size() > 0) {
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

                // The network is checked again when the error is shown, choosing the no-internet
                // text when offline and the default error text otherwise.
                if (!NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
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
