/*
 * Lets the user search articles, showing results in one RecyclerView and suggestion terms in a
 * second one. A query can come from the launching intent, a submitted query, or typed text of more
 * than three characters that the handler delays. Each query goes to ArticleHelper.searchArticles,
 * and its completion reaches dataFetchListener, which refreshes the results adapter. Tapping a
 * result either opens it in VideoArticleViewPagerActivity or sends a like or save request. The
 * response handlers find the article again by identity and flip its flag in place, and on failure
 * they open ErrorReportingActivity with a retry count that both handlers share.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ArticleContentSearchAdapter;
import com.ralrenor.utecPartner.adapters.SearchArticlesAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ArticleFetchResponseListener;
import com.ralrenor.utecPartner.helpers.uiHelpers.ArticleHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.Queries;
import com.ralrenor.utecPartner.models.Suggest;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.utils.LearnUtils;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchArticlesActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = SearchArticlesActivity.class.getSimpleName();
    /**
     * Created while the activity is constructed on the main thread, so it binds to that thread's
     * looper and the delayed searches posted to it run on the UI thread.
     */
    public final Handler handler = new Handler();
    public SearchView searchView;
    /**
     * Holds the single entry added in onCreate, whose double quotes are part of the string itself.
     */
    public final List<String> searchFilters = new ArrayList<>();
    public String queryTerm = null;
    public RecyclerView recyclerView;
    public ArticleHelper articleHelper;
    public SearchHelper searchHelper;
    public SearchArticlesAdapter articlesAdapter;
    /**
     * Sent with each error report and then incremented, so it counts failed like and save
     * responses for the life of the activity; nothing in this class resets it.
     */
    public int errorRetryCount = 0;
    public TextView titleText;
    /**
     * The same instance is handed to contentSearchAdapter through getSuggestLists, and
     * contentClickListener reads the tapped term from it by position.
     */
    public final List<Suggest> suggestions = new ArrayList<>();
    public RecyclerView contentSearchRecyclerView;
    public RelativeLayout contentRelative;
    public ArticleContentSearchAdapter contentSearchAdapter;

    /**
     * Shared completion callback for every search started here. Only a successful fetch refreshes
     * the results; when fetched is false nothing on screen changes, whatever errorType is passed.
     * The null check covers a call that arrives before onCreate assigns the adapter.
     */
    public final DataFetchListener dataFetchListener = (fetched, errorType) -> {
        if (articlesAdapter != null) {
            if (fetched) {
                articlesAdapter.notifyDataSetChanged();

                // The count is read after the refresh, so an empty result set shows a toast
                // instead of leaving a silent blank list.
                if (articlesAdapter.getItemCount() == 0)
                    AndroidDesignHelper.showMessage(getApplicationContext(), "No Results Found", 3);

            }
        }
    };

    /**
     * Tapping a suggestion runs a full search for its term. The suggestion panel is hidden, the
     * results list is shown, and the helper's article list is emptied first, so the list starts
     * empty for the new term.
     */
    public final RecyclerViewClickListener contentClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int action) {
            contentRelative.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            articleHelper.articles.clear();
            // position indexes suggestions, the list behind contentSearchAdapter, so it has to be
            // a position from that adapter.
            articleHelper.searchArticles(suggestions.get(position).getTerm(), dataFetchListener, true);
        }
    };
    public final RecyclerViewClickListener articleClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int adapterPosition, int buttonClick) {
            switch (buttonClick) {
                // Action LIKE_CLICKED toggles the like and BOOKMARK_CLICKED toggles the save. Any
                // other action opens the tapped item in the viewer.
                case ClickAction.LIKE_CLICKED:
                    SearchArticlesActivity.this.openLikeDislike(adapterPosition);

                    break;
                case ClickAction.BOOKMARK_CLICKED:
                    SearchArticlesActivity.this.saveUnsaveArticle(adapterPosition);
                    break;
                default:
                    // The open path reads articleHelper's material list rather than the
                    // searchHelper list the adapter displays, so the tapped position is checked
                    // against the converted list's size. A position past its end does nothing.
                    List<Article> articleList = articleHelper.getMaterialsForActivity();
                    ArrayList<LearnTopic> learnTopics = new ArrayList<>(Converters.articlesToLearnTopics(articleList));
                    if (learnTopics.size() > adapterPosition) {
                        Intent intent = new Intent(SearchArticlesActivity.this, VideoArticleViewPagerActivity.class);
                        LearnUtils.getTopicResourcePath(adapterPosition, learnTopics);
                        // The returned bundle also receives the topic list and the position, is
                        // attached as the single extra "data_video_article", and the viewer is
                        // started for a result with request code 2006.
                        Bundle learnBundle = com.android.tools.r8.AppHelpers.putLearnListExtra(adapterPosition, learnTopics, intent, "resourcePath");
                        learnBundle.putSerializable("list_video_article", learnTopics);
                        String s = "openArticleDetailActivity: topic " + learnTopics;
                        learnBundle.putInt("position_video_article", adapterPosition);
                        intent.putExtra("data_video_article", learnBundle);
                        startActivityForResult(intent, 2006);
                    }
                    break;
            }
        }
    };

    /**
     * Saves or unsaves the article at the given position, depending on its current favourite state.
     *
     * @param position item position
     */
    private final void saveUnsaveArticle(int position) {
        String resourcePath = AppPreferences.extractTitleFromResourcePath(searchHelper.getArticleSearchResult().get(position).getResourcePath());
        // The article is captured so the callback can find it again with indexOf after the list
        // may have changed while the request was in flight. If it is gone, indexOf gives -1, which
        // handleFavouriteResponse ignores.
        final Article article = searchHelper.getArticleSearchResult().get(position);

        // A null favourite flag counts as not saved and falls to the add branch. For example,
        // isFavourite null or FALSE sends addFavourite, and TRUE sends removeFavourite.
        if (searchHelper.getArticleSearchResult().get(position).getIsFavourite() != null
                && searchHelper.getArticleSearchResult().get(position).getIsFavourite()) {
            NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
            // With no network no request is sent and the item's state is left as it is.
            if (networkHelper.isNetworkAvailable(true)) {
                PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                com.android.tools.r8.AppHelpers.setArticleUnfavouriteRequest(searchHelper.getArticleSearchResult().get(position), postUnfavouriteRequest, "article");

                // Initializing a new string request
                UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());

                try {
                    // The catch handles only a RestError thrown while the request is being issued;
                    // a failure that comes back in the response goes to handleFavouriteResponse's
                    // error path instead.
                    userProfileServiceCommunicator.removeFavourite(postUnfavouriteRequest,
                            responseRestResponse -> handleFavouriteResponse(responseRestResponse, searchHelper.getArticleSearchResult().indexOf(article), true));
                } catch (RestError r) {
                    com.android.tools.r8.AppHelpers.showSearchArticlesMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);

                }
            }
        } else {
            // Add item to favorites
            NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
            if (networkHelper.isNetworkAvailable(true)) {
                PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                com.android.tools.r8.AppHelpers.setArticleFavouriteRequest(searchHelper.getArticleSearchResult().get(position), postFavouriteRequest, "article");

                // Initializing a new string request
                UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());

                try {
                    // As in the removal branch, the callback recomputes the index from the
                    // captured article rather than trusting the original position.
                    userProfileServiceCommunicator.addFavourite(postFavouriteRequest,
                            responseRestResponse -> handleFavouriteResponse(responseRestResponse, searchHelper.getArticleSearchResult().indexOf(article), true));
                } catch (RestError r) {
                    com.android.tools.r8.AppHelpers.showSearchArticlesMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
                }
            }
        }
    }

    /**
     * Likes or unlikes the article at the given position, depending on its current like state.
     *
     * @param position item position
     */
    private final void openLikeDislike(int position) {
        // Builds a like request with a single query whose isLiked is the opposite of the article's
        // current flag. The local flag and count change only later, in handleLikeResponse, after a
        // success status.
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            PostLikeRequest postLikeRequest = new PostLikeRequest();
            ArrayList<Queries> queries = new ArrayList<Queries>();
            Queries query = new Queries();
            // The helper call takes the article, the query and "article", and the preferences on
            // its result supply the stored "User Json" string. The user id is set on the query
            // only when that string is non-empty, so otherwise the request carries no user id.
            String userJson = com.android.tools.r8.AppHelpers.setArticleQueryAndGetPrefs(searchHelper.getArticleSearchResult().get(position), query, "article")
                    .preferences.getString("User Json", null);
            if (!TextUtils.isEmpty(userJson))
                query.setUserId(SharedPreferencesHelper.getOrCreateInstance(this).getUserId());

            String deepContentId = "" + searchHelper.getArticleSearchResult().get(position);

            //checking for is Liked
            if (searchHelper.getArticleSearchResult().get(position).getIsLiked() != null
                    && searchHelper.getArticleSearchResult().get(position).getIsLiked()) {
                query.setIsLiked(Boolean.FALSE);
            } else {
                query.setIsLiked(Boolean.TRUE);
            }

            queries.add(query);
            postLikeRequest.setQueries(queries);

            // Title and article are captured before the asynchronous call. The title labels the
            // analytics events if the like succeeds, and the article lets the callback locate the
            // row again by indexOf.
            String title = searchHelper.getArticleSearchResult().get(position).getTitle();
            final Article article = searchHelper.getArticleSearchResult().get(position);

            // Initializing a new string request
            UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
            try {
                userProfileServiceCommunicator.addStyleLike(postLikeRequest,
                        responseRestResponse -> handleLikeResponse(responseRestResponse, searchHelper.getArticleSearchResult().indexOf(article), title, "article"));
            } catch (RestError r) {
                com.android.tools.r8.AppHelpers.showSearchArticlesMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_articles);

        // Both helpers must exist before the listeners and adapter below use them. Searches go
        // through articleHelper, while the adapter displays searchHelper.getArticleSearchResult().
        articleHelper = ArticleHelper.initialize(getApplicationContext());
        searchHelper = SearchHelper.getInstance(this);
        queryTerm = getIntent().getStringExtra("QUERY_TERM");
        // Setup the RecyclerView UI
        recyclerView = findViewById(R.id.recyclerView);
        contentSearchRecyclerView = findViewById(R.id.recycler_content_search);
        searchView = findViewById(R.id.article_searchView);
        // setQuery runs before the query listener is attached below, so submitting here does not
        // reach that listener. The search for the intent's term is started by the extras check
        // further down.
        if (queryTerm != null && !TextUtils.isEmpty(queryTerm))
            searchView.setQuery(queryTerm, true);
        ImageView backButton = findViewById(R.id.back_button);
        titleText = findViewById(R.id.title_text);
        contentRelative = findViewById(R.id.content_relative);
        backButton.setOnClickListener(this);
        searchFilters.add("\"article\"");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Empty submits are ignored. A submit passes true as the last argument, while the
                // delayed search from typing passes false.
                if (!TextUtils.isEmpty(query)) {
                    contentRelative.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    articleHelper.searchArticles(query, dataFetchListener, true);
                }
                // Returning false leaves the SearchView's own submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {
                    // Empty text clears the helper's article list. No search is scheduled,
                    // and any search already posted to the handler is dropped.
                    handler.removeCallbacksAndMessages(null);
                    articleHelper.articles.clear();
                } else if (newText.length() > 3) {
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(() -> {
                        // newText is captured by the lambda, so the search uses the text as it
                        // stood when the search was posted, not as it stands when it runs.
                        articleHelper.searchArticles(newText, dataFetchListener, false);
                    }, 1500);
                }
                return false;
            }
        });

        // To improve performance of RecyclerView
        recyclerView.setHasFixedSize(true);

        // Use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is built over searchHelper.getArticleSearchResult(), the same list that the
        // like and save code reads and edits by position.
        articlesAdapter = new SearchArticlesAdapter(getApplicationContext(), searchHelper.getArticleSearchResult(), articleClickListener);
        recyclerView.setAdapter(articlesAdapter);

        Bundle bundle = getIntent().getExtras();

        // Any extras at all take this branch. If QUERY_TERM is absent, Bundle.getString yields
        // null, and that null is still passed to searchArticles.
        if (bundle != null) {
            String term = bundle.getString("QUERY_TERM");
            articleHelper.searchArticles(term, dataFetchListener, true);
        } else {
            // Without a query term, load the default article list
            // The size of the list already loaded is passed to the request, so an empty list asks
            // from the start.
            GetSearchRequest request = articleHelper.createSearchRequest(articleHelper.articles.size());
            // Both failure paths report through articleHelper.notifyError with the matching
            // ErrorTypes value, instead of going through the response listener.
            if (NetworkHelper.getOrCreateInstance(articleHelper.context).isNetworkAvailable(true)) {
                try {
                    SearchServiceCommunicator.create(articleHelper.context)
                            .searchPersonaArticles(request, new ArticleFetchResponseListener(articleHelper, dataFetchListener));
                } catch (RestError e) {
                    articleHelper.notifyError(dataFetchListener, ErrorTypes.REST_ERROR);
                }
            } else {
                articleHelper.notifyError(dataFetchListener, ErrorTypes.NETWORK_ERROR);
            }
        }

        contentSearchRecyclerView.setHasFixedSize(true);

        // Use a linear layout manager
        LinearLayoutManager contentSearchLayoutManager = new LinearLayoutManager(this);
        contentSearchRecyclerView.setLayoutManager(contentSearchLayoutManager);
        // The adapter receives the suggestions field through getSuggestLists, and the list is
        // still empty at this point, so the notify only draws that empty state.
        contentSearchAdapter = new ArticleContentSearchAdapter(getSuggestLists(), contentClickListener);
        contentSearchRecyclerView.setAdapter(contentSearchAdapter);
        contentSearchAdapter.notifyDataSetChanged();
    }

    public List<Suggest> getSuggestLists() {
        return suggestions;
    }

    /** Asks for article suggestions for the typed text; SearchSuggestionListener adds them to the list. */
    public final void fetchSuggestions(String text) {
        // The type filter here is the plain string "article", without the quotes used in
        // searchFilters. If issuing the request throws a RestError, a toast is shown and nothing
        // is fetched.
        try {
            SearchServiceCommunicator.create(this)
                    .getSearchSuggestions(text, java.util.Collections.singletonList("article"), new SearchSuggestionListener(this));
        } catch (RestError e) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
        }

    }

    /**
     * Handles the response of a like request: on success toggles the like state and count,
     * otherwise opens the error reporting screen.
     */
    public final void handleLikeResponse(RestResponse responseRestResponse, int position, String contentName, String contentType) {
        // Only the status "success" counts as success; any other status, including null, takes the
        // error path.
        if ("success".equals(responseRestResponse.getStatus())) {
            // A negative position means indexOf no longer found the article, so nothing is changed
            // or redrawn.
            if (position < 0) return;
            // Boolean.TRUE.equals makes a null flag behave as not liked, which matches the choice
            // made in openLikeDislike when the request was built.
            if (Boolean.TRUE.equals(searchHelper.getArticleSearchResult().get(position).getIsLiked())) {
                searchHelper.getArticleSearchResult().get(position).setIsLiked(Boolean.FALSE);
                // The count changes only when it is present. For example, a liked article with
                // count 5 becomes unliked with 4, while a null count stays null.
                if (searchHelper.getArticleSearchResult().get(position).getLikeCount() != null) {
                    int cnt = searchHelper.getArticleSearchResult().get(position).getLikeCount();
                    searchHelper.getArticleSearchResult().get(position).setLikeCount(--cnt);
                }
            } else {
                searchHelper.getArticleSearchResult().get(position).setIsLiked(Boolean.TRUE);
                // Analytics events fire only on a new like whose count is non-null; an unlike, or
                // a like with a null count, sends none.
                if (searchHelper.getArticleSearchResult().get(position).getLikeCount() != null) {
                    int cnt = searchHelper.getArticleSearchResult().get(position).getLikeCount();
                    searchHelper.getArticleSearchResult().get(position).setLikeCount(++cnt);

                    HashMap<String, String> contentMap = new HashMap<>();
                    contentMap.put("ContentType", contentType);
                    // The map returned here gets ContentName set and is pushed to CleverTap, while
                    // contentMap goes to the Facebook event.
                    HashMap cleverTapMap = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", contentType, contentMap, "ContentName", contentName);


                    cleverTapMap.put("ContentName", contentName);
                    BaseApplication.cleverTapApi.pushEvent("Content Liked", cleverTapMap);

                    FacebookUtils.logEvent("Content Liked", contentMap, SearchArticlesActivity.this);
                }

            }
            // Every row is redrawn because the flag and count were edited directly in the list the
            // adapter shows.
            articlesAdapter.notifyDataSetChanged();

        } else {
            // The retry count is read before the increment, so the first failure sends 0 and the
            // next sends 1. The counter is shared with handleFavouriteResponse.
            Intent errorIntent = new Intent(this, ErrorReportingActivity.class);
            errorIntent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            errorIntent.putExtra("problemEventName", "Like updated Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasFromClass(errorIntent, "faultModuleName", TAG, ContentSearchActivity.class, "faultModuleVersion");
            // faultCode is set only when the response carries an exception with an error and a
            // code. Each code check is independent, so a code other than 500, 400, 404, 503 or 504
            // leaves faultCode unset, while putRestErrorCode still runs with the key
            // "exceptionErrorCode".
            if (responseRestResponse.getException() != null) {
                if (responseRestResponse.getException().getError() != null) {

                    if (com.android.tools.r8.AppHelpers.getErrorCode(responseRestResponse) != null) {
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(responseRestResponse, "500")) {
                            errorIntent.putExtra("faultCode", 500);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(responseRestResponse, "400")) {
                            errorIntent.putExtra("faultCode", 400);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(responseRestResponse, "404")) {
                            errorIntent.putExtra("faultCode", 404);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(responseRestResponse, "503")) {
                            errorIntent.putExtra("faultCode", 503);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(responseRestResponse, "504")) {
                            errorIntent.putExtra("faultCode", 504);
                        }
                        com.android.tools.r8.AppHelpers.putRestErrorCode(responseRestResponse, errorIntent, "exceptionErrorCode");
                    }
                }
            }
            // The error screen opens for every non-success response, whether or not a code was
            // found.
            startActivity(errorIntent);
        }
    }

    /**
     * Handles the response of a save or unsave request: on success toggles the favourite state,
     * otherwise opens the error reporting screen.
     */
    public final void handleFavouriteResponse(RestResponse responseRestResponse, int position, boolean isArticle) {
        // Uses the same success and negative-position rules as handleLikeResponse, but here only
        // the favourite flag flips. A null flag is treated as not saved, and no count or analytics
        // event changes.
        if ("success".equals(responseRestResponse.getStatus())) {
            if (position < 0) return;
            if (Boolean.TRUE.equals(searchHelper.getArticleSearchResult().get(position).getIsFavourite())) {
                searchHelper.getArticleSearchResult().get(position).setIsFavourite(Boolean.FALSE);
            } else {
                searchHelper.getArticleSearchResult().get(position).setIsFavourite(Boolean.TRUE);
            }
            articlesAdapter.notifyDataSetChanged();
        } else {
            Intent errorIntent = new Intent(this, ErrorReportingActivity.class);
            errorIntent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            // isArticle only chooses the event name, and both callers in this class pass true.
            if (isArticle)
                errorIntent.putExtra("problemEventName", "Save Article updated");
            else
                errorIntent.putExtra("problemEventName", "Save Video updated");
            com.android.tools.r8.AppHelpers.putExtrasFromClass(errorIntent, "faultModuleName", TAG, ContentSearchActivity.class, "faultModuleVersion");
            // Error codes are mapped to faultCode exactly as in handleLikeResponse.
            if (responseRestResponse.getException() != null) {
                if (responseRestResponse.getException().getError() != null) {

                    if (com.android.tools.r8.AppHelpers.getErrorCode(responseRestResponse) != null) {
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(responseRestResponse, "500")) {
                            errorIntent.putExtra("faultCode", 500);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(responseRestResponse, "400")) {
                            errorIntent.putExtra("faultCode", 400);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(responseRestResponse, "404")) {
                            errorIntent.putExtra("faultCode", 404);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(responseRestResponse, "503")) {
                            errorIntent.putExtra("faultCode", 503);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(responseRestResponse, "504")) {
                            errorIntent.putExtra("faultCode", 504);
                        }
                        com.android.tools.r8.AppHelpers.putRestErrorCode(responseRestResponse, errorIntent, "exceptionErrorCode");
                    }
                }
            }
            startActivity(errorIntent);
        }
    }

}
