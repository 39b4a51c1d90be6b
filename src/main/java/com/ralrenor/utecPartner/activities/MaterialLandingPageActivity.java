/*
 * Runs the materials landing screen, which has a horizontal carousel of articles and another of
 * videos, each loaded by its own search request sent from onCreate. The same screen links to a
 * full listing, a catalogue web view and an expert search. Search and referral responses come back
 * through listener objects built with this activity, and item clicks go through listener fields
 * initialised with it. Tapping get-started or the expert card reads cached referrer values from
 * shared preferences. Those values decide between searching by the referrer's number, opening the
 * map search, or first asking the referral service. handleLikeResponse and handleFavouriteResponse
 * toggle per-item state after like or save calls and send failures to an error-reporting screen.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.NewArticleAdapter;
import com.ralrenor.utecPartner.adapters.VideoAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.ReferralServiceCommunicator;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.requestObject.ReferrerNumberRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class MaterialLandingPageActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = MaterialLandingPageActivity.class.getSimpleName();
    /**
     * Holds the application context rather than the activity, so the video search, the network
     * check in searchByReferrerNumber and the layout managers all run against the application.
     */
    public Context context;
    public TextView getStartedText, articleSeeMoreText, videoSeeMoreText;
    public RecyclerView articleRecyclerView, videoRecyclerView;
    public ImageView backImage;
    /**
     * The adapters are built over these exact list objects, and handleLikeResponse and
     * handleFavouriteResponse index into them by adapter position. When onActivityResult swaps in
     * new lists, it hands the same new objects to the adapters so that positions keep matching the
     * rows on screen.
     */
    public List<Article> articles = new ArrayList<>();
    public List<VideoAssistData> videos = new ArrayList<>();
    public NewArticleAdapter articleAdapter;
    public VideoAdapter videoAdapter;
    public UtecLoaderView loaderView;
    public LinearLayout bpdLinkLayout;
    public SharedPreferencesHelper sharedPreferencesHelper;
    public RelativeLayout findExpertCard;
    /**
     * The current value goes into the error-reporting intent and is then incremented, so the first
     * failure reports 0 and the second reports 1. Like and favourite failures share this counter,
     * and nothing in the activity resets it.
     */
    public int errorRetryCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_landing_page);

        context = getApplicationContext();
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
        getStartedText = findViewById(R.id.material_get_started);
        findExpertCard = findViewById(R.id.find_expert_card);
        articleRecyclerView = findViewById(R.id.article_recycler_view);
        articleSeeMoreText = findViewById(R.id.article_see_more);
        videoRecyclerView = findViewById(R.id.video_recycler_view);
        videoSeeMoreText = findViewById(R.id.video_see_more);
        backImage = findViewById(R.id.back_image);
        loaderView = findViewById(R.id.utec_loader_view);
        bpdLinkLayout = findViewById(R.id.linearLayout_bpdLink);


        getStartedText.setOnClickListener(this);
        findExpertCard.setOnClickListener(this);
        articleSeeMoreText.setOnClickListener(this);
        videoSeeMoreText.setOnClickListener(this);
        backImage.setOnClickListener(this);
        bpdLinkLayout.setOnClickListener(this);

        // The two requests check the network separately. With no connection the video section is
        // hidden and a no-internet toast is shown, and then the article branch shows a second,
        // generic error toast.
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                // Asks for the first 10 results in category "video" that carry the "material"
                // sorting tag (see buildSearchRequest).
                GetSearchRequest searchRequest = buildSearchRequest(QuerySearch.video);
                SearchServiceCommunicator.create(context).searchVideoAssist(searchRequest, new VideoAssistResponseListener4(this));
            } catch (Exception e) {
                findViewById(R.id.section_video).setVisibility(View.GONE);
                e.getMessage();
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            findViewById(R.id.section_video).setVisibility(View.GONE);
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_no_internet), 3);
        }
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                GetSearchRequest searchRequest = buildSearchRequest(QuerySearch.article);
                SearchServiceCommunicator.create(this).searchArticles(searchRequest, new MaterialLandingArticlesListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
        }


        articleRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutArticleManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        articleRecyclerView.setLayoutManager(layoutArticleManager);

        // The adapter wraps the articles field itself, so changes made to that list appear after
        // notifyDataSetChanged. articleClickListener is already non-null here because field
        // initialisers run before onCreate.
        articleAdapter = new NewArticleAdapter(this, articles, articleClickListener);
        articleRecyclerView.setAdapter(articleAdapter);
        // Builds a dot indicator in whitish grey and orange for the carousel and attaches the
        // returned helper to the same RecyclerView. The video carousel below repeats this setup.
        com.android.tools.r8.AppHelpers.addDotIndicatorAndCreateHelper(ContextCompat.getColor(context, R.color.whitish_grey),
                ContextCompat.getColor(context, R.color.orange), articleRecyclerView)
                .attachToRecyclerView(articleRecyclerView);
        articleAdapter.notifyDataSetChanged();

        videoRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutVideoManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        videoRecyclerView.setLayoutManager(layoutVideoManager);
        videoAdapter = new VideoAdapter(this, videos, Boolean.TRUE, videoClickListener);
        videoRecyclerView.setAdapter(videoAdapter);
        com.android.tools.r8.AppHelpers.addDotIndicatorAndCreateHelper(ContextCompat.getColor(context, R.color.whitish_grey),
                ContextCompat.getColor(context, R.color.orange), videoRecyclerView)
                .attachToRecyclerView(videoRecyclerView);
    }

    /**
     * Empty override with no behaviour of its own.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.material_get_started:
            case R.id.find_expert_card: {
                // A cached referrer lookup decides between searching by the referrer's number and opening the map search
                String isNumberDeattached = sharedPreferencesHelper.preferences.getString("IsReferrerMaterialProviderApiCalled", null);
                String referrerNumber = sharedPreferencesHelper.preferences.getString("referrerMaterialProviderNumber", null);
                // Trace of the branches: a flag of null or "no" fetches referrer details. A flag
                // of "true" with a non-empty number searches by that number, while "true" with an
                // empty number fails the outer test and fetches again. A flag of "false" opens the
                // map. Any other flag with a non-empty number also opens the map.
                if (isNumberDeattached != null && !isNumberDeattached.equals("no") && (!TextUtils.isEmpty(referrerNumber) || isNumberDeattached.equals("false"))) {
                    if (isNumberDeattached.equals("true")) {
                        if (!TextUtils.isEmpty(referrerNumber)) {
                            searchByReferrerNumber(referrerNumber);
                        }
                    } else {
                        openMaterialSearchMap();
                    }
                } else {
                    if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                        try {
                            // The loader is shown before the referral call. Only a RestError
                            // dismisses it here, and any other outcome is left to
                            // ReferrerDetailsResponseListener.
                            runOnUiThread(new LoaderRunnable(this));
                            ReferrerNumberRequest referrerNumberRequest = new ReferrerNumberRequest();
                            String mobileNumber = sharedPreferencesHelper.getMobileNumber();
                            // The user's own stored mobile number is sent as the referrer_number
                            // field.
                            referrerNumberRequest.setReferrer_number(mobileNumber);
                            ReferralServiceCommunicator referralServiceCommunicator = ReferralServiceCommunicator.getOrCreateInstance(this);
                            referralServiceCommunicator.getReferrerDetails(referrerNumberRequest, new ReferrerDetailsResponseListener(this));

                        } catch (RestError e) {
                            dismissLoader();
                            e.printStackTrace();
                            AndroidDesignHelper.showLongToast(this, getString(R.string.f_something_went_wrong));
                        }
                    } else {
                        AndroidDesignHelper.showLongToast(this, getString(R.string.common_no_internet_message));
                    }
                }
                break;
            }
            case R.id.article_see_more: {
                // Both see-more links open LearnTopicRootActivity with typeViewAll set to
                // "article" or "video" and flag set to "materials", so only the typeViewAll value
                // differs between them.
                Intent articleIntent = new Intent(this, LearnTopicRootActivity.class);
                articleIntent.putExtra("typeViewAll", "article");
                articleIntent.putExtra("flag", "materials");
                startActivity(articleIntent);
                break;
            }
            case R.id.video_see_more: {
                Intent videoIntent = new Intent(this, LearnTopicRootActivity.class);
                videoIntent.putExtra("typeViewAll", "video");
                videoIntent.putExtra("flag", "materials");
                startActivity(videoIntent);
                break;
            }
            case R.id.back_image: {
                finish();
                break;
            }
            case R.id.linearLayout_bpdLink: {
                startActivity(new Intent(this, BpdCatalogueWebView.class));
                break;
            }
            default: {
            }
            break;
        }

    }

    /**
     * Works from any thread: runOnUiThread runs MaterialLandingRefreshTask immediately when called
     * on the UI thread and posts it otherwise.
     */
    public final void dismissLoader() {
        runOnUiThread(new MaterialLandingRefreshTask(this));
    }

    /**
     * Builds a single "searchAllFields" query whose only value is the referrer number, with offset
     * and limit both set to 0. Results go to MaterialSearchResponseListener.
     */
    public final void searchByReferrerNumber(String referrerNumber) {
        GetSearchRequest stringGetRequest = new GetSearchRequest();
        stringGetRequest.setOffset(Long.valueOf(0));
        stringGetRequest.setLimit(Long.valueOf(0));
        QueryObject object = new QueryObject();
        object.setType("searchAllFields");
        object.setValue(Collections.singletonList(referrerNumber));
        stringGetRequest.setQuery(Collections.singletonList(object));

        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            try {
                runOnUiThread(new LoaderRunnable(this));
                SearchServiceCommunicator.create(context).searchMaterials(stringGetRequest, new MaterialSearchResponseListener(MaterialLandingPageActivity.this));
            } catch (RestError e) {
                AndroidDesignHelper.showLongToast(this, getString(R.string.f_something_went_wrong));
            } finally {
                // Runs on every path once the network check passes, so the loader shown above is
                // dismissed right after the request is handed off, including after a RestError
                // toast.
                dismissLoader();
            }
        } else {
            AndroidDesignHelper.showLongToast(this, getString(R.string.common_no_internet_message));
        }
    }

    /**
     * Builds two queries, a category query and a sorting-tag query whose value is always
     * ["material"], with offset 0 and limit 10. For video the result is [{category:[video]},
     * {videoSortingTags:[material]}]. For any other QuerySearch value the category list stays
     * empty and the tag query's type is never set.
     */
    public final GetSearchRequest buildSearchRequest(QuerySearch type) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();
        List<QueryObject> queryObjects = new ArrayList<>();

        QueryObject queryObject = new QueryObject();
        ArrayList<String> values = new ArrayList<>();
        if (type == QuerySearch.article) {
            values.add("article");
        } else if (type == QuerySearch.video) {
            values.add("video");
        }
        queryObject.setType("category");
        queryObject.setValue(values);
        queryObject.toString();

        QueryObject tagQueryObject = new QueryObject();
        ArrayList<String> tagValues = new ArrayList<>();
        if (type == QuerySearch.article) {
            tagQueryObject.setType("articleSortingTags");
        } else if (type == QuerySearch.video) {
            tagQueryObject.setType("videoSortingTags");
        }
        tagValues.add("material");
        tagQueryObject.setValue(tagValues);
        tagQueryObject.toString();

        queryObjects.add(queryObject);
        queryObjects.add(tagQueryObject);
        getSearchRequest.setQuery(queryObjects);
        getSearchRequest.setOffset(0L);
        getSearchRequest.setLimit(10L);
        return getSearchRequest;
    }

    public final void openMaterialSearchMap() {
        Intent searchIntent = new Intent(this, MaterialSearchListMapsActivity.class);
        startActivity(searchIntent);
    }

    /**
     * On success, toggles isLiked at the given position, with a null isLiked counted as not liked.
     * The like count moves by one only when it is non-null: a liked item with count 5 becomes
     * unliked with count 4. position must be a valid index into the chosen list.
     */
    public final void handleLikeResponse(RestResponse restResponse, int position,
                                   String contentId, String contentTYpe, boolean isArticle) {
        if ("success".equals(restResponse.getStatus())) {
            if (isArticle) {
                if (articles.get(position).getIsLiked() != null && articles.get(position).getIsLiked()) {
                    articles.get(position).setIsLiked(false);
                    if (articles.get(position).getLikeCount() != null) {
                        int likeCount = articles.get(position).getLikeCount();
                        likeCount -= 1;
                        articles.get(position).setLikeCount(likeCount);
                    }
                } else {
                    articles.get(position).setIsLiked(true);
                    if (articles.get(position).getLikeCount() != null) {
                        int likeCount = articles.get(position).getLikeCount();
                        likeCount += 1;
                        articles.get(position).setLikeCount(likeCount);

                        // The "Content Liked" analytics event fires only for a new like whose
                        // count is non-null. map carries only ContentType and goes to
                        // FacebookUtils. The map returned from AppHelpers.putPairIntoMap has
                        // ContentName put into it and goes to CleverTap.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ContentType", contentTYpe);
                        HashMap<String, String> amplitudeParams = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", contentTYpe, map,
                                "ContentName", contentId);
                        amplitudeParams.put("ContentName", contentId);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", amplitudeParams);
                        FacebookUtils.logEvent("Content Liked", map, this);

                    }
                }
                articleAdapter.notifyDataSetChanged();
            } else {
                // The video branch mirrors the article branch exactly, using the videos list and
                // refreshing videoAdapter instead.
                if (videos.get(position).getIsLiked() != null && videos.get(position).getIsLiked()) {
                    videos.get(position).setIsLiked(false);
                    if (videos.get(position).getLikeCount() != null) {
                        int likeCount = videos.get(position).getLikeCount();
                        likeCount -= 1;
                        videos.get(position).setLikeCount(likeCount);
                    }
                } else {
                    videos.get(position).setIsLiked(true);
                    if (videos.get(position).getLikeCount() != null) {
                        int likeCount = videos.get(position).getLikeCount();
                        likeCount += 1;
                        videos.get(position).setLikeCount(likeCount);

                        HashMap<String, String> map = new HashMap<>();
                        map.put("ContentType", contentTYpe);
                        HashMap<String, String> amplitudeParams = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", contentTYpe, map,
                                "ContentName", contentId);
                        amplitudeParams.put("ContentName", contentId);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", amplitudeParams);
                        FacebookUtils.logEvent("Content Liked", map, this);
                    }
                }
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            // Any status other than "success" opens ErrorReportingActivity with the retry count, a
            // problem event name and this class's module details.
            Intent handleIntent = new Intent(this, ErrorReportingActivity.class);
            handleIntent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            handleIntent.putExtra("problemEventName", "Like updated Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasFromClass(handleIntent, "faultModuleName", TAG, MaterialLandingPageActivity.class, "faultModuleVersion");

            // faultCode is set only for 500, 400, 404, 503 or 504. Any other code leaves faultCode
            // unset, but exceptionErrorCode is still added whenever an error code is present.
            if (restResponse.getException() != null && restResponse.getException().getError() != null && com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "500")) {
                    handleIntent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "400")) {
                    handleIntent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "404")) {
                    handleIntent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "503")) {
                    handleIntent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "504")) {
                    handleIntent.putExtra("faultCode", 504);
                }
                com.android.tools.r8.AppHelpers.putRestErrorCode(restResponse, handleIntent, "exceptionErrorCode");
            }


            startActivity(handleIntent);
        }
    }

    /**
     * Same success and failure split as handleLikeResponse, but it only toggles isFavourite, with
     * null counted as false. It sends no analytics, and its event name tells article saves apart
     * from video saves.
     */
    public final void handleFavouriteResponse(RestResponse restResponse, int position, boolean isArticle) {
        if ("success".equals(restResponse.getStatus())) {
            if (isArticle) {
                if (articles.get(position).getIsFavourite() != null && articles.get(position).getIsFavourite()) {
                    articles.get(position).setIsFavourite(false);
                } else {
                    articles.get(position).setIsFavourite(true);
                }
                articleAdapter.notifyDataSetChanged();
            } else {
                if (videos.get(position).getIsFavourite() != null && videos.get(position).getIsFavourite()) {
                    videos.get(position).setIsFavourite(false);
                } else {
                    videos.get(position).setIsFavourite(true);
                }
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            Intent handleIntent = new Intent(this, ErrorReportingActivity.class);
            handleIntent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            if (isArticle) {
                handleIntent.putExtra("problemEventName", "Save Article updated");
            } else {
                handleIntent.putExtra("problemEventName", "Save Video updated");
            }
            com.android.tools.r8.AppHelpers.putExtrasFromClass(handleIntent, "faultModuleName", TAG, MaterialLandingPageActivity.class, "faultModuleVersion");

            if (restResponse.getException() != null && restResponse.getException().getError() != null && com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "500")) {
                    handleIntent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "400")) {
                    handleIntent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "404")) {
                    handleIntent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "503")) {
                    handleIntent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "504")) {
                    handleIntent.putExtra("faultCode", 504);
                }
                com.android.tools.r8.AppHelpers.putRestErrorCode(restResponse, handleIntent, "exceptionErrorCode");
            }
            startActivity(handleIntent);

        }
    }

    /**
     * Field initialisers run in the constructor before onCreate, so both listeners exist by the
     * time the adapters are created, even though they are declared below the methods.
     */
    public final RecyclerViewClickListener articleClickListener = new MaterialLandingClickListener(this);

    public final RecyclerViewClickListener videoClickListener = new MaterialLandingItemClickListener(this);

    /**
     * Request code that onActivityResult matches against; results under any other code are
     * ignored.
     */
    private static final int FIX_VIEW_ALL_ACTION = 2006;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FIX_VIEW_ALL_ACTION) {
            // Expects a bundle under "data_video_article" holding a "type" string and a
            // serializable "list_video_article". If the bundle, type or list is missing, or the
            // type is neither "video" nor "article", nothing changes.
            if (data != null && data.hasExtra("data_video_article")) {

                Bundle bundle = data.getBundleExtra("data_video_article");
                String type = null;
                if (bundle.containsKey("type")) {
                    type = bundle.getString("type");
                }
                if (type != null) {
                    if (bundle.containsKey("list_video_article")) {
                        if (type.equals("video")) {
                            // The cast is unchecked, so the element type is not verified here. The
                            // field now points at a new list, and setVideoSearches gives the
                            // adapter that same object so that position-based updates hit the
                            // displayed rows.
                            videos = (List<VideoAssistData>) bundle.getSerializable("list_video_article");
                            if (videoAdapter != null) {
                                videoAdapter.setVideoSearches(videos);
                                videoAdapter.notifyDataSetChanged();
                            }
                        } else if (type.equals("article")) {
                            articles = (List<Article>) bundle.getSerializable("list_video_article");
                            if (articleAdapter != null) {
                                articleAdapter.setArticleList(articles);
                                articleAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

            }
        }
    }
}
