/*
 * A video search screen that debounces typing into delayed searches and runs submitted queries
 * straight away, with the recycler's adapter built over the activity's searchHistory list. Each
 * keystroke echoes the text, cancels any pending search on the shared handler and posts a
 * DelayedSearchRunnable to run 500 ms later. A submit calls searchVideos, which checks the network
 * and asks SearchServiceCommunicator for suggestions, sending recentSearches as context and
 * routing the reply to a VideoAssistSearchHistoryListener. Item taps go to a
 * VideoAssistSearchItemClickListener, and a QUERY_TERM extra is submitted as soon as the views are
 * ready.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.RecentSuggestSearchAdapter;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SearchHistory;

import java.util.ArrayList;
import java.util.List;

public class VideoAssistSearchActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = VideoAssistSearchActivity.class.getSimpleName();
    public final List<SearchHistory> searchHistory = new ArrayList<>();
    /**
     * Sent as context with every query; a new activity instance starts empty, so after onCreate it
     * holds exactly one entry.
     */
    public final List<String> recentSearches = new ArrayList<>();
    public Context context;
    public SearchView searchView;
    public RecyclerView recyclerView;
    public RecentSuggestSearchAdapter adapter;
    public RelativeLayout contentLayout;
    public TextView errorText, searchText;
    public LinearLayout suggestInfoLayout;
    /**
     * One handler serves all delayed searches, so removeCallbacksAndMessages(null) cancels every
     * pending one at once.
     */
    public final Handler handler = new Handler();
    public String queryTerm = null;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_assist_search);

        context = getApplicationContext();

        // Null when the extra is absent, which skips the automatic submit at the end of onCreate.
        queryTerm = getIntent().getStringExtra("QUERY_TERM");

        TextView titleText= (TextView) findViewById(R.id.title_text);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_content_search);
        searchView = (SearchView) findViewById(R.id.search_view);
        contentLayout = (RelativeLayout) findViewById(R.id.content_relative);
        ImageView backPress = (ImageView) findViewById(R.id.back_image);
        errorText = (TextView) findViewById(R.id.error_text);
        searchText = (TextView) findViewById(R.id.search_text);
        suggestInfoLayout = (LinearLayout) findViewById(R.id.suggest_info_linear);

        backPress.setOnClickListener(this);

        recentSearches.add("\"video\"");
        searchView.requestFocus();
        searchView.setOnQueryTextListener(queryTextListener);

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager searchHistoryLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(searchHistoryLayoutManager);

        adapter = new RecentSuggestSearchAdapter(context, searchHistory, false, itemClickListener);
        recyclerView.setAdapter(adapter);

        if(queryTerm != null) {
            // Passing true submits as well, so onQueryTextSubmit runs and the preset term is
            // searched without user input.
            searchView.setQuery(queryTerm, true);
        }
    }

    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {

            contentLayout.setVisibility(View.VISIBLE);
            // Trimming affects only the focus decision: a blank query such as "   " becomes "" and
            // is still passed to searchVideos.
            String searchQuery = query.trim();

            if (!TextUtils.isEmpty(searchQuery)) {
                searchView.clearFocus();
            }

            searchVideos(recentSearches, searchQuery);

            // Returning false leaves the SearchView's default submit handling in place.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {

            contentLayout.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(newText)) {
                suggestInfoLayout.setVisibility(View.VISIBLE);
                searchText.setText(newText);
                // For example, typing "a", "ab", "abc" less than 500 ms apart cancels the first
                // two runnables, so only "abc" is searched, 500 ms after the last keystroke;
                // unlike submit, the text is not trimmed.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new DelayedSearchRunnable(VideoAssistSearchActivity.this, newText), 500);
            } else {
                // Clearing the text empties the echoed term and drops any pending search; the info
                // layout keeps its current visibility.
                handler.removeCallbacksAndMessages(null);
                searchText.setText("");
            }

            return false;
        }
    };

    public final void searchVideos(List<String> recentSearches, String searchQuery) {

        // When no network is reported, nothing is sent, and this method gives no feedback.
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {

            try {
                SearchServiceCommunicator.create(context).getSuggestionsWithContext(searchQuery, recentSearches, new VideoAssistSearchHistoryListener(this));
            } catch (RestError restError) {
                // Do nothing.
            }
        }
    }

    /**
     * Field initializers run before onCreate, so the listener receives this activity before any
     * views are found.
     */
    public final RecyclerViewClickListener itemClickListener = new VideoAssistSearchItemClickListener(this);

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if(id == R.id.back_image) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping pending runnables keeps a delayed search from firing after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
