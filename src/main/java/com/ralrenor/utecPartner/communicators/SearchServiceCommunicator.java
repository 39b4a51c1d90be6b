/*
 * Builds and sends search-service requests. Each public method picks a fixed endpoint and
 * sometimes adds data taken from the user's stored preferences. It then hands the request, an HTTP
 * method, a response class and the caller's listener to the shared NetworkManager. One
 * SearchServiceCommunicator is kept in a static field: create must run once with a Context before
 * getInstance is used, and every call reuses that Context to reach the preference helper and the
 * network manager. Nothing is returned directly, so results and failures reach the caller only
 * through the NetworkManagerListener. Several methods post to the same search endpoint and differ
 * only in the response class and its simple name.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ArticlesResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.EventsResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetIssueSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.PostImageSearch;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetArticleSearchResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetDesignElementListResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetImageSearchResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetIssueResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetMaterialSearchResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetSearchHistoryResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetSearchResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetSearchSuggestionResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.PostImageSearchResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchServiceCommunicator {
    public final Context context;
    /**
     * Holds the shared instance that create sets and getInstance returns. It is public and
     * non-final, so other code can read or replace it.
     */
    public static SearchServiceCommunicator instance;

    /**
     * Returns the shared instance and creates it on the first call only. A Context passed on later
     * calls is ignored, so every request uses the first caller's Context. The method is
     * synchronized so that two threads calling create at once cannot build two instances.
     */
    public static synchronized SearchServiceCommunicator create(Context context) {
        if (instance == null) {
            instance = new SearchServiceCommunicator(context);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException instead of returning null when create has not run yet.
     */
    public static synchronized SearchServiceCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(SearchServiceCommunicator.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Public, so code can build a separate communicator that never becomes the shared instance
     * held by create and getInstance.
     */
    public SearchServiceCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Adds a persona filter, derived from the stored profession, to the caller's request. It then
     * posts the request to the general search endpoint with GetArticleSearchResponse as the
     * response class.
     */
    public void searchPersonaArticles(GetSearchRequest getSearchRequest, final NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.backend.example/searchService/search";
        QueryObject queryObj = new QueryObject();
        ArrayList<String> persona = new ArrayList<>();

        // Every profession except dealerRetailer is made plural by appending s, so architect
        // becomes architects, while dealerRetailer is sent unchanged. getUserProfession must not
        // return null here, because equals is called on its result.
        if (!SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession().equals("dealerRetailer")) {
            String profession = SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession() + "s";
            persona.add(profession);
        } else
            persona.add((SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession()));

        queryObj.setType("personaArticleFilter");
        queryObj.setValue(persona);
        // The filter is appended to the caller's own query list, so reusing the same request
        // object for a second call sends two persona filters.
        getSearchRequest.getQuery().add(queryObj);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, getSearchRequest,
                GetArticleSearchResponse.class, false, true,
                GetArticleSearchResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Sends the typed text, the user's profession and a list of context values as query parameters
     * to the suggest endpoint. It differs from getSearchSuggestions only in passing
     * GetSearchHistoryResponse as the response class.
     */
    public void getSuggestionsWithContext(String search, List<String> contextSuggestion, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.backend.example/searchService" + "/suggest";
        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
        // Reads the raw preference key profession with a null default, not getUserProfession as
        // the persona methods do, so the value is sent as stored and is never pluralised.
        simpleGetRequest.getQueryParams().put("profession", SharedPreferencesHelper.getOrCreateInstance(context).preferences.getString("profession", null));
        simpleGetRequest.getQueryParams().put("suggest", search);
        simpleGetRequest.getQueryParams().put("context", contextSuggestion);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, simpleGetRequest,
                GetSearchHistoryResponse.class, false, true,
                GetSearchHistoryResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Places the stored language code as a path segment right after the host, so the design
     * element list is fetched for the selected language. The request object is passed with GET.
     */
    public void searchDesignElements(GetMultipleSearchRequest getSearchRequest, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.webhost.example/"
                + SharedPreferencesHelper.getOrCreateInstance(context).getSelectedLanguageCode()
                + "/searchService/search/designElements";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, getSearchRequest,
                GetDesignElementListResponse.class, false, true,
                GetDesignElementListResponse.class.getSimpleName(), true, listener);
    }

    /**
     * searchGeneral, searchMaterials and searchVideoAssist each post the caller's request
     * unchanged to the same search endpoint. They differ only in the response class passed along.
     */
    public void searchGeneral(GetSearchRequest getSearchRequest, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.backend.example/searchService/search";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, getSearchRequest,
                GetSearchResponse.class, false, true,
                GetSearchResponse.class.getSimpleName(), true, listener);
    }

    public void getRecentlyUsedImages(final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.webhost.example/searchService" + "/getRecentlyUsedImages";
        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
        // Always sends limit 5, and callers cannot pass another value.
        simpleGetRequest.getQueryParams().put("limit", 5);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, simpleGetRequest,
                GetImageSearchResponse.class, false, true,
                GetImageSearchResponse.class.getSimpleName(), true, listener);
    }

    public void searchIssues(GetIssueSearchRequest getSearchRequest, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.backend.example/searchService" + "/issueSearch";
        // Clears the app id on the caller's own request object before sending. Any value the
        // caller set is dropped, and the object keeps the null after the call.
        getSearchRequest.setAppId(null);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, getSearchRequest,
                GetIssueResponse.class, false, true,
                GetIssueResponse.class.getSimpleName(), true, listener);
    }

    public void searchMaterials(GetSearchRequest getSearchRequest, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.backend.example/searchService/search";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, getSearchRequest,
                GetMaterialSearchResponse.class, false, true,
                GetMaterialSearchResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Pages through history with limit and offset, filtered by the given list of types. All three
     * go out as query parameters on a GET.
     */
    public void getSearchHistory(Long limit, Long offset, List<String> list, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.webhost.example/searchService" + "/searchHistory";
        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
        simpleGetRequest.getQueryParams().put("limit", limit);
        simpleGetRequest.getQueryParams().put("offset", offset);
        simpleGetRequest.getQueryParams().put("type", list);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, simpleGetRequest,
                GetSearchHistoryResponse.class, false, true,
                GetSearchHistoryResponse.class.getSimpleName(), true, listener);
    }

    public void searchVideoAssist(GetSearchRequest getSearchRequest, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.backend.example/searchService/search";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, getSearchRequest,
                GetVideoAssistSearchResponse.class, false, true,
                GetVideoAssistSearchResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Uses the same persona filtering and endpoint as searchPersonaArticles, including appending
     * to the caller's query list, but passes ArticlesResponse as the response class.
     */
    public void searchArticles(GetSearchRequest getSearchRequest, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.backend.example/searchService/search";
        QueryObject queryObj = new QueryObject();
        ArrayList<String> persona = new ArrayList<>();

        if (!SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession().equals("dealerRetailer")) {
            String profession = SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession() + "s";
            persona.add(profession);
        } else
            persona.add((SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession()));

        queryObj.setType("personaArticleFilter");
        queryObj.setValue(persona);
        getSearchRequest.getQuery().add(queryObj);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, getSearchRequest,
                ArticlesResponse.class, false, true,
                ArticlesResponse.class.getSimpleName(), true, listener);

    }

    /**
     * Uses the same parameters and endpoint as getSuggestionsWithContext, but passes
     * GetSearchSuggestionResponse as the response class.
     */
    public void getSearchSuggestions(String search, List<String> contextSuggestion, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.backend.example/searchService" + "/suggest";
        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
        simpleGetRequest.getQueryParams().put("profession", SharedPreferencesHelper.getOrCreateInstance(context).preferences.getString("profession", null));
        simpleGetRequest.getQueryParams().put("suggest", search);
        simpleGetRequest.getQueryParams().put("context", contextSuggestion);
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, simpleGetRequest,
                GetSearchSuggestionResponse.class, false, true,
                GetSearchSuggestionResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Posts the request unchanged to the event search endpoint rather than the general search one.
     */
    public void searchEvents(GetSearchRequest getSearchRequest, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.backend.example/searchService/eventSearch";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, getSearchRequest,
                EventsResponse.class, false, true,
                EventsResponse.class.getSimpleName(), true, listener);
    }
    /**
     * Posts a PostImageSearch body to the same host and service path that getRecentlyUsedImages
     * reads from, with PostImageSearchResponse as the response class.
     */
    public void postRecentlyUsedImages(PostImageSearch postImageSearch,final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://services.webhost.example/searchService" + "/postRecentlyUsedImages";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, postImageSearch,
                PostImageSearchResponse.class, false, true,
                PostImageSearchResponse.class.getSimpleName(), true, listener);
    }
}
