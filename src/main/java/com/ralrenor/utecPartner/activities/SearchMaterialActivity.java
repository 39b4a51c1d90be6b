/*
 * Runs a material search from a SearchView and lists the results in a RecyclerView, with a layout
 * shown when nothing could be loaded. The result list belongs to the MaterialHelper, and the
 * adapter is bound to that same list, so each clear or fill must be followed by
 * notifyDataSetChanged. Submitting a query goes through searchExperts, which clears the list and
 * asks the helper to fetch; fetchListener then refreshes the adapter or shows the empty layout. A
 * query passed in the "QUERY_TERM" extra is submitted on creation through the same path.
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
import com.ralrenor.utecPartner.adapters.MaterialAdapter;
import com.ralrenor.utecPartner.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ErrorTypes;

public class SearchMaterialActivity extends BaseActivity implements View.OnClickListener {

    public static final int zeroValue = 0;

    public RecyclerView resultRecyclerView;
    public MaterialAdapter materialAdapter;
    public SearchView searchView;
    public RelativeLayout emptyView;

    public MaterialHelper materialHelper;

    public int firstCounter = zeroValue;
    public int secondCounter = zeroValue;
    public int thirdCounter = zeroValue;

    /**
     * Holds the query from the intent at first, then each query that searchExperts accepts.
     */
    public String initialQuery = null;
    /**
     * The last query sent to the helper; a resubmission of identical text is ignored until this is
     * reset to null.
     */
    public String lastQuery = null;
    public boolean loading = false;
    /**
     * True while no fetch has succeeded for the current query; it decides whether a failed fetch
     * shows the empty layout.
     */
    public boolean emptyViewPending = true;

    public final RecyclerViewClickListener itemClickListener = new MaterialSearchItemClickListener(this);

    public final SearchView.OnCloseListener
        closeListener = new SearchMaterialCloseListener(this);

    public final SearchView.OnQueryTextListener
        queryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(final String pNewText) {
            // Emptying the box clears the shared results and forgets lastQuery, so typing the same
            // query again starts a new search.
            if(TextUtils.isEmpty(pNewText)) {
                materialHelper.getMaterialSearchResult().clear();
                materialAdapter.notifyDataSetChanged();
                lastQuery = null;
            }
            // Returning false leaves the SearchView's default handling in place.
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(final String pQuery) {
            // Only a non-empty submit rearms the empty layout and clears focus; searchExperts is
            // called either way and makes its own emptiness check.
            if(!TextUtils.isEmpty(pQuery)) {
                emptyViewPending = true;
                searchView.clearFocus();
            }
            searchExperts(pQuery);
            return false;
        }
    };

    public final DataFetchListener fetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(final Boolean pDataFetch, final ErrorTypes pErrorType) {
            if(pDataFetch) {
                // The first success for a query hides the empty layout; later successes only
                // refresh the adapter.
                if(emptyViewPending) {
                    emptyViewPending = false;
                    emptyView.setVisibility(View.GONE);
                }
                materialAdapter.notifyDataSetChanged();
                loading = false;
            } else {
                // A failure before any success shows the empty layout. After a success, the first
                // failure only rearms the flag, and a second failure in a row shows it.
                if(emptyViewPending) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyViewPending = true;
                }
            }
        }
    };

    @Override
    public void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        setContentView(R.layout.activity_search_material);
        materialHelper = MaterialHelper.getOrCreateInstance(getApplicationContext());
        final Intent intent = getIntent();
        initialQuery = intent.getStringExtra("QUERY_TERM");
        searchView = (SearchView) findViewById(R.id.search_view);
        resultRecyclerView = (RecyclerView) findViewById(R.id.expert_result_recyclerview);
        final ImageView backButton = (ImageView) findViewById(R.id.back_button);
        final TextView searchHeader = (TextView) findViewById(R.id.search_type);
        emptyView = (RelativeLayout) findViewById(R.id.empty_view);
        // Hidden at start, so it appears only after a failed fetch.
        emptyView.setVisibility(View.GONE);
        backButton.setOnClickListener(this);
        // Expands the search field immediately instead of showing only the icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(queryListener);
        searchView.setOnCloseListener(closeListener);
        resultRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        resultRecyclerView.setLayoutManager(linearLayoutManager);
        materialAdapter = new MaterialAdapter(getApplicationContext(),
                materialHelper.getMaterialSearchResult(), false, itemClickListener);
        resultRecyclerView.setAdapter(materialAdapter);
        resultRecyclerView.addOnScrollListener(new SearchMaterialScrollListener(this, linearLayoutManager));
        if(initialQuery != null) {
            // Passing true submits the text, which runs onQueryTextSubmit as if the user had
            // pressed search.
            searchView.setQuery(initialQuery, true);
        }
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
    public void onClick(final View pView) {
        switch (pView.getId()) {
            case R.id.back_button:
                // The helper's result list is cleared before finishing, so the results do not
                // remain in the helper after this screen closes.
                materialHelper.getMaterialSearchResult().clear();
                finish();
        }
    }

    private void searchExperts(final String pQuery) {
        // Empty text and a repeat of lastQuery are skipped. For example, submitting "cement" twice
        // sends one request, but clearing the box first resets lastQuery and allows a second
        // request.
        if(!TextUtils.isEmpty(pQuery) && !pQuery.equals(lastQuery)) {
            this.initialQuery = pQuery;
            this.lastQuery = pQuery;
            // The old results are cleared and shown as empty before the new fetch starts.
            materialHelper.getMaterialSearchResult().clear();
            materialAdapter.notifyDataSetChanged();
            materialHelper.searchMaterials(pQuery, fetchListener, true);
        }
    }
}
