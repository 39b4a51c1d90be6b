/*
 * Shows a list of video results for a category passed in the launch intent and lets the user like,
 * save or open each one. onCreate builds a search request from the intent's "video_query" extra
 * and sends it, and onSearchResult fills two parallel lists: the activity's videoList and the
 * SearchHelper's video result list, which the adapter displays. A row click either posts a like or
 * favourite change for that row's item, or opens a pager over all loaded videos. onLikeResult and
 * onFavouriteResult flip the item's flags when the status is success, or open an error report
 * screen otherwise. The like and bookmark paths index the helper's list while the open path
 * indexes videoList, so both lists must stay in the same order.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.SuggestedVideoAssistListAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Queries;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetVideoAssistSearchResponse;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.values.Constants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoAssistListActivity extends BaseActivity implements View.OnClickListener {
    public TextView categoryText;
    public RecyclerView recyclerView;
    public TextView locationText;
    public SuggestedVideoAssistListAdapter adapter;
    public static final String TAG = VideoAssistListActivity.class.getSimpleName();
    /**
     * Counts failed like or favourite responses in this activity. Each error report receives the
     * value before it is incremented, so the first report gets 0 and the second gets 1.
     */
    public int errorRetryCount = 0;
    private final Handler handler = new Handler();
    /**
     * Set in onCreate from SearchHelper.getInstance(null). The adapter is built from its
     * getVideoSearchResult() list, and the callbacks below change items through that same getter
     * before notifying the adapter.
     */
    public SearchHelper searchHelper;
    /**
     * The activity's own copy of the loaded results, filled alongside the helper's list in
     * onSearchResult; only the open-video path reads it.
     */
    public final List<VideoAssistData> videoList = new ArrayList<>();

    /**
     * Dispatches on clickAction: like and bookmark send a request for the item at position and
     * return, and every other action opens the video.
     */
    public final RecyclerViewClickListener clickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {
            switch (clickAction) {
                case ClickAction.LIKE_CLICKED:
                    // Nothing is sent when the network check fails, so the row keeps its current
                    // like state.
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

                        PostLikeRequest postLikeRequest = new PostLikeRequest();
                        ArrayList<Queries> queriesList = new ArrayList<>();
                        Queries queries = new Queries();
                        queries.setResourcePath(searchHelper.getVideoSearchResult().get(position).getResourcePath());
                        queries.setContentType("video");
                        // The user id is attached only when a "User Json" preference is stored and
                        // non-empty; otherwise the like request goes without one.
                        final String userJson = SharedPreferencesHelper.getOrCreateInstance(null).preferences.getString("User Json", null);
                        if (!TextUtils.isEmpty(userJson)) {
                            queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(VideoAssistListActivity.this).getUserId());
                        }

                        // The request asks for the opposite of the current state, counting a null
                        // isLiked as not liked: true sends false, and null or false sends true.
                        // The local flag is not changed here but in onLikeResult.
                        if (searchHelper.getVideoSearchResult().get(position).getIsLiked() != null && searchHelper.getVideoSearchResult().get(position).getIsLiked())
                            queries.setIsLiked(false);
                        else
                            queries.setIsLiked(true);

                        queriesList.add(queries);
                        postLikeRequest.setQueries(queriesList);


                        String name = searchHelper.getVideoSearchResult().get(position).getTitle();

                        try {
                            UserProfileServiceCommunicator.initInstance(getApplicationContext()).addStyleLike(postLikeRequest
                                    , new VideoAssistResponseListener(VideoAssistListActivity.this, position, name));

                        } catch (RestError restError) {
                            // A RestError thrown while starting the call only shows a generic
                            // error toast; the item is left unchanged.
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }
                    return;
                case ClickAction.BOOKMARK_CLICKED:
                    AppPreferences.extractTitleFromResourcePath(searchHelper.getVideoSearchResult().get(position).getResourcePath());
                    // A favourite flag of true removes the favourite, and null or false adds one.
                    // The flag itself is flipped in onFavouriteResult, not here.
                    if (searchHelper.getVideoSearchResult().get(position).getIsFavourite() != null && searchHelper.getVideoSearchResult().get(position).getIsFavourite()) {
                        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

                            PostUnfavouriteRequest postFavouriteRequest = new PostUnfavouriteRequest();
                            postFavouriteRequest.setFavouriteResourcePath(searchHelper.getVideoSearchResult().get(position).getResourcePath());
                            postFavouriteRequest.setFavouriteType("video");
                            try {
                                UserProfileServiceCommunicator.initInstance(getApplicationContext()).removeFavourite(postFavouriteRequest, new VideoAssistResponseListener2(VideoAssistListActivity.this, position));
                            } catch (RestError restError) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                            }

                        }
                    } else {
                        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

                            PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                            postFavouriteRequest.setResourcePath(searchHelper.getVideoSearchResult().get(position).getResourcePath());
                            postFavouriteRequest.setType("video");
                            try {
                                UserProfileServiceCommunicator.initInstance(getApplicationContext()).addFavourite(postFavouriteRequest, new VideoAssistResponseListener2(VideoAssistListActivity.this, position));
                            } catch (RestError restError) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                            }
                        }
                    }

                    return;
                default:
                    // Converts the activity's videoList, not the helper's list, into LearnTopic
                    // objects for the pager.
                    List<LearnTopic> learnTopics = Converters.videoAssistsToLearnTopics(videoList);
                    // The position must fall inside the converted list. For example, with 10
                    // topics a click at position 10 fails the check and opens
                    // LearnTopicRootActivity instead.
                    if (learnTopics.size() > position) {

                        Intent intent = new Intent(VideoAssistListActivity.this, VideoArticleViewPagerActivity.class);
                        intent.putExtra("resourcePath", learnTopics.get(position).getMetadata().getVideo().getResourcePath());
                        Bundle bundle = new Bundle();
                        // The whole topic list and the clicked position are packed into a nested
                        // bundle under "data_video_article". The cast relies on the converter
                        // returning a Serializable list.
                        bundle.putSerializable("list_video_article", (Serializable) learnTopics);
                        bundle.putInt("position_video_article", position);
                        intent.putExtra("data_video_article", bundle);
                        startActivityForResult(intent, 2006);
                    } else {
                        startActivity(new Intent(VideoAssistListActivity.this, LearnTopicRootActivity.class));
                    }
            }
        }
    };

    /**
     * On success, flips isLiked the same way the request was built, counting null as not liked,
     * and moves a non-null like count by one. For example, true with count 5 becomes false with 4,
     * while null with count 5 becomes true with 6. A null count leaves the count alone and also
     * skips the analytics events, which fire only on a new like, with head as ContentName and type
     * as ContentType.
     */
    public final void onLikeResult(RestResponse response, int position, String head, String type) {
        if ("success".equals(response.getStatus())) {
            if (Boolean.TRUE.equals(searchHelper.getVideoSearchResult().get(position).getIsLiked())) {
                searchHelper.getVideoSearchResult().get(position).setIsLiked(false);
                if (searchHelper.getVideoSearchResult().get(position).getLikeCount() != null) {
                    int likecount = searchHelper.getVideoSearchResult().get(position).getLikeCount();
                    searchHelper.getVideoSearchResult().get(position).setLikeCount(likecount - 1);
                }
            } else {
                searchHelper.getVideoSearchResult().get(position).setIsLiked(true);

                if (searchHelper.getVideoSearchResult().get(position).getLikeCount() != null) {
                    int likecount = searchHelper.getVideoSearchResult().get(position).getLikeCount();
                    searchHelper.getVideoSearchResult().get(position).setLikeCount(likecount + 1);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("ContentType", type);
                    params.put("ContentName", head);
                    HashMap<String, Object> propInstance = new HashMap<>();
                    propInstance.put("ContentType", type);
                    propInstance.put("ContentName", head);
                    BaseApplication.cleverTapApi.pushEvent("Content Liked", propInstance);
                    FacebookUtils.logEvent("Content Liked", params, this);
                }
            }

            adapter.notifyDataSetChanged();
        } else {
            // On any non-success status an error report screen opens with the retry count, event
            // name and module name, and the item keeps its old state.
            Intent intent = new Intent(this, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            intent.putExtra("problemEventName", "Like updated Article/Video");

            intent.putExtra("faultModuleName", VideoAssistListActivity.TAG);
            intent.putExtra("faultModuleVersion", ContentSearchActivity.class.hashCode());

            // The fault code is matched by substring, and each later match overwrites an earlier
            // one, so a code containing both "500" and "504" ends as 504. A code containing none
            // of the five gets no faultCode extra but is still passed whole as exceptionErrorCode.
            if (response.getException() != null && response.getException().getError() != null && response.getException().getError().getCode() != null) {
                String errorCode = response.getException().getError().getCode();

                if (errorCode.contains("500"))
                    intent.putExtra("faultCode", 500);
                if (errorCode.contains("400"))
                    intent.putExtra("faultCode", 400);
                if (errorCode.contains("404"))
                    intent.putExtra("faultCode", 404);
                if (errorCode.contains("503"))
                    intent.putExtra("faultCode", 503);
                if (errorCode.contains("504"))
                    intent.putExtra("faultCode", 504);

                intent.putExtra("exceptionErrorCode", errorCode);
            }
            startActivity(intent);
        }
    }

    /**
     * On success, flips isFavourite, counting null as not favourite, so null becomes true. On
     * failure it opens the same error report as onLikeResult, with its own event name and the same
     * fault code mapping.
     */
    public final void onFavouriteResult(RestResponse response, int position) {
        if ("success".equals(response.getStatus())) {
            if (Boolean.TRUE.equals(searchHelper.getVideoSearchResult().get(position).getIsFavourite())) {
                searchHelper.getVideoSearchResult().get(position).setIsFavourite(false);
            } else {
                searchHelper.getVideoSearchResult().get(position).setIsFavourite(true);
            }
            adapter.notifyDataSetChanged();

        } else {
            Intent intent = new Intent(this, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            intent.putExtra("problemEventName", "Save Video updated");

            intent.putExtra("faultModuleName", VideoAssistListActivity.TAG);
            intent.putExtra("faultModuleVersion", ContentSearchActivity.class.hashCode());

            if (response.getException() != null && response.getException().getError() != null && response.getException().getError().getCode() != null) {
                String errorCode = response.getException().getError().getCode();

                if (errorCode.contains("500"))
                    intent.putExtra("faultCode", 500);
                if (errorCode.contains("400"))
                    intent.putExtra("faultCode", 400);
                if (errorCode.contains("404"))
                    intent.putExtra("faultCode", 404);
                if (errorCode.contains("503"))
                    intent.putExtra("faultCode", 503);
                if (errorCode.contains("504"))
                    intent.putExtra("faultCode", 504);

                intent.putExtra("exceptionErrorCode", errorCode);
            }
            startActivity(intent);

        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_assist_list);
        // Fetched before the adapter is built, since the adapter takes the helper's video result
        // list.
        searchHelper = SearchHelper.getInstance(null);
        categoryText = findViewById(R.id.category_tv);
        TextView titleText = findViewById(R.id.title);
        LinearLayout video_list_linear = findViewById(R.id.video_list_linear);
        categoryText = findViewById(R.id.category_tv);
        recyclerView = findViewById(R.id.recyclerView);
        locationText = findViewById(R.id.selected_location_text);
        ImageView image_back = findViewById(R.id.back_image);
        image_back.setOnClickListener(this);
        RelativeLayout search_view = findViewById(R.id.search_view);
        search_view.setOnClickListener(this);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shows the helper's list, not videoList. A successful search response started
        // from onCreate is handled with clearPreviousContent true, which empties both lists before
        // filling them.
        adapter = new SuggestedVideoAssistListAdapter(searchHelper.getVideoSearchResult(), clickListener, this);
        recyclerView.setAdapter(adapter);


        if (getIntent() != null) {
            String locationTextString = null;
            // getExtras() is read without a null check, so the activity expects to be started with
            // extras.
            String category = getIntent().getExtras().getString("video_query");
            Intent intent = getIntent();
            // QUERY_TERM is only shown in locationText; the search bar click later passes that
            // text on to VideoAssistSearchActivity.
            if (intent.getStringExtra("QUERY_TERM") != null)
                locationTextString = intent.getStringExtra("QUERY_TERM");
            // A null or empty category skips both the heading change and the search, so no request
            // is sent.
            if (category == null) {

            } else if (TextUtils.isEmpty(category)) {

            } else {

                categoryText.setText(getResources().getString(R.string.videos_on) + " " + category);
                if (TextUtils.isEmpty(category)) {
                } else {
                    // Offset starts as the number of videos already loaded, which is 0 here
                    // because videoList was just created; it is set to 0 again below.
                    int Offset = videoList.size();
                    GetSearchRequest searchRequest = new GetSearchRequest();
                    ArrayList<QueryObject> queryObjectList = new ArrayList<>();
                    QueryObject categoryQuery = new QueryObject();

                    ArrayList<String> category_value = new ArrayList<>();

                    // The first query limits results to the "video" category. The category name
                    // itself goes into a second, searchAllFields query added below.
                    category_value.add("video");
                    categoryQuery.setType("category");
                    categoryQuery.setValue(category_value);
                    queryObjectList.add(categoryQuery);
                    searchRequest.setQuery(queryObjectList);
                    searchRequest.setOffset((long) Offset);
                    searchRequest.setLimit((long) Constants.DEFAULT_LIMIT);
                    if (searchRequest.getQuery() == null) {
                    } else {
                        QueryObject searchQueryObject;
                        if (QueryCategory.video != null) {
                            searchQueryObject = new QueryObject();
                            // free-text search of the category name across all fields
                            searchQueryObject.setType(QueryTypes.searchAllFields.name());
                            ArrayList<String> searchValue = new ArrayList<>();
                            searchValue.add(category);
                            searchQueryObject.setValue(searchValue);
                        } else {
                            searchQueryObject = null;
                        }
                        if (searchQueryObject != null) {
                            searchRequest.getQuery().add(searchQueryObject);
                        }
                        searchRequest.setOffset(0L);
                    }
                    // The request goes out only when the network check passes. Any exception while
                    // sending shows a long error toast and nothing else.
                    if (NetworkHelper.getOrCreateInstance(null).isNetworkAvailable(true)) {

                        try {
                            SearchServiceCommunicator.create(null).searchVideoAssist(searchRequest, new VideoAssistListResponseListener(VideoAssistListActivity.this, true));
                        } catch (Exception e) {
                            AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                        }
                    }
                }


            }
            if (!TextUtils.isEmpty(locationTextString)) {
                locationText.setText(locationTextString);
            }
        }


    }


    /**
     * Adds a page of search results to both lists; non-success statuses, a null result or null
     * data are ignored with no feedback. With clearPreviousContent both lists are emptied first. A
     * page of exactly ten items gets one extra item, so 10 results become 11 rows, while a page of
     * 7 stays at 7. An empty page only replaces the heading with the no-result text.
     */
    public final void onSearchResult(RestResponse response, boolean clearPreviousContent) {
        if ("success".equals(response.getStatus())) {
            GetVideoAssistSearchResponse searchResponse = (GetVideoAssistSearchResponse) response;
            if (searchResponse.getResult() != null) {
                if (searchResponse.getResult().getData() != null) {
                    List<VideoAssistData> videoList = searchResponse.getResult().getData();
                    if (clearPreviousContent) {
                        this.videoList.clear();
                        searchHelper.getVideoSearchResult().clear();
                    }

                    if (videoList.size() > 0) {
                        if (videoList.size() == 10) {
                            // trailing item without a title
                            VideoAssistData emptyItem = new VideoAssistData();
                            emptyItem.setTitle(null);
                            videoList.add(emptyItem);
                        }
                        // The same page goes into both lists in the same order, so positions agree
                        // between the open path and the like and bookmark paths.
                        this.videoList.addAll(videoList);
                        searchHelper.getVideoSearchResult().addAll(videoList);
                        adapter.notifyDataSetChanged();
                    } else {
                        categoryText.setText(getResources().getString(R.string.sr_no_result_found));
                    }
                }
            }
        }
    }


    /**
     * Back finishes the activity. The search bar opens VideoAssistSearchActivity and carries the
     * shown query text only when it is non-empty.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.search_view:
                Intent intent = new Intent(this, VideoAssistSearchActivity.class);
                if (!TextUtils.isEmpty(locationText.getText().toString()))
                    intent.putExtra("QUERY_TERM", locationText.getText().toString());
                startActivity(intent);
        }

    }
}
