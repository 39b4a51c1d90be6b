/*
 * Shows a house-plans landing screen with three horizontal carousels: a plan gallery, articles and
 * videos. onCreate binds the views and builds each adapter over the shared lists housePlans,
 * articles and videos. It then sends three network requests: the first page of three plans, plus
 * article and video searches built by buildSearchRequest, each reply going to a listener object
 * that receives this activity. Taps go through onClick, which opens view-all screens, builds a
 * plot-area filter from saved preferences or shows a dialog to pick one, or opens the services
 * screen. toggleFavourite and toggleLike apply a server reply to one list item by position, or
 * open an error-reporting screen when the reply is not a success.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.HousePlansAdapter;
import com.ralrenor.utecPartner.adapters.NewArticleAdapter;
import com.ralrenor.utecPartner.adapters.VideoAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.AreaFilter;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.MinMaxValue;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansFilter;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.PlansListRequest;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.utils.CirclePagerIndicatorDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements View.OnClickListener itself, so one switch in onClick handles every clickable view
 * registered in onCreate.
 */
public class PlansLandingPageActivity extends BaseActivity implements View.OnClickListener {

    // Constants
    public static final String className = PlansLandingPageActivity.class.getSimpleName();
    // Widgets
    public ImageView backButton;
    public TextView viewAllArticlesButton;
    public TextView viewAllVideosButton;
    public TextView viewAllGalleryButton;
    public RecyclerView videosRecyclerView;
    public RecyclerView articlesRecyclerView;
    public RecyclerView galleryRecyclerView;
    /**
     * The adapters are kept as fields so onActivityResult, toggleFavourite and toggleLike can hand
     * them new data and call notifyDataSetChanged after onCreate has returned.
     */
    public VideoAdapter videoAdapter;
    public NewArticleAdapter articleAdapter;
    public LinearLayout planLinearLayout;
    public LinearLayout linearLayout;
    public HousePlansAdapter housePlansAdapter;
    public ImageView servicesOfferedImage;

    // Fields
    public boolean areaEnteredManually = false;
    /**
     * Guards the services screen so repeated taps start ServicesOfferedActivity only once;
     * onResume clears it when the user comes back.
     */
    public boolean servicesOpened = false;
    /**
     * Passed to the error-reporting screen before being incremented, so the first failure reports
     * 0, the second 1, and so on for the life of this activity.
     */
    public int errorRetryCount = 0;
    /**
     * The adapters are built over these same list objects, so toggleFavourite and toggleLike edit
     * items in place and a refresh is enough to redraw them.
     */
    public List<Article> articles;
    public List<VideoAssistData> videos;
    public ArrayList<HousePlanList> housePlans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.activity_plans_landing_page);

        backButton = findViewById(R.id.back_button);
        viewAllArticlesButton = findViewById(R.id.view_all_articles);
        viewAllVideosButton = findViewById(R.id.view_all_videos);
        viewAllGalleryButton = findViewById(R.id.tvViewAllGallery);

        videosRecyclerView = findViewById(R.id.videos_recycler_view);
        articlesRecyclerView = findViewById(R.id.articles_recycler_view);
        galleryRecyclerView = findViewById(R.id.rvGallery);

        planLinearLayout = findViewById(R.id.layout_plan_linear);
        linearLayout = findViewById(R.id.llayout);

        servicesOfferedImage = findViewById(R.id.services_offered_img);

        // The lists are created before the adapters because each adapter receives its list at
        // construction.
        articles = new ArrayList<>();
        videos = new ArrayList<>();
        housePlans = new ArrayList<>();

        // Add Listeners
        backButton.setOnClickListener(this);
        viewAllArticlesButton.setOnClickListener(this);
        viewAllVideosButton.setOnClickListener(this);
        viewAllGalleryButton.setOnClickListener(this);
        servicesOfferedImage.setOnClickListener(this);
        planLinearLayout.setOnClickListener(this);
        linearLayout.setOnClickListener(this);

        // setHasFixedSize tells the RecyclerView that changes to its items don't change its own
        // size, so it can skip a full layout pass on updates.
        galleryRecyclerView.setHasFixedSize(true);
        LinearLayoutManager galleryLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        galleryRecyclerView.setLayoutManager(galleryLayoutManager);

        // The gallery adapter gets the housePlans list, the same list whose size onClick checks
        // before the gallery view-all button does anything.
        housePlansAdapter = new HousePlansAdapter(housePlans, true, PlansLandingPageActivity.this, false,
                true);
        galleryRecyclerView.setAdapter(housePlansAdapter);
        // The snap helper settles each fling with one item centred instead of stopping between
        // items.
        LinearSnapHelper gallerySnapHelper = new LinearSnapHelper();
        gallerySnapHelper.attachToRecyclerView(galleryRecyclerView);

        articlesRecyclerView.setHasFixedSize(true);
        LinearLayoutManager articlesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        articlesRecyclerView.setLayoutManager(articlesLayoutManager);

        articleAdapter = new NewArticleAdapter(this, articles, articleClickListener);
        articlesRecyclerView.setAdapter(articleAdapter);
        LinearSnapHelper articlesSnapHelper = new LinearSnapHelper();
        articlesSnapHelper.attachToRecyclerView(articlesRecyclerView);

        // Hands the articles carousel to a helper together with the same grey and orange colours
        // that the video carousel's CirclePagerIndicatorDecoration receives below.
        com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(ContextCompat.getColor(this, R.color.whitish_grey), ContextCompat.getColor(this, R.color.orange), articlesRecyclerView);

        videosRecyclerView.setHasFixedSize(true);
        LinearLayoutManager videosLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        videosRecyclerView.setLayoutManager(videosLayoutManager);

        videoAdapter = new VideoAdapter(this, videos, Boolean.TRUE, videoClickListener);
        videosRecyclerView.setAdapter(videoAdapter);
        LinearSnapHelper videosSnapHelper = new LinearSnapHelper();
        videosSnapHelper.attachToRecyclerView(videosRecyclerView);

        // Unselected and selected colours for the video carousel's indicator decoration.
        int dividerColor = ContextCompat.getColor(this, R.color.whitish_grey);
        int dividerSelectedColor = ContextCompat.getColor(this, R.color.orange);

        CirclePagerIndicatorDecoration videosDecoration = new CirclePagerIndicatorDecoration(dividerColor, dividerSelectedColor);
        videosRecyclerView.addItemDecoration(videosDecoration);

        // Get the list of all plans
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        boolean isConnected = networkHelper.isNetworkAvailable(true);
        if (isConnected) {
            try {
                // Asks for page 1 with a limit of 3; openViewAllHousePlans later passes a
                // recommendedCount of 3 to match.
                PlansListRequest request = new PlansListRequest();
                PlansPagination pagination = new PlansPagination();
                pagination.setLimit(3);
                pagination.setPage(1);
                request.setPagination(pagination);
                // Every criterion on the filter is set to null explicitly before it is attached to
                // the request.
                PlansFilter planFilter = new PlansFilter();
                planFilter.setPlotAreas(null);
                planFilter.setPlotWidth(null);
                planFilter.setNumberOfFloors(null);
                planFilter.setNumberOfRooms(null);
                planFilter.setAdvanced(null);
                planFilter.setBasicAmenities(null);
                planFilter.setSpecialAmenities(null);
                planFilter.setOpenAreas(null);
                request.setFilter(planFilter);
                (("getHousePlans: " + request)).toString();
                DesignManagementPlansCommunicator communicator = DesignManagementPlansCommunicator.initInstance(this.getApplicationContext());
                // The reply is handled by PlansLoadListener, which receives this activity.
                communicator.getHomeDesigns(request, new PlansLoadListener(PlansLandingPageActivity.this));

            } catch (RestError error) {
                com.android.tools.r8.AppHelpers.showPlansLandingMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        } else {
            com.android.tools.r8.AppHelpers.showPlansLandingMessage(this, R.string.common_no_internet_message, getApplicationContext(), 3);
        }


        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                // The article request holds category "article" and tag "plan", for the first ten
                // results; ArticleSearchCallback receives the reply.
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.article);
                SearchServiceCommunicator communicator = SearchServiceCommunicator.create(this);
                communicator.searchArticles(getSearchRequest, new ArticleSearchCallback(this));
            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showPlansLandingNewMessage(this, R.string.common_default_error_message, this, 3);
            }

        } else {
            com.android.tools.r8.AppHelpers.showPlansLandingNewMessage(this, R.string.common_no_internet, this, 3);
        }


        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                // Same query shape as the article search, but with category "video" and the video
                // tag type; the reply goes to VideoAssistResponseListener5.
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.video);
                SearchServiceCommunicator communicator = SearchServiceCommunicator.create(this);
                communicator.searchVideoAssist(getSearchRequest, new VideoAssistResponseListener5(this));
            } catch (Exception restError) {
                com.android.tools.r8.AppHelpers.showPlansLandingNewMessage(this, R.string.common_default_error_message, this, 3);
            }

        } else {
            com.android.tools.r8.AppHelpers.showPlansLandingNewMessage(this, R.string.common_no_internet, this, 3);
        }
    }


    /**
     * Instance field initialisers run when the activity is constructed, before onCreate, so this
     * listener and the one below already exist when onCreate passes them to the adapters, even
     * though they are declared further down.
     */
    public final RecyclerViewClickListener articleClickListener = new PlansLandingPageClickListener(this);

    public final RecyclerViewClickListener videoClickListener = new PlansLandingItemClickListener(this);

    /**
     * Returning from any screen, including the services screen, re-arms the services tap guard.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Without this reset, one visit to the services screen would block every later tap on the
        // services views.
        servicesOpened = false;

    }

    /**
     * Builds a search for the first ten items tagged "plan". For QuerySearch.article the query is
     * [category=["article"], articleSortingTags=["plan"]]; for video it is [category=["video"],
     * videoSortingTags=["plan"]]. For any other value the category list stays empty and the tag
     * object has no type, though it still carries ["plan"].
     */
    public final GetSearchRequest buildSearchRequest(QuerySearch querySearchType) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();

        ArrayList<QueryObject> queryObjects = new ArrayList<>();

        QueryObject categoryQueryObject = new QueryObject();
        ArrayList<String> categoryList = new ArrayList<>();
        if (querySearchType == QuerySearch.article) {
            categoryList.add("article");
        } else if (querySearchType == QuerySearch.video) {
            categoryList.add("video");
        }
        categoryQueryObject.setType("category");
        categoryQueryObject.setValue(categoryList);

        QueryObject tagsQueryObjects = new QueryObject();
        ArrayList<String> tagsList = new ArrayList<>();
        if (querySearchType == QuerySearch.article) {
            tagsQueryObjects.setType("articleSortingTags");
        } else if (querySearchType == QuerySearch.video) {
            tagsQueryObjects.setType("videoSortingTags");
        }
        tagsList.add("plan");
        tagsQueryObjects.setValue(tagsList);
        tagsQueryObjects.toString();

        // Category goes first and tags second in the query list.
        queryObjects.add(categoryQueryObject);
        queryObjects.add(tagsQueryObjects);

        getSearchRequest.setQuery(queryObjects);
        // Offset 0 and limit 10 ask for the first ten matches only; there is no paging past them
        // here.
        getSearchRequest.setOffset(0L);
        getSearchRequest.setLimit(10L);
        return getSearchRequest;
    }


    /**
     * Handles only request code 2006 with non-null data; other codes and null data leave the
     * carousels unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2006 && data != null) {
            // Expects a bundle under "data_video_article" holding a "type" string and a serialized
            // list under "list_video_article"; if either key is missing nothing changes.
            if (data.hasExtra("data_video_article")) {
                Bundle bundle = data.getBundleExtra("data_video_article");
                String type = null;
                if (bundle.containsKey("type")) {
                    type = bundle.getString("type");
                }
                if (type != null && bundle.containsKey("list_video_article")) {
                    // A type other than "video" or "article" is ignored.
                    if (type.equals("video")) {
                        // Replaces the field with the returned list and hands it to the adapter,
                        // so later toggle calls index into this new list rather than the one built
                        // in onCreate.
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

    @Override
    public void onClick(View clickedView) {
        switch (clickedView.getId()) {
            case R.id.back_button:
                finish();
                break;

            case R.id.view_all_articles:
                // Both view-all buttons open the same LearnTopicRootActivity and differ only in
                // the typeViewAll extra; "flag" is "plans" in both.
                Intent articlesIntent = new Intent(this, LearnTopicRootActivity.class);
                articlesIntent.putExtra("typeViewAll", "article");
                articlesIntent.putExtra("flag", "plans");
                startActivity(articlesIntent);
                break;

            case R.id.view_all_videos:
                Intent videosIntent = new Intent(this, LearnTopicRootActivity.class);
                videosIntent.putExtra("typeViewAll", "video");
                videosIntent.putExtra("flag", "plans");
                startActivity(videosIntent);
                break;
            // Acts only when the gallery holds at least one plan; with an empty list the tap does
            // nothing.
            case R.id.tvViewAllGallery:
                if (housePlans.size() > 0) {
                    AreaFilter areaFilter = new AreaFilter();
                    ArrayList<MinMaxValue> arrayList = new ArrayList<>();
                    boolean flag = false;
                    // Collects plot-area ranges from saved preferences: a stored min/max pair plus
                    // twelve range flags, each of which counts only when its stored value is
                    // exactly "1".
                    SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this);
                    // Both min and max must be non-empty before a pair is added; stored text that
                    // isn't a whole number makes Long.parseLong throw NumberFormatException here.
                    if (!TextUtils.isEmpty(preferencesHelper.getMinArea()) && !TextUtils.isEmpty(preferencesHelper.getMaxArea())) {
                        MinMaxValue minMaxValue = new MinMaxValue();
                        minMaxValue.setMin(Long.parseLong(preferencesHelper.getMinArea()));
                        minMaxValue.setMax(Long.parseLong(preferencesHelper.getMaxArea()));
                        arrayList.add(minMaxValue);
                        flag = true;
                    }

                    // Each range is inclusive at both ends and the next one starts one higher
                    // (0–499, 500–749, …), so the ranges don't overlap. For example, min "800",
                    // max "1200" and the 500–749 flag set give the list [800–1200, 500–749] and
                    // flag true.
                    if (!TextUtils.isEmpty(preferencesHelper.getAreaLessThan500()) && preferencesHelper.getAreaLessThan500().equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(0L, 499L, arrayList);
                        flag = true;
                    }
                    if (!TextUtils.isEmpty(preferencesHelper.getArea500To749()) && preferencesHelper.getArea500To749().equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(500L, 749L, arrayList);
                        flag = true;
                    }
                    if (!TextUtils.isEmpty(preferencesHelper.getArea750To999()) && preferencesHelper.getArea750To999().equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(750L, 999L, arrayList);
                        flag = true;
                    }
                    if (!TextUtils.isEmpty(preferencesHelper.getArea1000To1249()) && preferencesHelper.getArea1000To1249().equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(1000L, 1249L, arrayList);
                        flag = true;
                    }
                    if (!TextUtils.isEmpty(preferencesHelper.getArea1250To1499()) && preferencesHelper.getArea1250To1499().equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(1250L, 1499L, arrayList);
                        flag = true;
                    }

                    if (!TextUtils.isEmpty(preferencesHelper.getArea1500To1999()) && preferencesHelper.getArea1500To1999().equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(1500L, 1999L, arrayList);
                        flag = true;
                    }

                    if (!TextUtils.isEmpty(preferencesHelper.getArea2000To2499()) && preferencesHelper.getArea2000To2499().equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(2000L, 2499L, arrayList);
                        flag = true;
                    }

                    if (!TextUtils.isEmpty(preferencesHelper.getArea2500To2999()) && preferencesHelper.getArea2500To2999().equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(2500L, 2999L, arrayList);
                        flag = true;
                    }

                    if (!TextUtils.isEmpty(preferencesHelper.getArea3000To3999()) && preferencesHelper.getArea3000To3999().equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(3000L, 3999L, arrayList);
                        flag = true;
                    }

                    if (!TextUtils.isEmpty(preferencesHelper.getArea4000To4999()) && preferencesHelper.getArea4000To4999().equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(4000L, 4999L, arrayList);
                        flag = true;
                    }

                    if (!TextUtils.isEmpty(preferencesHelper.getArea5000To5999()) && preferencesHelper.getArea5000To5999().equals("1")) {
                        com.android.tools.r8.AppHelpers.addMinMaxValue(5000L, 5999L, arrayList);
                        flag = true;
                    }

                    if (!TextUtils.isEmpty(preferencesHelper.getAreaGreaterThan6000()) && preferencesHelper.getAreaGreaterThan6000().equals("1")) {
                        // The top range is capped at 99999 rather than left open.
                        com.android.tools.r8.AppHelpers.addMinMaxValue(6000L, 99999L, arrayList);
                        flag = true;
                    }

                    // If any saved range was found, the view-all screen opens at once with those
                    // ranges; otherwise the user is asked to choose through the dialog.
                    if (flag) {
                        areaFilter.setPlotAreas(arrayList);
                        openViewAllHousePlans(areaFilter);
                    } else {
                        final Dialog dialog = new Dialog(this);
                        LayoutInflater inflater = LayoutInflater.from(PlansLandingPageActivity.this);
                        View dialogView = inflater.inflate(R.layout.item_house_area_layout, null, false);
                        dialog.setContentView(dialogView);
                        // The dialog can't be closed by back or by an outside tap; the cross and
                        // apply listeners below are the ones that receive the dialog.
                        dialog.setCancelable(false);
                        // A transparent window background lets the inflated layout's own
                        // background show; requireNonNull throws if the dialog has no window.
                        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                        // These views are looked up in dialogView, not in the activity, because
                        // they live only in the dialog's layout.
                        final EditText edMinVal = dialogView.findViewById(R.id.etMinArea);
                        final EditText edMaxVal = dialogView.findViewById(R.id.etMaxArea);
                        ImageView imgCross = dialogView.findViewById(R.id.imgCross);
                        final ToggleButton tb0 = dialogView.findViewById(R.id.tb0);
                        final ToggleButton tb1 = dialogView.findViewById(R.id.tb500);
                        final ToggleButton tb2 = dialogView.findViewById(R.id.tb750);
                        final ToggleButton tb3 = dialogView.findViewById(R.id.tb1000);
                        final ToggleButton tb4 = dialogView.findViewById(R.id.tb1250);
                        final ToggleButton tb5 = dialogView.findViewById(R.id.tb1500);
                        final ToggleButton tb6 = dialogView.findViewById(R.id.tb2000);
                        final ToggleButton tb7 = dialogView.findViewById(R.id.tb2500);
                        final ToggleButton tb8 = dialogView.findViewById(R.id.tb3000);
                        final ToggleButton tb9 = dialogView.findViewById(R.id.tb4000);
                        final ToggleButton tb10 = dialogView.findViewById(R.id.tb5000);
                        final ToggleButton tb11 = dialogView.findViewById(R.id.tb6000);
                        TextView tvApply = dialogView.findViewById(R.id.tvApply);

                        // Both text watchers receive the activity and the dialog view, which gives
                        // them access to helpers such as clearAreaInputs and resetPlotAreaToggles.
                        edMinVal.addTextChangedListener(new AreaMinTextWatcher(PlansLandingPageActivity.this, dialogView));

                        edMaxVal.addTextChangedListener(new AreaMaxTextWatcher(PlansLandingPageActivity.this, dialogView));

                        // Each of the twelve range toggles gets its own listener object built from
                        // this activity and the dialog view.
                        tb0.setOnCheckedChangeListener(new PlansLandingToggleListener(this, dialogView));

                        tb1.setOnCheckedChangeListener(new PlansLandingCheckListener2(this, dialogView));

                        tb2.setOnCheckedChangeListener(new PlansLandingCheckedChangeListener(this, dialogView));

                        tb3.setOnCheckedChangeListener(new PlansCheckedChangeListener2(this, dialogView));

                        tb4.setOnCheckedChangeListener(new PlansLandingCheckedListener(this, dialogView));

                        tb5.setOnCheckedChangeListener(new PlansLandingPageCheckedListener(this, dialogView));

                        tb6.setOnCheckedChangeListener(new PlansLandingCheckedListener(this, dialogView));

                        tb7.setOnCheckedChangeListener(new PlansLandingCheckListener(this, dialogView));

                        tb8.setOnCheckedChangeListener(new PlansCheckedChangeListener(this, dialogView));

                        tb9.setOnCheckedChangeListener(new PlansLandingCheckedListener5(this, dialogView));

                        tb10.setOnCheckedChangeListener(new PlansLandingCheckedListener4(this, dialogView));

                        tb11.setOnCheckedChangeListener(new PlansLandingCheckedListener2(this, dialogView));

                        imgCross.setOnClickListener(new DialogDismissClickListener18(dialog));

                        // The apply listener receives both the dialog view, to read the inputs,
                        // and the dialog itself.
                        tvApply.setOnClickListener(new AreaFilterClickListener(this, dialogView, dialog));
                    }
                }
                break;
            // The services image and both layouts fall through to the same case and open the same
            // screen.
            case R.id.services_offered_img:
            case R.id.layout_plan_linear:
            case R.id.llayout:
                // The flag is set before startActivity, so a second tap that arrives before this
                // activity pauses finds it true and starts nothing.
                if (!servicesOpened) {
                    servicesOpened = true;
                    Intent servicesIntent = new Intent(PlansLandingPageActivity.this, ServicesOfferedActivity.class);
                    startActivity(servicesIntent);
                }
                break;
        }
    }

    /**
     * Empties the dialog's min and max fields; setText also triggers the text watchers attached to
     * these fields.
     */
    public final void clearAreaInputs(final View dialogView) {
        EditText edMinVal = dialogView.findViewById(R.id.etMinArea);
        EditText edMaxVal = dialogView.findViewById(R.id.etMaxArea);
        edMinVal.setText("");
        edMaxVal.setText("");
    }

    /**
     * Re-enables and unchecks all twelve range toggles in the dialog view; unchecking a toggle
     * that was checked fires the change listener attached to it.
     */
    public static void resetPlotAreaToggles(final PlansLandingPageActivity context, final View dialogView) {
        final ToggleButton tb0 = dialogView.findViewById(R.id.tb0);
        final ToggleButton tb1 = dialogView.findViewById(R.id.tb500);
        final ToggleButton tb2 = dialogView.findViewById(R.id.tb750);
        final ToggleButton tb3 = dialogView.findViewById(R.id.tb1000);
        final ToggleButton tb4 = dialogView.findViewById(R.id.tb1250);
        final ToggleButton tb5 = dialogView.findViewById(R.id.tb1500);
        final ToggleButton tb6 = dialogView.findViewById(R.id.tb2000);
        final ToggleButton tb7 = dialogView.findViewById(R.id.tb2500);
        final ToggleButton tb8 = dialogView.findViewById(R.id.tb3000);
        final ToggleButton tb9 = dialogView.findViewById(R.id.tb4000);
        final ToggleButton tb10 = dialogView.findViewById(R.id.tb5000);
        final ToggleButton tb11 = dialogView.findViewById(R.id.tb6000);

        tb0.setEnabled(true);
        tb1.setEnabled(true);
        tb2.setEnabled(true);
        tb3.setEnabled(true);
        tb4.setEnabled(true);
        tb5.setEnabled(true);
        tb6.setEnabled(true);
        tb7.setEnabled(true);
        tb8.setEnabled(true);
        tb9.setEnabled(true);
        tb10.setEnabled(true);
        tb11.setEnabled(true);

        tb0.setChecked(false);
        tb1.setChecked(false);
        tb2.setChecked(false);
        tb3.setChecked(false);
        tb4.setChecked(false);
        tb5.setChecked(false);
        tb6.setChecked(false);
        tb7.setChecked(false);
        tb8.setChecked(false);
        tb9.setChecked(false);
        tb10.setChecked(false);
        tb11.setChecked(false);
    }


    /**
     * Sends the adapter's current plan list, not the housePlans field, together with the area
     * filter to the view-all plans screen.
     */
    public final void openViewAllHousePlans(AreaFilter areaFilter) {
        Map<String, String> eventparams = new HashMap<>();

        Intent intent = new Intent(this, ViewAllHousePlansActivityNew.class);

        intent.putParcelableArrayListExtra("houseList", housePlansAdapter.getHousePlanLists());
        // 3 matches the page size requested in onCreate.
        intent.putExtra("recommendedCount", 3);
        intent.putExtra("PLOT_AREA", areaFilter);
        // Always false here, since the ranges come from saved preferences or the dialog, not from
        // a server reply.
        intent.putExtra("area_from_response", false);
        intent.putExtra("areaEnteredManually", areaEnteredManually);
        startActivity(intent);
    }

    /**
     * On a "success" status, flips the favourite flag of the item at pos in articles or videos; a
     * null flag counts as not favourite, so it becomes TRUE. pos must be a valid index into the
     * current list or get throws IndexOutOfBoundsException.
     */
    public final void toggleFavourite(RestResponse response, final int pos, boolean isArticle) {
        if ("success".equals(response.getStatus())) {
            if (isArticle) {
                if (articles.get(pos).getIsFavourite() != null && articles.get(pos).getIsFavourite()) {
                    articles.get(pos).setIsFavourite(Boolean.FALSE);
                } else {
                    articles.get(pos).setIsFavourite(Boolean.TRUE);
                }
                // The item is edited in place, so a full notifyDataSetChanged is what redraws it.
                articleAdapter.notifyDataSetChanged();
            } else {
                if (videos.get(pos).getIsFavourite() != null && videos.get(pos).getIsFavourite()) {
                    videos.get(pos).setIsFavourite(Boolean.FALSE);
                } else {
                    videos.get(pos).setIsFavourite(Boolean.TRUE);
                }
                videoAdapter.notifyDataSetChanged();
            }


        } else {
            Intent intent = new Intent(this, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", errorRetryCount);
            // Incremented after the extra is written, so the intent holds the count from before
            // this failure.
            errorRetryCount++;
            if (isArticle) {
                intent.putExtra("problemEventName", "Save Article updated");
            } else {
                intent.putExtra("problemEventName", "Save Video updated");
            }
            com.android.tools.r8.AppHelpers.putExtrasFromClass(intent, "faultModuleName", className, PlansLandingPageActivity.class, "faultModuleVersion");
            // Each level is checked for null before the error code is read and compared.
            if (response.getException() != null) {
                if (response.getException().getError() != null) {
                    if (com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
                        // Only 500, 400, 404, 503 and 504 set a faultCode extra; any other code
                        // leaves it unset, while the raw code is still added below.
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "500")) {
                            intent.putExtra("faultCode", 500);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "400")) {
                            intent.putExtra("faultCode", 400);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "404")) {
                            intent.putExtra("faultCode", 404);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "503")) {
                            intent.putExtra("faultCode", 503);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "504")) {
                            intent.putExtra("faultCode", 504);
                        }
                        com.android.tools.r8.AppHelpers.putRestErrorCode(response, intent, "exceptionErrorCode");
                    }
                }
            }
            startActivity(intent);
        }
    }

    /**
     * On success, flips the liked flag of the item at pos and moves its like count by one in the
     * same direction; name and type are used only for the analytics events. For example, not liked
     * with a count of 4 becomes liked with 5 and sends a "Content Liked" event.
     */
    public final void toggleLike(RestResponse response, final int pos, String name, String type, boolean isArticle) {
        if ("success".equals(response.getStatus())) {
            if (isArticle) {
                if (articles.get(pos).getIsLiked() != null && articles.get(pos).getIsLiked()) {
                    articles.get(pos).setIsLiked(Boolean.FALSE);
                    // A null count stays null; only the liked flag changes.
                    if (articles.get(pos).getLikeCount() != null) {
                        int likeNo = (articles.get(pos).getLikeCount());
                        articles.get(pos).setLikeCount(likeNo - 1);
                    }
                } else {
                    articles.get(pos).setIsLiked(Boolean.TRUE);
                    if (articles.get(pos).getLikeCount() != null) {
                        int likeNo = (articles.get(pos).getLikeCount());
                        articles.get(pos).setLikeCount(likeNo + 1);


                        // The "Content Liked" analytics events are sent only on a like, not an
                        // unlike, and only when the item has a non-null like count.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("ContentType", type);
                        HashMap eventParams = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", type, params, "ContentName", name);
                        eventParams.put("ContentName", name);
                        // The same event name goes to two analytics clients: one held on
                        // BaseApplication and one through FacebookUtils.
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", eventParams);
                        FacebookUtils.logEvent("Content Liked", params, PlansLandingPageActivity.this);
                    }
                }
                articleAdapter.notifyDataSetChanged();
            } else {
                if (videos.get(pos).getIsLiked() != null && videos.get(pos).getIsLiked()) {
                    videos.get(pos).setIsLiked(Boolean.FALSE);
                    if (videos.get(pos).getLikeCount() != null) {
                        int likeNo = (videos.get(pos).getLikeCount());
                        videos.get(pos).setLikeCount(likeNo - 1);
                    }
                } else {
                    // The video branch mirrors the article branch above, but edits the videos list
                    // and refreshes the video adapter.
                    videos.get(pos).setIsLiked(Boolean.TRUE);
                    if (videos.get(pos).getLikeCount() != null) {
                        int likeNo = (videos.get(pos).getLikeCount());
                        videos.get(pos).setLikeCount(likeNo + 1);


                        HashMap<String, String> params = new HashMap<>();
                        params.put("ContentType", type);
                        HashMap eventParams = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", type, params, "ContentName", name);
                        eventParams.put("ContentName", name);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", eventParams);
                        FacebookUtils.logEvent("Content Liked", params, PlansLandingPageActivity.this);
                    }
                }
                videoAdapter.notifyDataSetChanged();
            }


        } else {
            Intent intent = new Intent(this, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            // Unlike toggleFavourite, the event name is the same for articles and videos.
            intent.putExtra("problemEventName", "Like updated Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasFromClass(intent, "faultModuleName", className, PlansLandingPageActivity.class, "faultModuleVersion");
            if (response.getException() != null) {
                if (response.getException().getError() != null) {
                    if (com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
                        // Same fault-code mapping as in toggleFavourite: five known codes set
                        // faultCode and any other code sets only the raw error code.
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "500")) {
                            intent.putExtra("faultCode", 500);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "400")) {
                            intent.putExtra("faultCode", 400);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "404")) {
                            intent.putExtra("faultCode", 404);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "503")) {
                            intent.putExtra("faultCode", 503);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "504")) {
                            intent.putExtra("faultCode", 504);
                        }
                        com.android.tools.r8.AppHelpers.putRestErrorCode(response, intent, "exceptionErrorCode");
                    }
                }
            }
            startActivity(intent);
        }
    }


}
