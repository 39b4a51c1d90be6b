/*
 * Keeps a separate set of expert search results for the architect, engineer and contractor search
 * categories, plus search history and count holders, in one shared instance made by getOrCreate.
 * searchExperts takes the requested category and builds a base request with createSearchRequest.
 * applySearchTerm then appends the typed text. sendSearchRequest checks the network and passes the
 * request, with an ExpertSearchFetchListener for that category, to the search service.
 * getInstance() without a context throws until the instance exists.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.content.Context;
import android.location.Location;

import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SearchHistory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpertSearchHelper {
    public static ExpertSearchHelper instance;
    public final Context context;
    public final SharedPreferencesHelper sharedPreferencesHelper;

    public QuerySearch getSearchCategory() {
        return searchCategory;
    }

    public Map<QuerySearch, Long> getSearchCount() {
        return searchCount;
    }

    /**
     * Set through setSearchCategory; searchExperts uses its own parameter, not this field.
     */
    public QuerySearch searchCategory;

    /**
     * Only exposed here; nothing in this class writes to it.
     */
    public Map<QuerySearch, Long> searchCount = new HashMap<>();

    public final List<SearchHistory> searchHistoryResult = new ArrayList<>();

    public List<SearchHistory> getSearchHistoryResult() {
        return searchHistoryResult;
    }

    /**
     * One result list per search category; searchExperts reads each list's size as the starting
     * offset.
     */
    public final List<Expert> architectSearchResult = new ArrayList<>();
    public final List<Expert> engineerSearchResult = new ArrayList<>();
    public final List<Expert> contractorSearchResult = new ArrayList<>();

    public List<Expert> getArchitectSearchResult() {
        return architectSearchResult;
    }

    public List<Expert> getEngineerSearchResult() {
        return engineerSearchResult;
    }

    public List<Expert> getContractorSearchResult() {
        return contractorSearchResult;
    }

    public ExpertSearchHelper(Context context) {
        this.context = context;
        // Called only so that LocationHelper's shared instance exists; the returned helper is not
        // stored.
        LocationHelper.getOrCreateInstance(context);
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
    }

    /**
     * Synchronized, so only one instance is created; the first caller's context is kept and later
     * contexts are ignored.
     */
    public static synchronized ExpertSearchHelper getOrCreate(Context context) {
        if (instance == null) {
            instance = new ExpertSearchHelper(context);
        }
        return instance;
    }

    public static ExpertSearchHelper getInstance(Context context) {
        return getOrCreate(context);
    }

    public static synchronized ExpertSearchHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(ExpertSearchHelper.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Offline, the listener gets NETWORK_ERROR and no request is sent; a RestError raised while
     * sending becomes REST_ERROR; a null listener gets no callback.
     */
    public final void sendSearchRequest(final QuerySearch querySearch, GetSearchRequest getSearchRequest, final DataFetchListener expertDataFetchListener, final boolean isFromRefresh) {
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true))
            try {
                SearchServiceCommunicator.create(context).searchGeneral(getSearchRequest, new ExpertSearchFetchListener(this, querySearch, isFromRefresh, expertDataFetchListener));
            } catch (RestError restError) {
                if (expertDataFetchListener != null)
                    expertDataFetchListener.onDataFetched(false, ErrorTypes.REST_ERROR);
            }
        else {
            if (expertDataFetchListener != null)
                expertDataFetchListener.onDataFetched(false, ErrorTypes.NETWORK_ERROR);
        }
    }

    public void searchExperts(QuerySearch searchCategory, String exprtName, final DataFetchListener expertDataFetchListener,
                              boolean isFromRefresh) {
        // At most one branch matches; any other category, or null, sends nothing and never calls
        // the listener. The size-based offset is replaced by 0 in applySearchTerm whenever the
        // request has a query list, so each call asks for the first page whatever isFromRefresh
        // is.
        if (searchCategory == QuerySearch.architect) {
            GetSearchRequest getSearchRequest = createSearchRequest(QuerySearch.architect, architectSearchResult.size());
            GetSearchRequest getSearchRequestData = applySearchTerm(exprtName, getSearchRequest);
            sendSearchRequest(QuerySearch.architect, getSearchRequestData, expertDataFetchListener, isFromRefresh);
        }
        if (searchCategory == QuerySearch.engineer) {
            GetSearchRequest getSearchRequest = createSearchRequest(QuerySearch.engineer, engineerSearchResult.size());
            GetSearchRequest getSearchRequestData = applySearchTerm(exprtName, getSearchRequest);
            sendSearchRequest(QuerySearch.engineer, getSearchRequestData, expertDataFetchListener, isFromRefresh);
        }
        if (searchCategory == QuerySearch.contractor) {
            GetSearchRequest getSearchRequest = createSearchRequest(QuerySearch.contractor, contractorSearchResult.size());
            GetSearchRequest getSearchRequestData = applySearchTerm(exprtName, getSearchRequest);
            sendSearchRequest(QuerySearch.contractor, getSearchRequestData, expertDataFetchListener, isFromRefresh);
        }
    }

    public final GetSearchRequest createSearchRequest(QuerySearch searchCategory, int offset) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();
        List<QueryObject> queryList = new ArrayList<>();
        QueryObject queryObjectCategory = new QueryObject();
        List<String> categoryValue = new ArrayList<>();
        // The category is sent as a fixed lowercase name; any other value leaves the category
        // entry with no values, but the entry is still added.
        if (searchCategory == QuerySearch.architect)
            categoryValue.add("architect");
        else if (searchCategory == QuerySearch.engineer)
            categoryValue.add("engineer");
        else if (searchCategory == QuerySearch.contractor)
            categoryValue.add("contractor");

        queryObjectCategory.setType("category");
        queryObjectCategory.setValue(categoryValue);

        queryObjectCategory.toString();
        queryList.add(queryObjectCategory);
        queryList.toString();

        // Reads getSavedLocation, not the cached location that ExpertHelper uses; with none saved,
        // no location entry is added.
        Location mLocation = sharedPreferencesHelper.getSavedLocation();
        QueryObject queryObjectLocation = null;

        if (mLocation != null) {
            queryObjectLocation = new QueryObject();
            queryObjectLocation.setType(QueryTypes.location.toString());
            String mLocationWithCommaSeparation = mLocation.getLatitude() + "," + mLocation.getLongitude();
            List<String> locationValue = new ArrayList<>();
            locationValue.add(mLocationWithCommaSeparation);
            queryObjectLocation.setValue(locationValue);
        }
        if (queryObjectLocation != null) queryList.add(queryObjectLocation);

        queryList.toString();

        QueryObject queryObjectActive = new QueryObject();

        List<String> activeValue = new ArrayList<>();
        activeValue.add("true");

        queryObjectActive.setType("isApproved");
        queryObjectActive.setValue(activeValue);
        queryList.add(queryObjectActive);
        getSearchRequest.setQuery(queryList);
        getSearchRequest.setOffset((long) offset);
        // Search pages use SEARCH_LIMIT rather than the listing limit.
        getSearchRequest.setLimit((long) Constants.SEARCH_LIMIT);
        return getSearchRequest;
    }

    /**
     * Changes and returns the same request object: it appends a searchAllFields entry with the
     * term, as given, and resets the offset to 0. A request with no query list is returned
     * unchanged.
     */
    public final GetSearchRequest applySearchTerm(String queryExpertName, GetSearchRequest getSearchRequest) {
        if (getSearchRequest.getQuery() != null) {
            QueryObject queryObject = null;
            if (QueryCategory.architect != null) {
                queryObject = new QueryObject();
                queryObject.setType(QueryTypes.searchAllFields.toString());
                List<String> searchValue = new ArrayList<>();
                searchValue.add(queryExpertName);
                queryObject.setValue(searchValue);
            }
            if (queryObject != null) {
                getSearchRequest.getQuery().add(queryObject);
            }
            getSearchRequest.setOffset(0L);
        }
        return getSearchRequest;
    }

    public void setSearchCategory(QuerySearch searchCategory) {
        this.searchCategory = searchCategory;
    }
}
