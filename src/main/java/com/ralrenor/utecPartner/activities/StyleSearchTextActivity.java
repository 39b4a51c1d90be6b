/*
 * Searches design elements by text and shows the results in a two-column staggered grid that loads
 * more items as the user scrolls. Query changes clear the list and, after a 500 ms delay, run a
 * search through the runnable classes, which reach the activity through the listener objects.
 * sendSearchRequest sends the request built by buildQueryList, and each request asks for results
 * after the elements already loaded. isLoading is shared between the scroll listener and the
 * request path, so only one page is requested at a time.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.StaggeredViewAdapter;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.MultipleQueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * onCreate is wrapped in New Relic TraceMachine calls, and onStart and onStop report to its
 * ApplicationStateMonitor.
 */
@Instrumented
public class StyleSearchTextActivity extends AppCompatActivity {

    public List<DesignElement> designElements;
    public RecyclerView recyclerView;
    public SearchView searchView;
    public StaggeredGridLayoutManager layoutManager;
    public StaggeredViewAdapter staggeredViewAdapter;
    public RelativeLayout emptyView;
    public String currentQuery;
    public static final int START_PAGE = 0;


    public int visibleItemCount, totalItemCount, firstVisibleItem;
    /**
     * Set by the scroll listener before a page is requested; reset here on a RestError so that
     * scrolling can trigger a new request.
     */
    public boolean isLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("StyleSearchTextActivity");
        TraceMachine.enterMethod(null, "StyleSearchTextActivity#onCreate", null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style_search_text);
        designElements = new ArrayList<>();

        // Set up the RecyclerView and adapter
        setContentView(R.layout.activity_style_search_text);
        recyclerView = findViewById(R.id.search_recyclerview);
        emptyView = findViewById(R.id.empty_view);
        searchView = findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(queryTextListener);
        // Two columns, laid out vertically; the scroll listener reads the first visible position
        // of the first column.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredViewAdapter = new StaggeredViewAdapter(this, designElements, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(staggeredViewAdapter);

        // Add a scroll listener to load more data when the user reaches the end

        recyclerView.addOnScrollListener(new SearchTask(this));
        TraceMachine.exitMethod();
    }

    /**
     * Scroll listener of the result grid; StyleSearchRunnable2 reaches the activity through it.
     */
    public static final class SearchTask extends RecyclerView.OnScrollListener {
        public final StyleSearchTextActivity activity;

        public SearchTask(StyleSearchTextActivity activity) {
            this.activity = activity;
        }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                StyleSearchTextActivity activity = this.activity;
                activity.visibleItemCount = recyclerView.getChildCount();
                activity.totalItemCount = activity.layoutManager.getItemCount();

// Get the first visible item position in the StaggeredGridLayoutManager
                int[] firstVisibleItemPositions = activity.layoutManager.findFirstVisibleItemPositions(null);
                if (firstVisibleItemPositions != null && firstVisibleItemPositions.length > 0) {
                    activity.firstVisibleItem = firstVisibleItemPositions[0];
                }

                // Loads more when the visible range reaches the end of the list: with first = 10,
                // visible = 6 and total = 16, 10 + 6 >= 16 sets isLoading and posts
                // StyleSearchRunnable2 after 500 ms.
                if ((activity.firstVisibleItem + activity.visibleItemCount) >= activity.totalItemCount && !activity.isLoading) {
                    activity.isLoading = true;
                    new Handler().postDelayed(new StyleSearchRunnable2(this), 500);
                }
            }

    }

    /**
     * With no network, the screen is closed instead of sending the search.
     */
    public static void sendSearchRequest(StyleSearchTextActivity styleSearchTextActivity, GetMultipleSearchRequest searchRequest) {
        if (NetworkHelper.getOrCreateInstance(styleSearchTextActivity.getApplicationContext()).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.create(styleSearchTextActivity.getApplicationContext()).searchDesignElements(searchRequest, new DesignElementListListener(styleSearchTextActivity));
            } catch (RestError restError) {
                // A RestError clears the loading flag, so a later scroll can retry.
                styleSearchTextActivity.isLoading = false;
                AndroidDesignHelper.showStatusToast(styleSearchTextActivity.getApplicationContext(), "Something went wrong!", 3);
            }
        } else {
            styleSearchTextActivity.finish();
        }
    }

    /**
     * Records the query as currentQuery and sends a single query object with 15 and the current
     * element count, which is 30 when 30 elements are shown.
     */
    public static List buildQueryList(StyleSearchTextActivity styleSearchTextActivity, String query) {

        List queries = new ArrayList<>();
        styleSearchTextActivity.currentQuery = query;
        queries.add(new MultipleQueryObject(query, Long.valueOf(15), (long) styleSearchTextActivity.designElements.size()));
        return queries;
    }


    public final SearchView.OnQueryTextListener queryTextListener = new SearchQueryListener(this);

    /**
     * Query listener of the search field; SearchRunnable and SearchQueryRunnable reach the
     * activity through it.
     */
    public static final class SearchQueryListener implements SearchView.OnQueryTextListener {
        public final StyleSearchTextActivity activity;

        public SearchQueryListener(StyleSearchTextActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // A query that is blank after trimming is ignored; otherwise the field loses focus and
            // SearchRunnable runs after 500 ms.
            query = query.trim();
            if (!TextUtils.isEmpty(query)) {
                activity.searchView.clearFocus();
                new Handler().postDelayed(new SearchRunnable(this, query), 500);
            }
            // Returning false leaves the SearchView's own handling in place.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // Every text change empties the results first, so a cleared field leaves an empty grid
            // and no pending search is posted for it.
            activity.designElements.clear();
            activity.staggeredViewAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(query)) {

                new Handler().postDelayed(new SearchQueryRunnable(this, query), 500);
            }
            return false;
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

}
