/*
 * Searches experts by a submitted query, shows them in a paged list, and opens a tapped expert's
 * profile by user id. Results live in ExpertHelper's list, which the adapter displays. The
 * activity clears that list on a new query, on empty text, and when leaving through back.
 * Scrolling down to the end of the list asks the helper for more results under the last query,
 * guarded by isLoading. dataFetchListener then clears isLoading and shows or hides the empty view
 * using emptyViewShown.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.ViewPartnerProfileActivity;
import com.ralrenor.utecPartner.adapters.ExpertAdapter;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public class SearchExpertActivity extends BaseActivity implements View.OnClickListener {
    public SearchView expertSearchView;
    public RecyclerView expertRecyclerView;
    public ExpertAdapter expertAdapter;
    public ExpertHelper expertHelper;
    public String queryTerm = null;
    /**
     * Refreshed from the layout manager on each downward scroll.
     */
    public int pageCount,visibleCount,currentPage ;
    public boolean isLoading = false ;
    public RelativeLayout emptyView ;
    /**
     * True while no fetch has succeeded for the current query; each non-empty submit sets it back
     * to true.
     */
    public boolean emptyViewShown = true;
    public final static int DEFAULT_VALUE = 0 ;


    @Override
    public void onBackPressed() {
        // Clears the helper's result list before finishing, the same as the back button does.
        expertHelper.getExpertSearchResult().clear();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_expert);

        queryTerm = getIntent().getStringExtra("QUERY_TERM");
        getIntent().getStringExtra("CATEGORY");

        expertHelper = ExpertHelper.getOrCreate(this);

        expertSearchView = findViewById(R.id.search_view);
        expertRecyclerView = findViewById(R.id.expert_result_recyclerview);

        ImageView backButton = findViewById(R.id.back_button);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        TextView searchType = findViewById(R.id.search_type);

        backButton.setOnClickListener(this);
        expertSearchView.setOnClickListener(this);
        // Shows the search view expanded at start instead of as an icon.
        expertSearchView.setIconified(false);

        expertSearchView.setOnQueryTextListener(queryTextListener);
        expertSearchView.setOnCloseListener(closeListener);

        // To improve performance of RecyclerView
        expertRecyclerView.setHasFixedSize(true);

        // Use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        expertRecyclerView.setLayoutManager(layoutManager);

        expertAdapter = new ExpertAdapter(getApplicationContext(), expertHelper.getExpertSearchResult(), false, expertClickListener);
        expertRecyclerView.setAdapter(expertAdapter);

        expertRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) { //check for scroll down
                    // For example, with the first visible row at 12, 8 rows visible and 20 results
                    // loaded, 12 + 8 >= 20, so the next page is requested.
                    visibleCount = layoutManager.getChildCount();
                    pageCount = layoutManager.getItemCount();
                    currentPage = layoutManager.findFirstVisibleItemPosition();
                    // The next page loads when the last visible row reaches the end of the loaded
                    // list. isLoading blocks repeat requests and is reset only after a successful
                    // fetch, so after a failure no further pages are requested.
                    if (!isLoading && (currentPage + visibleCount >= expertHelper.getExpertSearchResult().size())) {
                        isLoading = true;
                        if (queryTerm != null)
                            expertHelper.searchExperts(queryTerm, dataFetchListener, false);
                    }
                }

            }
        });

        if (queryTerm != null) {
            // This runs after the query listener is set, so the submit goes through
            // onQueryTextSubmit and starts the search for the intent's term.
            expertSearchView.setQuery(queryTerm, true);
        }

    }

    public final RecyclerViewClickListener expertClickListener = new RecyclerViewClickListener() {

        @Override
        public void onRecyclerItemClick(View v, int adapterPosition, int buttonClick) {
            openExpertProfile(adapterPosition);
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            expertHelper.getExpertSearchResult().clear();
            finish();
        }
    }

    /**
     * On success the empty view is hidden once per query and isLoading is cleared so the next page
     * can load. On failure during a fresh query (emptyViewShown true) the empty view appears.
     * After a success, a first failure only sets the flag back, so only a following failure shows
     * the empty view.
     */
    public final DataFetchListener dataFetchListener = (fetched, errorType) -> {
        if (expertAdapter != null) {
            if (fetched) {
                if (emptyViewShown) {
                    emptyViewShown = false ;
                    emptyView.setVisibility(View.GONE);
                }
                expertAdapter.notifyDataSetChanged();
                isLoading = false ;
            } else {
                if (emptyViewShown) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyViewShown = true ;
                }

            }
        }
    };

    public final SearchView.OnCloseListener closeListener = new SearchCloseListener(this);

    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {

            // Non-empty text resets emptyViewShown for the new query and clears focus, which
            // normally hides the keyboard.
            if (!TextUtils.isEmpty(s)) {
                emptyViewShown = true ;
                expertSearchView.clearFocus();
            }
            searchForQuery(s);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            if (TextUtils.isEmpty(s)) {
                // Clearing the text empties the results at once; typing non-empty text never
                // searches from here.
                expertHelper.getExpertSearchResult().clear();
                expertAdapter.notifyDataSetChanged();
            }
            return false;
        }
    };

    private void searchForQuery(String query) {
        if (!TextUtils.isEmpty(query)) {
            // The term is stored for paging, then the list is emptied and redrawn before the new
            // search, so old results do not linger while it runs.
            queryTerm = query;
            expertHelper.getExpertSearchResult().clear();
            expertAdapter.notifyDataSetChanged();
            expertHelper.searchExperts(query, dataFetchListener, true);
        }
    }

    public final void openExpertProfile(int position) {
        Intent i = new Intent(this,ViewPartnerProfileActivity.class);
        // position must lie within the helper's current list, and the expert's userId field is
        // sent as USER_ID.
        i.putExtra("USER_ID",expertHelper.getExpertSearchResult().get(position).userId);
        startActivity(i);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
