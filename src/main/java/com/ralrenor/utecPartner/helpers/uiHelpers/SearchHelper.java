/*
 * Each search call first checks the network. It then builds a request for one content type,
 * deriving the offset or page from how many results of that type are already held, and hands a
 * per-type callback the helper, the type, the clear flag and the listener. handleSearchResponse
 * casts a reply to that type's response class, converts it where needed, and appends it to the
 * matching list or replaces that list. History and suggestions go through the search service with
 * their own callbacks. Failures reach the listener as onDataFetched(false, errorType).
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.content.Context;

import com.ralrenor.utecPartner.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ArticlesResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.PlansListRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.PlansResponse;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SearchHistory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetMaterialSearchResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetSearchResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton behind the global content search: one result list per content type
 * (experts, materials, designs, articles, videos) plus the recent-search history, each filled a
 * page of 10 at a time.
 */
public class SearchHelper {
    /**
     * Set on the first getInstance call and never cleared here, so its lists outlive any one
     * screen.
     */
    public static SearchHelper instance;
    public final Context context;

    /**
     * The final lists are cleared and refilled in place, so a reference taken from a getter keeps
     * seeing later pages.
     */
    public final List<Expert> expertSearchResult = new ArrayList<>();
    public final List<Material> materialSearchResult = new ArrayList<>();
    public final List<HousePlanList> designSearchResult = new ArrayList<>();
    /** The articles screen pages on from these with ArticleHelper, so both hold the one list. */
    public List<Article> articleSearchResult;
    /**
     * Not final: setVideoSearchResult swaps the list, and later video pages are appended to
     * whichever list is held when the reply is handled.
     */
    public List<VideoAssistData> videoSearchResult = new ArrayList<>();
    public final List<SearchHistory> searchHistoryResult = new ArrayList<>();

    public SearchHelper(Context context) {
        this.context = context;
        // After setArticleSearchResult replaces this list, new article pages go to the
        // replacement, not to ArticleHelper's list.
        articleSearchResult = ArticleHelper.initialize(context).getArticles();
    }

    /**
     * Only the first context is kept; contexts passed on later calls are ignored.
     */
    public static synchronized SearchHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SearchHelper(context);
        }
        return instance;
    }

    public List<Expert> getExpertSearchResult() {
        return expertSearchResult;
    }

    public List<Material> getMaterialSearchResult() {
        return materialSearchResult;
    }

    public List<HousePlanList> getDesignSearchResult() {
        return designSearchResult;
    }

    public List<Article> getArticleSearchResult() {
        return articleSearchResult;
    }

    public void setArticleSearchResult(List<Article> articleSearchResult) {
        this.articleSearchResult = articleSearchResult;
    }

    public List<VideoAssistData> getVideoSearchResult() {
        return videoSearchResult;
    }

    public void setVideoSearchResult(List<VideoAssistData> videoSearchResult) {
        this.videoSearchResult = videoSearchResult;
    }

    public List<SearchHistory> getSearchHistoryResult() {
        return searchHistoryResult;
    }

    /**
     * Asks for the next page of one content type matching the query; with clearExisting the first
     * page is asked for and the held list is replaced when the reply arrives.
     */
    public void search(QuerySearch type, String query, DataFetchListener listener, boolean clearExisting) {
        // Checked before any request; without a network the listener gets NETWORK_ERROR and
        // nothing is sent.
        if (!NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            notifyError(listener, ErrorTypes.NETWORK_ERROR);
            return;
        }
        try {
            switch (type) {
                case expert:
                    // The offset is the count already held: with 20 experts stored the request
                    // skips 20, while clearExisting sends offset 0.
                    SearchServiceCommunicator.create(context).searchGeneral(createSearchRequest(type, query, expertSearchResult.size(), clearExisting),
                            new SearchQueryCallback(this, type, clearExisting, listener));
                    break;
                case material:
                    SearchServiceCommunicator.create(context).searchMaterials(createSearchRequest(type, query, materialSearchResult.size(), clearExisting),
                            new SearchFilterCallback(this, type, clearExisting, listener));
                    break;
                case design:
                    // Designs come from the plans service, a page at a time.
                    PlansListRequest request = new PlansListRequest();
                    PlansPagination pagination = new PlansPagination();
                    pagination.setLimit(Constants.SEARCH_LIMIT);
                    // Page numbers start at 1 and use integer division: with a limit of 10 and 20
                    // designs held this asks for page 3, and 25 held also gives page 3.
                    pagination.setPage(clearExisting ? 1 : designSearchResult.size() / Constants.SEARCH_LIMIT + 1);
                    request.setPagination(pagination);
                    DesignManagementPlansCommunicator.initInstance(context).getHomeDesigns(request,
                            new SearchSortCallback(this, type, clearExisting, listener));
                    break;
                case article:
                    SearchServiceCommunicator.create(context).searchArticles(createSearchRequest(type, query, articleSearchResult.size(), clearExisting),
                            new SearchPageCallback(this, type, clearExisting, listener));
                    break;
                case video:
                    SearchServiceCommunicator.create(context).searchVideoAssist(createSearchRequest(type, query, videoSearchResult.size(), clearExisting),
                            new SearchRefreshCallback(this, type, clearExisting, listener));
                    break;
                // Any other type sends nothing, and the listener is not called.
                default:
                    break;
            }
        } catch (RestError e) {
            // A RestError thrown while the request is being issued reaches the listener as
            // REST_ERROR.
            notifyError(listener, ErrorTypes.REST_ERROR);
        }
    }

    /**
     * A category filter naming the content type and a search-all-fields filter holding the query.
     */
    public final GetSearchRequest createSearchRequest(QuerySearch type, String query, int held, boolean clearExisting) {
        List<QueryObject> queryList = new ArrayList<>();
        QueryObject category = new QueryObject();
        List<String> categoryValue = new ArrayList<>();
        categoryValue.add(type.toString());
        category.setType(QueryTypes.category.toString());
        category.setValue(categoryValue);
        queryList.add(category);
        QueryObject searchAll = new QueryObject();
        List<String> searchValue = new ArrayList<>();
        searchValue.add(query);
        searchAll.setType(QueryTypes.searchAllFields.toString());
        searchAll.setValue(searchValue);
        queryList.add(searchAll);
        // The limit is Constants.SEARCH_LIMIT; the offset is 0 when clearing, otherwise the held
        // count widened to long, so 30 held gives offset 30.
        return new GetSearchRequest(queryList, (long) Constants.SEARCH_LIMIT, clearExisting ? 0L : (long) held);
    }

    /**
     * Stores a page of one content type and reports whether it held anything.
     */
    public final void handleSearchResponse(RestResponse restResponse, QuerySearch type, boolean clearExisting, DataFetchListener listener) {
        // This is an exact, case-sensitive match on "success"; any other status leaves the held
        // list untouched and reports DATA_FETCH_ERROR.
        if (!"success".equals(restResponse.getStatus())) {
            notifyError(listener, ErrorTypes.DATA_FETCH_ERROR);
            return;
        }
        // Raw types let one clear-and-addAll step serve all five lists; each case casts the reply
        // to that type's response class, so a reply of a different class throws
        // ClassCastException.
        List page;
        List held;
        switch (type) {
            case expert:
                GetSearchResponse expertResponse = (GetSearchResponse) restResponse;
                // A reply without a result leaves page null, which is reported as a fetch error
                // below; experts and materials pass through Converters first.
                page = expertResponse.getResult() == null ? null : Converters.toExperts(expertResponse.getResult().getData());
                held = expertSearchResult;
                break;
            case material:
                GetMaterialSearchResponse materialResponse = (GetMaterialSearchResponse) restResponse;
                page = materialResponse.getResult() == null ? null : Converters.toMaterials(materialResponse.getResult().getData());
                held = materialSearchResult;
                break;
            case design:
                PlansResponse plansResponse = (PlansResponse) restResponse;
                // Designs need both the payload and its response; the payload's S3 base path is
                // handed to the converter along with the plans.
                page = plansResponse.getPayload() == null || plansResponse.getPayload().getResponse() == null ? null
                        : Converters.toHousePlanList(plansResponse.getPayload().getResponse(), plansResponse.getPayload().getS3BasePath());
                held = designSearchResult;
                break;
            case article:
                ArticlesResponse articlesResponse = (ArticlesResponse) restResponse;
                // Articles and videos are stored as the service returns them, with no conversion.
                page = articlesResponse.getResult() == null ? null : articlesResponse.getResult().getData();
                held = articleSearchResult;
                break;
            case video:
                GetVideoAssistSearchResponse videoResponse = (GetVideoAssistSearchResponse) restResponse;
                page = videoResponse.getResult() == null ? null : videoResponse.getResult().getData();
                held = videoSearchResult;
                break;
            default:
                // Unknown types return without calling the listener.
                return;
        }
        if (page == null) {
            notifyError(listener, ErrorTypes.DATA_FETCH_ERROR);
            return;
        }
        // Clearing waits until a usable page has arrived, so a failed refresh keeps the earlier
        // results.
        if (clearExisting) {
            held.clear();
        }
        held.addAll(page);
        if (listener != null) {
            // The first argument says whether this page had items: an empty page gives (false,
            // null), unlike failures, which carry an error type.
            listener.onDataFetched(!page.isEmpty(), null);
        }
    }

    /**
     * Recent searches of the given content types; the reply lands in searchHistoryResult.
     */
    public void fetchSearchHistory(Long limit, Long offset, List<String> types, DataFetchListener listener, boolean clearExisting) {
        // This is the same network check as in search: with no network, no request is made.
        if (!NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            notifyError(listener, ErrorTypes.NETWORK_ERROR);
            return;
        }
        try {
            // The limit and offset go to the service unchanged; the clear flag travels with the
            // callback.
            SearchServiceCommunicator.create(context).getSearchHistory(limit, offset, types, new SearchHistoryCallback(this, listener, clearExisting));
        } catch (RestError e) {
            notifyError(listener, ErrorTypes.REST_ERROR);
        }
    }

    /**
     * Suggestions for a partly typed query within the given content types; the reply lands in
     * searchHistoryResult, which the suggestion list shows.
     */
    public void fetchSuggestions(List<String> types, String query, DataFetchListener listener, boolean clearExisting) {
        if (!NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            notifyError(listener, ErrorTypes.NETWORK_ERROR);
            return;
        }
        try {
            // Unlike fetchSearchHistory, this takes no limit or offset, only the query and the
            // content types.
            SearchServiceCommunicator.create(context).getSuggestionsWithContext(query, types, new SearchHistoryLoadCallback(this, listener, clearExisting));
        } catch (RestError e) {
            notifyError(listener, ErrorTypes.REST_ERROR);
        }
    }

    /**
     * Every failure path in this class ends here as false plus the error type; a null listener is
     * skipped.
     */
    public final void notifyError(DataFetchListener listener, ErrorTypes errorType) {
        if (listener != null) {
            listener.onDataFetched(false, errorType);
        }
    }
}
