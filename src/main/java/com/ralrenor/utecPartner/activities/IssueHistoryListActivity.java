/*
 * Lists the user's support issues, loading them in pages of ten from the search service and
 * filtering them through a search box. onCreate requests the first page with a category "Issue"
 * query, then calls setupList. setupList installs the adapter over the shared issues list and adds
 * a scroll listener that asks for the next page. Every request goes through fetchIssues, which
 * converts the generic GetSearchRequest into a GetIssueSearchRequest and hands it to
 * SearchServiceCommunicator with an IssueHistoryListener. offset and isLoading carry the paging
 * state between scroll events and requests.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.IssueHistoryListAdapter;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryIssueData;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetIssueSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;

import java.util.ArrayList;
import java.util.List;

public class IssueHistoryListActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = IssueHistoryListActivity.class.getSimpleName();
    /**
     * Shared by every adapter this screen creates, so rebuilding the adapter in setupList keeps
     * the rows already loaded.
     */
    public final List<QueryIssueData> issues = new ArrayList<>();
    public RecyclerView recyclerView;
    public SearchView searchView;
    public IssueHistoryListAdapter adapter;
    public RelativeLayout emptyListLayout;
    /**
     * Number of records the next page request skips; it grows by 10 for each scroll request made
     * while the list shows items.
     */
    public long offset = 0L;
    /**
     * Set when a scroll request starts, so further scroll events do not send another. In this
     * class it is cleared only when a RestError aborts the request.
     */
    public boolean isLoading = false;
    public int visibleItemCount, totalItemCount, firstVisiblePosition;

    /**
     * The same listener instance is handed to each adapter built here.
     */
    public final RecyclerViewClickListener itemClickListener = new IssueItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_history_list);

        ImageView backImage = (ImageView) findViewById(R.id.back_image);
        emptyListLayout = (RelativeLayout) findViewById(R.id.empty_list_layout);

        backImage.setOnClickListener(this);
        searchView = (SearchView) findViewById(R.id.issue_history_search_view);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ImageView cancle = (ImageView) findViewById(R.id.cancle_icon);
        cancle.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // setupList replaces this adapter at the end of onCreate; the adapter field used for
        // filtering refers only to the one setupList creates.
        IssueHistoryListAdapter issueAdapter = new IssueHistoryListAdapter(this, issues, itemClickListener);
        recyclerView.setAdapter(issueAdapter);

        searchView.setOnQueryTextListener(queryTextListener);
        // First page: skip 0 and take 10, with only a category query. toIssueSearchRequest ignores
        // category entries, so this request carries no search text.
        GetSearchRequest search = new GetSearchRequest();
        search.setLimit(10L);
        search.setOffset(offset);

        ArrayList<QueryObject> queryObjects = new ArrayList<>();
        QueryObject category = new QueryObject();
        ArrayList<String> typeValue = new ArrayList<>();
        typeValue.add("Issue");
        category.setType("category");
        category.setValue(typeValue);
        queryObjects.add(category);

        search.setQuery(queryObjects);
        fetchIssues(search);
        setupList();

    }

    /**
     * The adapter field is assigned in setupList, which onCreate calls, so an adapter exists for
     * filtering once the user types.
     */
    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Trimmed, so a query of only spaces filters with the empty string, the same as an
            // empty query.
            query = query.trim();
            if (!TextUtils.isEmpty(query)) {
                adapter.getFilter().filter(query);
            } else {
                adapter.getFilter().filter("");
            }

            return false;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            if (!TextUtils.isEmpty(query)) {
                // Perform filtering based on the query
                adapter.getFilter().filter(query);
            } else {
                // An empty query rebuilds the list with a fresh adapter
                setupList();
            }
            return false;
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;

            case R.id.cancle_icon:

                if (searchView != null) {
                    searchView.setQuery(null, false); // Clear the query text without submitting it
                    searchView.clearFocus();
                    // Replaces the possibly filtered adapter with a fresh one over the full issues
                    // list.
                    setupList();
                }

                break;
        }
    }

    /**
     * Sends only when the network check passes. A RestError clears isLoading, so a later scroll
     * can try again, and shows the default error toast.
     */
    public final void fetchIssues(GetSearchRequest request) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {

            try {
                GetIssueSearchRequest issueSearchRequest = new GetIssueSearchRequest();
                issueSearchRequest = toIssueSearchRequest(request);
                SearchServiceCommunicator.create(getApplicationContext())
                        .searchIssues(issueSearchRequest, new IssueHistoryListener(this));
            } catch (RestError e) {
                e.getMessage();
                isLoading = false;
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }

    }

    /**
     * Maps limit to maxRecord and offset to skipRecord, keeping only the first value of the first
     * "searchAllFields" entry; category entries are dropped. For [category Issue, searchAllFields
     * "wifi"] with limit 10 and offset 10, the loop sets null at index 0, then "wifi" at index 1
     * and stops. The result is maxRecord 10, skipRecord 10 and searchAllFields "wifi".
     */
    public final GetIssueSearchRequest toIssueSearchRequest(GetSearchRequest old) {
        GetIssueSearchRequest getIssueSearchRequest = new GetIssueSearchRequest();

        getIssueSearchRequest.setMaxRecord(old.getLimit());

        getIssueSearchRequest.setSkipRecord(old.getOffset());
        if (old.getQuery() != null && !old.getQuery().isEmpty()) {

            for (int i = 0; i < old.getQuery().size(); i++) {

                if (old.getQuery().get(i).getType().equals("searchAllFields")) {
                    getIssueSearchRequest.setSearchAllFields(old.getQuery().get(i).getValue().get(0));
                    break;
                } else {
                    getIssueSearchRequest.setSearchAllFields(null);
                }
            }
        } else {
            getIssueSearchRequest.setSearchAllFields(null);
        }

        return getIssueSearchRequest;
    }


    /**
     * Called from onCreate, on an empty query and from the clear icon. Each call creates a new
     * layout manager and a new adapter over the same issues list.
     */
    public final void setupList() {

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new IssueHistoryListAdapter(this, issues, itemClickListener);
        recyclerView.setAdapter(adapter);


        // Clearing old listeners first leaves exactly one paging listener on the list. Without
        // this, each rebuild would add another listener, and a single scroll could send several
        // page requests.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolling, with a positive dy, can request more rows.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    layoutManager.getItemCount();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    // Loads when the first visible position plus the number of visible rows does
                    // not exceed totalItemCount, and only while no request is running. For
                    // example, rows 5 to 9 visible gives 5 + 5 = 10.
                    if (firstVisiblePosition + visibleItemCount <= totalItemCount) {
                        if (!isLoading) {
                            NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                            if (networkHelper.isNetworkAvailable(true)) {
                                isLoading = true;
                                GetSearchRequest getSearchRequest;
                                // Offset advances only when rows are shown. With 10 rows it moves
                                // from 0 to 10 and the request skips 10; with an empty list it
                                // stays put and the same page is requested again.
                                if (recyclerView.getAdapter().getItemCount() > 0) {
                                    offset = offset + 10;
                                }
                                // The current search box text becomes the searchAllFields value,
                                // an empty string when the box is empty, so the next page matches
                                // the text being searched.
                                String txt = searchView.getQuery().toString();

                                getSearchRequest = new GetSearchRequest();
                                getSearchRequest.setLimit(10L);
                                getSearchRequest.setOffset(offset);
                                ArrayList<QueryObject> queryObjects = new ArrayList<>();
                                QueryObject serviceType = new QueryObject();

                                ArrayList<String> typeValue = new ArrayList<>();
                                typeValue.add("Issue");

                                serviceType.setType("category");
                                serviceType.setValue(typeValue);

                                QueryObject object = new QueryObject();

                                ArrayList<String> searchValue = new ArrayList<>();
                                searchValue.add(txt);

                                object.setType("searchAllFields");
                                object.setValue(searchValue);

                                queryObjects.add(serviceType);
                                queryObjects.add(object);

                                getSearchRequest.setQuery(queryObjects);

                                fetchIssues(getSearchRequest);

                            } else {
                                // With no network only a status toast appears, and isLoading stays
                                // false, so a later scroll can try again.
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                            }

                        }
                    }

                }
            }

        });
    }

}
