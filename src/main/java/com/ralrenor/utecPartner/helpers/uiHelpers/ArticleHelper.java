/*
 * Runs paged article searches against the search service and appends each returned page to the
 * shared list. After initialize has been called once, searchArticles builds a request that
 * combines an "article" category filter with a search-all-fields term for the user's text, then
 * passes it to fetchArticles. fetchArticles checks the network and hands the request to
 * SearchServiceCommunicator together with an ArticleFetchListener that wraps this helper and the
 * caller's listener. handleResponse appends a successful page and reports the outcome through
 * DataFetchListener.onDataFetched, and failures are reported through the same callback with an
 * ErrorTypes value.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.content.Context;

import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetArticleSearchResponse;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of the paged article list. The list grows page by page until an edited search
 * clears it, and its size is the offset for the next page.
 */
public class ArticleHelper {

    /**
     * Null until initialize runs; getInstance throws IllegalStateException while it is still null.
     */
    public static ArticleHelper instance = null;
    public final Context context;
    public final List<Article> articles;

    /**
     * The constructor also makes sure a SharedPreferencesHelper exists for the same context.
     */
    public ArticleHelper(final Context context) {
        articles = new ArrayList<>();
        this.context = context;
        SharedPreferencesHelper.getOrCreateInstance(context);
    }

    /**
     * The first call creates the instance, and later calls return it and ignore their context
     * argument.
     */
    public static synchronized ArticleHelper initialize(final Context context) {
        if (instance == null) {
            instance = new ArticleHelper(context);
        }
        return instance;
    }

    public static synchronized ArticleHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ArticleHelper" + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public void searchArticles(final String query, final DataFetchListener dataFetchListener, boolean hasSearchFilterBeenEdited) {

        // Clearing the list resets the offset to 0, so an edited search starts again from the
        // first page instead of appending to old results.
        if (hasSearchFilterBeenEdited) {
            articles.clear();
        }
        // The offset equals the number of articles already held; after two full pages of
        // DEFAULT_LIMIT items it is twice that limit.
        int offset = articles.size();
            GetSearchRequest searchRequest = new GetSearchRequest();

            List<QueryObject> categoryQuery = new ArrayList<>();
            QueryObject categoryObj = new QueryObject();
            List<String> categoryList = new ArrayList<>();
            // The search type is fixed here, so the category list always holds the single value
            // "article".
            QuerySearch searchType = QuerySearch.article;
            if (searchType == QuerySearch.article) {
                categoryList.add("article");
            }
            categoryObj.setType("category");
            categoryObj.setValue(categoryList);
            categoryObj.toString();
            categoryQuery.add(categoryObj);
            categoryQuery.toString();
            searchRequest.setQuery(categoryQuery);
            searchRequest.setOffset((long) offset);
            searchRequest.setLimit((long) Constants.DEFAULT_LIMIT);

            // The text term is added to the request's query list next to the category filter, so
            // the service gets both conditions.
            List<QueryObject> queryObjectList = searchRequest.getQuery();
            if (queryObjectList != null) {

                // Generate generic object such that it search over all fields
                QueryObject queryObj = null;
                if (QueryCategory.expert != null) {
                    queryObj = new QueryObject();
                    queryObj.setType(QueryTypes.searchAllFields.toString());
                    List<String> values = new ArrayList<>();
                    // The raw query string is sent as the only value of the search-all-fields
                    // term.
                    values.add(query);
                    queryObj.setValue(values);
                }

                if (queryObj != null)
                    queryObjectList.add(queryObj);

                // The list has not changed since the offset was first computed, so this sets the
                // same offset again.
                searchRequest.setOffset((long)articles.size());
            }
            fetchArticles(searchRequest, dataFetchListener);

    }

    /**
     * No network gives NETWORK_ERROR and a RestError thrown by the communicator gives REST_ERROR;
     * otherwise the result goes to an ArticleFetchListener that holds this helper and the caller's
     * listener.
     */
    public final void fetchArticles(final GetSearchRequest request, final DataFetchListener dataFetchListener) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(context);
        if (networkHelper.isNetworkAvailable(true)) {
            QuerySearch searchType = QuerySearch.article;
            if (searchType == QuerySearch.article) {
                try {
                    SearchServiceCommunicator.create(context).searchPersonaArticles(request, new ArticleFetchListener(this, dataFetchListener));
                } catch (RestError e) {
                    notifyError(dataFetchListener, ErrorTypes.REST_ERROR);
                }
            }
        } else {
            notifyError(dataFetchListener, ErrorTypes.NETWORK_ERROR);
        }
    }

    /**
     * Builds a request filtered only by the article category, with no text term, starting at the
     * given offset and limited to DEFAULT_LIMIT items.
     */
    public final GetSearchRequest createSearchRequest(int offset) {
        GetSearchRequest getMaterialSearchRequest = new GetSearchRequest();

        List<QueryObject> query = new ArrayList<>();

        QueryObject queryObj = new QueryObject();
        queryObj.setType(QueryTypes.category.toString());
        List<String> categoryList = new ArrayList<>();
        categoryList.add(QueryCategory.article.toString());
        queryObj.setValue(categoryList);
        query.add(queryObj);
        query.toString();
        getMaterialSearchRequest.setQuery(query);

        // Set offset, limit value
        getMaterialSearchRequest.setOffset((long) offset);
        getMaterialSearchRequest.setLimit((long) Constants.DEFAULT_LIMIT);

        return getMaterialSearchRequest;
    }

    /**
     * Null-safe: errors are dropped when no listener is given.
     */
    public final void notifyError(final DataFetchListener dataFetchListener, final ErrorTypes errorType) {
        if (dataFetchListener != null) {
            dataFetchListener.onDataFetched(false, errorType);
        }
    }

    /**
     * The response is cast to GetArticleSearchResponse, so any other response type with status
     * "success" throws ClassCastException; unlike notifyError, a null listener here throws
     * NullPointerException.
     */
    public final void handleResponse(final RestResponse response, final DataFetchListener dataFetchListener) {
        if ("success".equals(response.getStatus())) {
            GetArticleSearchResponse searchArticleResponse = (GetArticleSearchResponse) response;

            if (searchArticleResponse.getResult() != null) {
                List<Article> recievedArticles = searchArticleResponse.getResult();

                recievedArticles.toString();
                        // The page is appended to the existing list, so the list grows and the
                        // next search's offset moves forward by the page size.
                        articles.addAll(recievedArticles);
                dataFetchListener.onDataFetched(true, null);
            } else
                dataFetchListener.onDataFetched(false, ErrorTypes.DATA_FETCH_ERROR);
        } else {
            dataFetchListener.onDataFetched(false, ErrorTypes.DATA_FETCH_ERROR);
        }
    }

    public List<Article> getMaterialsForActivity() {
        List<Article> filteredActivityArticleList = new ArrayList<>();

        // Returns the live list of the static instance, the same object that getArticles returns,
        // with no filtering applied.
        return instance.getArticles();
    }
}
