/*
 * Shows the user's favourite articles, fetched with a GET request through
 * UserProfileServiceCommunicator. onCreate finds the views, shows the loading panel, starts
 * loadArticles, and then attaches FavouritesArticlesAdapter over the shared articles list.
 * loadArticles checks the network, shows the loader and sends the query, with the offset equal to
 * the current list size. The result goes to a FavouriteArticlesResponseListener. updateEmptyState
 * switches between the list and the loading, empty and error panels, using a three-state Boolean.
 * onResume refetches from offset 0 only when the list already holds articles.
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
import com.ralrenor.utecPartner.adapters.FavouritesArticlesAdapter;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.UBSStores;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class FavouriteArticlesActivity extends BaseActivity {

    public static final String TAG = FavouriteArticlesActivity.class.getSimpleName();
    /**
     * A single list, shared by the adapter, the offset calculation and updateEmptyState. It is
     * final, so reloads clear it in place instead of replacing it.
     */
    public final List<UBSStores> articles;
    public final RecyclerViewClickListener itemClickListener;
    public RecyclerView recyclerView;
    public FavouritesArticlesAdapter adapter;

    public View emptyViewWrap;
    public View emptyView;
    public View errorView;
    public View loadingView;

    public TextView displayText;
    public UtecLoaderView loaderView;


    public FavouriteArticlesActivity() {
        articles = new ArrayList<>();
        itemClickListener = new FavouriteArticlesItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_articles);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        emptyViewWrap = findViewById(R.id.empty_view_wrap);
        emptyView = findViewById(R.id.empty_view);
        errorView = findViewById(R.id.error_view);
        loadingView = findViewById(R.id.loading_view);
        displayText = (TextView) findViewById(R.id.display_text);
        Button retryButton = (Button) findViewById(R.id.retry_button);

        // loaderView must be assigned before loadArticles runs below, because loadArticles calls
        // showUtecLoader and dismissUtecLoader on it.
        loaderView=(UtecLoaderView) findViewById(R.id.utec_loader_view);

        retryButton.setOnClickListener(new FavouriteArticlesClickListener(this));

        // Passing null shows the loading panel, because the list is still empty at this point.
        updateEmptyState(null);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        // Runs before the adapter exists. The adapter is then built over the same articles list
        // object.
        this.loadArticles();
        adapter = new FavouritesArticlesAdapter(articles,itemClickListener,this);
        adapter.activity = this;
        recyclerView.setAdapter(adapter);

        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(new BackClickListener(FavouriteArticlesActivity.this));

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the list is empty, no reload starts from here. Clearing first makes the next
        // request's offset 0.
        if (articles != null && articles.size() > 0) {
            articles.clear();
            loadArticles();
        }
    }


    public final void loadArticles() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(FavouriteArticlesActivity.this);
        boolean onServer = true;

        // Without a network, the loader is never shown and the error panel appears.
        // updateEmptyState then picks the no-internet message.
        if (networkHelper.isNetworkAvailable(onServer)) {
            loaderView.showUtecLoader(FavouriteArticlesActivity.this);

            try {
                updateEmptyState(null);

                SimpleGetRequest request = new SimpleGetRequest();
                request.getQueryParams().put("favouriteType", "article");
                request.getQueryParams().put("limit", String.valueOf(Constants.DEFAULT_LIMIT));
                // The offset is the number of articles already held. For example, 0 after a clear,
                // so the request starts at the first favourite and asks for
                // Constants.DEFAULT_LIMIT items.
                request.getQueryParams().put("offset", String.valueOf(articles.size()));
                UserProfileServiceCommunicator.getInstance().getUBSStores(request, new FavouriteArticlesResponseListener(this));
            } catch (RestError e) {
                loaderView.dismissUtecLoader(FavouriteArticlesActivity.this);
                updateEmptyState(Boolean.FALSE);
            }
        } else {
            updateEmptyState(Boolean.FALSE);
        }

    }


    /**
     * The argument is ignored whenever articles is non-empty. With an empty list, null shows the
     * loading panel, true shows the empty panel, and false shows the error panel. In the error
     * case, the network is checked again to choose between the no-internet text and the default
     * error text.
     */
    public void updateEmptyState(final Boolean error) {
        int articlesNum = articles.size();
        if (articlesNum > 0) {
            emptyViewWrap.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyViewWrap.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (error == null) {
                loadingView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
            } else if (error) {
                emptyView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
            } else {
                errorView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                if (!networkHelper.isNetworkAvailable(true)) {
                    String noInternetMsg = getResources().getString(R.string.common_no_internet_message);
                    displayText.setText(noInternetMsg);
                } else {
                    String errorMsg = getResources().getString(R.string.common_default_error_message);
                    displayText.setText(errorMsg);
                }
            }
        }
    }

}
