/*
 * Builds the finance service screen: two side-scrolling carousels of finance-tagged articles and
 * videos, shortcut tiles that open other screens, a tap-to-call section, and an estimate card that
 * is hidden for dealer or retailer users. onCreate binds the views and sends every tap to onClick.
 * It then starts three network-checked requests (article search, video search and a contact-card
 * fetch), each answered by its own listener object, wires both carousels and logs a visit event.
 * The articles and videos lists are shared state: the adapters are built on them, onActivityResult
 * can replace them, and toggleFavourite and toggleLike change the item at a given position and
 * refresh the matching adapter.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.adapters.NewArticleAdapter;
import com.ralrenor.utecPartner.adapters.VideoAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.GetCustomerCallRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.utils.CirclePagerIndicatorDecoration;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinancialServicesActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = FinancialServicesActivity.class.getSimpleName();
    /**
     * Holds the application context rather than the activity. It is used for the search helper,
     * the communicators, the permission check and the layout managers.
     */
    public Context context;
    public TextView applyNowButton;
    public TextView documentsView;
    public RelativeLayout budgetPlannerLayout;
    public RelativeLayout emiCalcLayout;
    public ImageView backButton;
    public TextView articleSeeMore;
    public RecyclerView articleRecyclerView;
    public TextView detailEstimateText;
    /**
     * Backing list for the article carousel. It starts empty and onActivityResult can replace it
     * wholesale, so positions passed to toggleFavourite and toggleLike always index whichever list
     * is current.
     */
    public List<Article> articles = new ArrayList<>();
    public NewArticleAdapter articleAdapter;
    /**
     * Counts failed favourite or like updates during this screen's life. Each
     * ErrorReportingActivity launch receives the value before it is incremented, so the first
     * failure reports 0 and the second reports 1.
     */
    public int errorRetryCount = 0;

    public SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Configured in onCreate so that only code can close it; the profile-button branch of onClick
     * dismisses it before leaving for the profile page.
     */
    public Dialog profileDialog;
    public TextView videoSeeMore;
    public List<VideoAssistData> videos = new ArrayList<>();
    public RecyclerView videoRecyclerView;
    public VideoAdapter videoAdapter;

    /**
     * Number used by dialPhoneNumber. It is read at the moment of the tap, not when the screen is
     * built.
     */
    public String phoneNumber = "";
    public RelativeLayout callSectionLayout;
    public RelativeLayout financeEstimateCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_services);
        context = this.getApplicationContext();
        SearchHelper.getInstance(this.context);

        sharedPreferencesHelper = SharedPreferencesHelper.getInstance(FinancialServicesActivity.this);
        String profileCompletionStatus = sharedPreferencesHelper.getProfileStatus();
        if (profileCompletionStatus != null) {
            if (profileCompletionStatus.equals("true")) {
            }
        }

        // Initialize components
        applyNowButton = findViewById(R.id.apply_now);
        emiCalcLayout = findViewById(R.id.emi_calc);
        budgetPlannerLayout = findViewById(R.id.rl_budget_planner);
        documentsView = findViewById(R.id.documents);
        backButton = findViewById(R.id.back_button);
        detailEstimateText = findViewById(R.id.txt_detail_estimate);
        articleRecyclerView = findViewById(R.id.article_recycler_view);
        articleSeeMore = findViewById(R.id.article_see_more);
        videoRecyclerView = findViewById(R.id.video_recycler_view);
        videoSeeMore = findViewById(R.id.video_see_more);
        callSectionLayout = findViewById(R.id.relative_section_4);
        financeEstimateCard = findViewById(R.id.finance_estimate_card);

        // Neither the back key nor a tap outside the dialog can dismiss it, so it stays up until
        // code dismisses it explicitly.
        profileDialog = new Dialog(FinancialServicesActivity.this);
        profileDialog.setCancelable(false);
        profileDialog.setCanceledOnTouchOutside(false);

        // Every tappable view shares this activity as its listener, so onClick has to tell them
        // apart by view id.
        applyNowButton.setOnClickListener(FinancialServicesActivity.this);
        emiCalcLayout.setOnClickListener(FinancialServicesActivity.this);
        budgetPlannerLayout.setOnClickListener(FinancialServicesActivity.this);
        documentsView.setOnClickListener(FinancialServicesActivity.this);
        backButton.setOnClickListener(FinancialServicesActivity.this);
        articleSeeMore.setOnClickListener(FinancialServicesActivity.this);
        videoSeeMore.setOnClickListener(FinancialServicesActivity.this);

        callSectionLayout.setOnClickListener(FinancialServicesActivity.this);
        detailEstimateText.setOnClickListener(FinancialServicesActivity.this);
        financeEstimateCard.setOnClickListener(FinancialServicesActivity.this);
        // Users whose stored profession is exactly dealerRetailer do not see the finance estimate
        // card. The comparison is case-sensitive, and GONE also frees the card's space in the
        // layout.
        if (sharedPreferencesHelper.getUserProfession().equals("dealerRetailer")) {

            financeEstimateCard.setVisibility(View.GONE);
        }

        // Each of the three requests below checks connectivity and handles its own failure, so one
        // offline or failing call does not stop the others from being tried. When offline, this
        // first branch shows the generic error text, while the next two show the no-internet text.
        if (NetworkHelper.getInstance(this).isNetworkAvailable(true)) {
            try {

                // Asks for at most ten finance-tagged articles. The results reach the screen only
                // through ArticlesResponseListener, which receives this activity.
                GetSearchRequest searchRequest = buildSearchRequest(QuerySearch.article);
                SearchServiceCommunicator.create(FinancialServicesActivity.this).searchArticles(searchRequest, new ArticlesResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showMessage(this, getResources().getString(R.string.common_default_error_message), 3);
            }

        } else {
            AndroidDesignHelper.showMessage(this, getResources().getString(R.string.common_default_error_message), 3);
        }

        if (NetworkHelper.getInstance(this).isNetworkAvailable(true)) {
            try {

                GetSearchRequest searchRequest = buildSearchRequest(QuerySearch.video);
                // Uses the same query shape filtered to videos. Here any exception, not only
                // RestError, becomes the generic error message.
                SearchServiceCommunicator.create(context).searchVideoAssist(searchRequest, new VideoSearchCallback(FinancialServicesActivity.this));
            } catch (Exception e) {
                AndroidDesignHelper.showMessage(this, getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showMessage(this, getResources().getString(R.string.common_no_internet), 3);
        }


        if (NetworkHelper.getInstance(this).isNetworkAvailable(true)) {
            try {

                GetCustomerCallRequest getCustomerCallRequest = new GetCustomerCallRequest();
                // Fetches the contact card stored under the key GET_CUSTOMER_CALL. The response
                // goes to CtaValueListener, which is given this activity.
                AemProxyServiceCommunicator.getOrCreate(context).fetchContactCard("GET_CUSTOMER_CALL", new CtaValueListener(FinancialServicesActivity.this));
            } catch (Exception e) {
                AndroidDesignHelper.showMessage(this, getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showMessage(this, getResources().getString(R.string.common_no_internet), 3);
        }
        // Set articles RecyclerView
        articleRecyclerView.setHasFixedSize(true);
        // A horizontal, non-reversed layout turns the list into a side-scrolling carousel.
        // setHasFixedSize above tells RecyclerView that changes to the content never resize the
        // view itself.
        LinearLayoutManager articleMangaer
                = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        articleRecyclerView.setLayoutManager(articleMangaer);
        // articleClickListener is already set here, even though it is declared at the bottom of
        // the class.
        articleAdapter = new NewArticleAdapter(FinancialServicesActivity.this, articles, articleClickListener);
        articleRecyclerView.setAdapter(articleAdapter);
        // The indicator decoration is given whitish grey and orange as its two colours; the video
        // carousel below uses the same pair.
        articleRecyclerView.addItemDecoration(new CirclePagerIndicatorDecoration(
                ContextCompat.getColor(getApplicationContext(), R.color.whitish_grey),
                ContextCompat.getColor(getApplicationContext(), R.color.orange)));
        // The snap helper settles the carousel on the item nearest the centre after a fling
        // instead of leaving it between items.
        new LinearSnapHelper().attachToRecyclerView(articleRecyclerView);

        articleAdapter.notifyDataSetChanged();

        // Set video RecyclerView
        videoRecyclerView.setHasFixedSize(true);
        LinearLayoutManager videoManager
                = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        videoRecyclerView.setLayoutManager(videoManager);
        // The video carousel mirrors the article setup. The extra true argument is passed to
        // VideoAdapter as given.
        videoAdapter = new VideoAdapter(FinancialServicesActivity.this, videos, true, videoClickListener);
        videoRecyclerView.setAdapter(videoAdapter);
        videoRecyclerView.addItemDecoration(new CirclePagerIndicatorDecoration(
                ContextCompat.getColor(getApplicationContext(), R.color.whitish_grey),
                ContextCompat.getColor(getApplicationContext(), R.color.orange)));
        new LinearSnapHelper().attachToRecyclerView(videoRecyclerView);

        /*------------------------------  Analytics Instrumentation ----------------------------------*/
        Map<String, String> eventMap = new HashMap<String, String>();
        // The same visit event goes to two analytics APIs. Two maps are built because one API
        // takes String values and the other takes Object values.
        eventMap.put("ServiceName", "Finance");
        Map<String, Object> wizrocketRegMap = new HashMap<>();
        wizrocketRegMap.put("ServiceName",
                "Finance");
        BaseApplication.cleverTapApi.pushEvent(
                "Service Details Visited", wizrocketRegMap);
        FacebookUtils.logEvent("Service Details Visited", eventMap, FinancialServicesActivity.this);

        // Adjust event tagged with Request_Type Finance; the event token is passed exactly as
        // written.
        AdjustEvent event = new AdjustEvent("xbk73l");
        event.addCallbackParameter("Mobile_Number", "Mobile_Number");
        event.addCallbackParameter("Location", "Location");
        event.addCallbackParameter("Request_Type", "Finance");
        Adjust.trackEvent(event);
        /*------------------------------  Analytics Instrumentation ----------------------------------*/
    }

    @Override
    public void onClick(View view) {
        // The intent stays null for the back button and for unmatched ids; only the branches that
        // navigate build one.
        Intent intent = null;
        switch (view.getId()) {
            // Opens the request landing screen in finance_request mode through the
            // CURRENT_DESIGN_LIBRARY_STATUS extra. openDetailedEstimate uses the same key with the
            // value DetailedEstimate.
            case R.id.apply_now:
                intent = new Intent(FinancialServicesActivity.this, RaiseServiceRequestLandingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("CURRENT_DESIGN_LIBRARY_STATUS", "finance_request");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.rl_budget_planner:
                intent = new Intent(FinancialServicesActivity.this, BudgetingCarousalActivity.class);
                startActivity(intent);
                break;

            case R.id.emi_calc:
                intent = new Intent(FinancialServicesActivity.this, EmiCalculatorActivity.class);
                startActivity(intent);
                break;

            case R.id.documents:
                intent = new Intent(FinancialServicesActivity.this, DocumentRequirementLoanActivity.class);
                startActivity(intent);
                break;

            case R.id.back_button:
                // Back closes this screen and returns to whatever started it.
                finish();
                break;

            // Both see-more links open LearnTopicRootActivity. typeViewAll picks the video or
            // article listing, and flag narrows it to finance.
            case R.id.video_see_more:
                intent = new Intent(FinancialServicesActivity.this, LearnTopicRootActivity.class);
                intent.putExtra("typeViewAll", "video");
                intent.putExtra("flag", "finance");
                startActivity(intent);
                break;

            case R.id.article_see_more:
                intent = new Intent(FinancialServicesActivity.this, LearnTopicRootActivity.class);
                intent.putExtra("typeViewAll", "article");
                intent.putExtra("flag", "finance");
                startActivity(intent);
                break;

            // Opens the profile section of MainActivity and finishes this screen, so back does not
            // return here. Nothing happens if the dialog field is null.
            case R.id.btn_complete_profile_now:
                if (profileDialog != null) {
                    profileDialog.dismiss();
                    intent = new Intent(FinancialServicesActivity.this, MainActivity.class);
                    intent.putExtra("myProfileFlag", "myProfile");
                    startActivity(intent);
                    finish();
                }


                return;
            case R.id.relative_section_4:
                // From Android M onward CALL_PHONE is a runtime permission. Without it, this tap
                // only requests the permission with request code 3 and does not dial, so the user
                // has to tap again after granting. On earlier versions the permission is granted
                // at install time, so the call is dialled directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(FinancialServicesActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        dialPhoneNumber();
                    }
                } else {
                    dialPhoneNumber();
                }
                break;

            case R.id.txt_detail_estimate:
                openDetailedEstimate();
                break;
            // The detailed-estimate link and the whole estimate card open the same screen.
            case R.id.finance_estimate_card:
                openDetailedEstimate();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 2006 are handled. The bundle under data_video_article
        // must carry a type and a list_video_article entry. A type of video replaces videos, a
        // type of article replaces articles, and any other type is ignored.
        if (requestCode == 2006) {
            if (data != null) {
                if (data.hasExtra("data_video_article")) {
                    Bundle mBundle = data.getBundleExtra("data_video_article");
                    String type = null;
                    if (mBundle.containsKey("type")) {
                        type = mBundle.getString("type");
                    }
                    if (type != null && mBundle.containsKey("list_video_article")) {
                        if (type.equals("video")) {
                            // The field is reassigned rather than filled, so the adapter has to be
                            // pointed at the new list with setVideoSearches before it is
                            // refreshed. Later position lookups in the toggle methods use this new
                            // list.
                            videos = (List<VideoAssistData>) mBundle.getSerializable("list_video_article");
                            if (videoAdapter != null) {
                                videoAdapter.setVideoSearches(videos);
                                videoAdapter.notifyDataSetChanged();
                            }
                        } else if (type.equals("article")) {
                            articles = (List<Article>) mBundle.getSerializable("list_video_article");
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

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /*------------------------------------------------- Rest Call Helpers --------------------------------------------------------*/

    public final GetSearchRequest buildSearchRequest(QuerySearch querySearch) {
        // Builds two filters. The first is a category filter whose only value is article or video.
        // The second is a sorting-tag filter, articleSortingTags or videoSortingTags, whose only
        // value is finance. For QuerySearch.article this gives category=[article] and
        // articleSortingTags=[finance]. For any other value, the category list stays empty and the
        // tag filter gets no type.
        GetSearchRequest getSearchRequest = new GetSearchRequest();
        ArrayList<QueryObject> queryObjectsList = new ArrayList<>();
        QueryObject queryObjectA = new QueryObject();
        ArrayList<String> categoryList = new ArrayList<>();
        if (querySearch == QuerySearch.article) {
            categoryList.add("article");
        } else if (querySearch == QuerySearch.video) {
            categoryList.add("video");
        }
        queryObjectA.setType("category");
        queryObjectA.setValue(categoryList);
        String search = queryObjectA.toString();

        QueryObject queryObjectB = new QueryObject();
        ArrayList<String> tagList = new ArrayList<>();
        if (querySearch == QuerySearch.article) {
            queryObjectB.setType("articleSortingTags");
        } else if (querySearch == QuerySearch.video) {
            queryObjectB.setType("videoSortingTags");
        }

        tagList.add("finance");
        queryObjectB.setValue(tagList);
        String finance = queryObjectB.toString();
        queryObjectsList.add(queryObjectA);
        queryObjectsList.add(queryObjectB);

        getSearchRequest.setQuery(queryObjectsList);
        // Paging starts at the first match and asks for at most ten, so each search returns no
        // more than the first ten results.
        getSearchRequest.setOffset(0L);
        getSearchRequest.setLimit(10L);

        return getSearchRequest;
    }

    public final void dialPhoneNumber() {
        // ACTION_CALL places the call directly rather than opening the dialer, which is why
        // onClick checks CALL_PHONE before calling this.
        Intent intent = new Intent(Intent.ACTION_CALL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    /**
     * Opens the same landing screen as apply now, but passes DetailedEstimate as the mode.
     */
    public final void openDetailedEstimate() {
        Intent intent = new Intent(FinancialServicesActivity.this, RaiseServiceRequestLandingActivity.class);
        Bundle extras = new Bundle();
        extras.putString("CURRENT_DESIGN_LIBRARY_STATUS", "DetailedEstimate");
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * Applies the result of a favourite update to the item at Position in articles or videos. On
     * success it flips the flag, treating null as not favourite (so null becomes true), and
     * refreshes that list's adapter. On failure it opens ErrorReportingActivity with the retry
     * count, an article or video event name, and a fault code taken from the error message.
     * Position must be a valid index into the current list.
     */
    public final void toggleFavourite(RestResponse response, int Position, boolean isArticle) {
        if ("success".equals(response.getStatus())) {
            if (isArticle) {
                if (articles.get(Position).getIsFavourite() != null && articles.get(Position).getIsFavourite()) {
                    articles.get(Position).setIsFavourite(false);
                } else {
                    articles.get(Position).setIsFavourite(true);
                }
                articleAdapter.notifyDataSetChanged();
            } else {

                if (videos.get(Position).getIsFavourite() != null && videos.get(Position).getIsFavourite()) {
                    videos.get(Position).setIsFavourite(false);
                } else {
                    videos.get(Position).setIsFavourite(true);
                }
                videoAdapter.notifyDataSetChanged();
            }

        } else {
            Intent errorIntent = new Intent(FinancialServicesActivity.this, ErrorReportingActivity.class);
            errorIntent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            if (isArticle) {
                errorIntent.putExtra("problemEventName", "Save Article updated");
            } else {
                errorIntent.putExtra("problemEventName", "Save Video updated");
            }
            errorIntent.putExtra("faultModuleName", TAG);
            errorIntent.putExtra("faultModuleVersion", FinancialServicesActivity.class.getSimpleName());
            // Fault codes come from substring searches of the error message. The checks run in the
            // order 500, 400, 404, 503, 504, and each match overwrites faultCode, so a message
            // containing both 404 and 503 reports 503. exceptionErrorCode is added only when a
            // message exists.
            if (response.getException() != null && response.getException().getError() != null) {
                if (response.getException().getError().getMessage() != null) {
                    if (response.getException().getError().getMessage().contains("500")) {
                        errorIntent.putExtra("faultCode", 500);
                    }
                    if (response.getException().getError().getMessage().contains("400")) {
                        errorIntent.putExtra("faultCode", 400);
                    }
                    if (response.getException().getError().getMessage().contains("404")) {
                        errorIntent.putExtra("faultCode", 404);
                    }
                    if (response.getException().getError().getMessage().contains("503")) {
                        errorIntent.putExtra("faultCode", 503);
                    }
                    if (response.getException().getError().getMessage().contains("504")) {
                        errorIntent.putExtra("faultCode", 504);
                    }
                    errorIntent.putExtra("exceptionErrorCode", response.getException().getError().getCode());
                }
            }
            startActivity(errorIntent);
        }
    }

    /**
     * Applies a like-update result at Position. On success it flips the liked flag, treating null
     * as not liked, and moves likeCount by one: a liked item with 5 likes becomes unliked with 4,
     * and an unliked item with 5 becomes liked with 6. A null count is left untouched. The Content
     * Liked event, carrying type and contentId, fires only on a like, never on an unlike, and only
     * when the count is non-null. Failures are reported as in toggleFavourite, with a single event
     * name for both kinds of content.
     */
    public final void toggleLike(RestResponse response, int Position, String contentId, String type, boolean isArticle) {
        if ("success".equals(response.getStatus())) {
            if (isArticle) {
                if (articles.get(Position).getIsLiked() != null && articles.get(Position).getIsLiked()) {
                    articles.get(Position).setIsLiked(false);
                    if (articles.get(Position).getLikeCount() != null) {
                        int likeCount = articles.get(Position).getLikeCount();
                        articles.get(Position).setLikeCount(--likeCount);
                    }
                } else {
                    articles.get(Position).setIsLiked(true);
                    if (articles.get(Position).getLikeCount() != null) {
                        int likeCount = articles.get(Position).getLikeCount();
                        articles.get(Position).setLikeCount(++likeCount);

                        //Event Instrument
                        Map<String, String> eventMap = new HashMap<String, String>();
                        eventMap.put("ContentType",
                                type);
                        eventMap.put("ContentName", contentId);
                        Map<String, Object> wizrocketMap = new HashMap<>();
                        wizrocketMap.put("ContentType",
                                type);
                        wizrocketMap.put("ContentName", contentId);

                        BaseApplication.cleverTapApi.pushEvent("Content Liked", wizrocketMap);
                        FacebookUtils.logEvent("Content Liked", eventMap, FinancialServicesActivity.this);
                    }

                }
                // The refresh runs even when the count was null, so the flag change alone still
                // appears on screen.
                articleAdapter.notifyDataSetChanged();
            } else {

                if (videos.get(Position).getIsLiked() != null && videos.get(Position).getIsLiked()) {
                    videos.get(Position).setIsLiked(false);
                    if (videos.get(Position).getLikeCount() != null) {
                        int likeCount = videos.get(Position).getLikeCount();
                        videos.get(Position).setLikeCount(--likeCount);
                    }
                } else {
                    videos.get(Position).setIsLiked(true);
                    if (videos.get(Position).getLikeCount() != null) {
                        int likeCount = videos.get(Position).getLikeCount();
                        videos.get(Position).setLikeCount(++likeCount);

                        //Event Instrument
                        Map<String, String> eventMap = new HashMap<String, String>();
                        eventMap.put("ContentType",
                                type);
                        eventMap.put("ContentName", contentId);
                        Map<String, Object> wizrocketMap = new HashMap<>();
                        wizrocketMap.put("ContentType",
                                type);
                        wizrocketMap.put("ContentName", contentId);

                        BaseApplication.cleverTapApi.pushEvent("Content Liked", wizrocketMap);
                        FacebookUtils.logEvent("Content Liked", eventMap, FinancialServicesActivity.this);
                    }
                }
                videoAdapter.notifyDataSetChanged();
            }


        } else {
            Intent errorIntent = new Intent(FinancialServicesActivity.this, ErrorReportingActivity.class);
            errorIntent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            errorIntent.putExtra("problemEventName", "Like updated Article/Video");
            errorIntent.putExtra("faultModuleName", TAG);
            errorIntent.putExtra("faultModuleVersion", FinancialServicesActivity.class.getSimpleName());
            if (response.getException() != null && response.getException().getError() != null) {
                if (response.getException().getError().getMessage() != null) {
                    if (response.getException().getError().getMessage().contains("500")) {
                        errorIntent.putExtra("faultCode", 500);
                    }
                    if (response.getException().getError().getMessage().contains("400")) {
                        errorIntent.putExtra("faultCode", 400);
                    }
                    if (response.getException().getError().getMessage().contains("404")) {
                        errorIntent.putExtra("faultCode", 404);
                    }
                    if (response.getException().getError().getMessage().contains("503")) {
                        errorIntent.putExtra("faultCode", 503);
                    }
                    if (response.getException().getError().getMessage().contains("504")) {
                        errorIntent.putExtra("faultCode", 504);
                    }
                    errorIntent.putExtra("exceptionErrorCode", response.getException().getError().getCode());
                }
            }
            startActivity(errorIntent);
        }

    }
    /*----------------------------------------------- Click Listener -----------------------------------------------*/

    public final RecyclerViewClickListener articleClickListener = new FinancialServicesItemClickListener2(FinancialServicesActivity.this);
    /**
     * Declared last, but like every field initializer these run when the activity is constructed,
     * before onCreate passes them to the adapters. Each listener receives this activity.
     */
    public final RecyclerViewClickListener videoClickListener = new FinancialServicesItemClickListener(FinancialServicesActivity.this);

}
