/*
 * Builds the plan-customisation screen. onCreate reads the plan type and design status from the
 * intent and loads the plan's image urls from preferences. It wires three horizontal lists
 * (articles, videos and plans) and a pager that a timer advances. When the network is available,
 * it sends five requests: plan images, plans, price, articles and videos. Their listeners fill the
 * shared lists and adapters held in this activity's public fields. The filter button opens a
 * plot-area dialog whose toggles and Apply button call back into clearAreaFields and
 * applyAreaFilter. onDestroy stops the timer and releases the player.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.HousePlansAdapter;
import com.ralrenor.utecPartner.adapters.NewArticleAdapter;
import com.ralrenor.utecPartner.adapters.ServiceRequestsPlansCarouselAdapter;
import com.ralrenor.utecPartner.adapters.VideoAdapter;
import com.ralrenor.utecPartner.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.models.AreaFilter;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansFilter;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.PlansListRequest;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.ClickableViewPager;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

/**
 * Customise a 2D plan: the plan's images (handed on through preferences by the design screens),
 * the plans, articles and videos about plans, the price and the plot-area filter.
 */
public class CustomizeTwoDPlanActivity extends BaseActivity {
    /**
     * Declared here; the shown code of this class never reads it.
     */
    public static final int REQUEST_CODE = 0;

    public ClickableViewPager viewPager;
    public ServiceRequestsPlansCarouselAdapter pageAdapter;
    /**
     * Backs the pager's adapter, which is built on this same list object.
     */
    public List<ImageVideoData> planImages = new ArrayList<>();
    /**
     * Holds the urls split from preferences; the pager adapter is built on planImages, not on this
     * list.
     */
    public List<String> imageUrls = new ArrayList<>();
    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    public Timer slideTimer;
    public UtecLoaderView loadingView;
    public TextView amountText;
    public List<Article> articles = new ArrayList<>();
    public NewArticleAdapter articleAdapter;
    public List<VideoAssistData> videoAssistList = new ArrayList<>();
    public VideoAdapter videoAssistAdapter;
    public ArrayList<HousePlanList> housePlanList = new ArrayList<>();
    public HousePlansAdapter housePlanAdapter;
    /**
     * Released in onDestroy when it is non-null.
     */
    public SimpleExoPlayer player;
    public int resumeWindow = -1;
    public long resumePosition = 0;
    public boolean tracksLoadedOnce = false;
    public boolean isPlaybackReady = false;
    /** Cleared when a range toggle of the area dialog is checked; the typed fields are then emptied. */
    public boolean areaEnteredManually = false;
    /**
     * These default to empty strings, so the requests built in onCreate never get a null when an
     * extra is absent.
     */
    public String planType = "";
    public String currentDesignLibraryStatus = "";
    public String planWidth = "";
    public String planLength = "";
    public String planTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize_two_d_plan);
        // When an extra is missing, the field keeps its empty default.
        if (getIntent().getStringExtra("plan_type") != null) {
            planType = getIntent().getStringExtra("plan_type");
        }
        if (getIntent().getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS") != null) {
            currentDesignLibraryStatus = getIntent().getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS");
        }
        viewPager = findViewById(R.id.view_pager);
        loadingView = findViewById(R.id.utec_loader_view);
        amountText = findViewById(R.id.amount_text);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.filter_button).setOnClickListener(v -> showAreaFilterDialog());

        // The design screens write the plan's 2D image urls, comma separated, before starting this one.
        String imageList = SharedPreferencesHelper.getOrCreateInstance(this).getPlansDesignImageList();
        // A null or empty preference adds nothing. For example, "a.png,b.png" adds two urls.
        if (!TextUtils.isEmpty(imageList)) {
            imageUrls.addAll(Arrays.asList(imageList.split(",")));
        }
        pageAdapter = new ServiceRequestsPlansCarouselAdapter(this, planImages);
        viewPager.setAdapter(pageAdapter);
        viewPager.setOnItemClickListener(new CustomizeTwoDPlanItemClickListener(this));
        slideTimer = new Timer();
        // The task first runs 3000 ms after creation and then every 3000 ms on the Timer's own
        // thread, until onDestroy cancels the timer.
        slideTimer.scheduleAtFixedRate(new PostingTimerTask(this), 3000, 3000);

        RecyclerView articlesRecycler = findViewById(R.id.articles_recycler_view);
        articlesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        articleAdapter = new NewArticleAdapter(this, articles, new ArticleItemClickListener(this));
        articlesRecycler.setAdapter(articleAdapter);
        RecyclerView videosRecycler = findViewById(R.id.videos_recycler);
        videosRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        videoAssistAdapter = new VideoAdapter(this, videoAssistList, Boolean.TRUE, null);
        videosRecycler.setAdapter(videoAssistAdapter);
        RecyclerView plansRecycler = findViewById(R.id.house_plans_recycler);
        plansRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        housePlanAdapter = new HousePlansAdapter(housePlanList, true, this, false, false);
        plansRecycler.setAdapter(housePlanAdapter);

        // With no network, none of the requests below is sent and the lists stay empty.
        if (com.android.tools.r8.AppHelpers.isNetworkAvailableForCustomizeTwoD(this, true)) {
            try {
                SimpleGetRequest request = new SimpleGetRequest();
                request.getQueryParams().put("appId", Constants.APP_ID);
                // The plan type from the intent names the service whose image files are asked for.
                request.getQueryParams().put("serviceName", planType);
                request.getQueryParams().put("fileType", "image");
                ValueAddedServicesCommunicator.getOrCreateInstance(getApplicationContext()).getPlansImageVideo(request, new CustomizeTwoDPlanResponseListener3(this));
                // The first three plans (no filter) and the price of this plan type.
                PlansListRequest plansRequest = new PlansListRequest();
                plansRequest.setPagination(new PlansPagination(1, 3));
                plansRequest.setFilter(new PlansFilter());
                DesignManagementPlansCommunicator.initInstance(getApplicationContext()).getHomeDesigns(plansRequest, new CustomizePlanCallback(this));
                PromocodeDetailsRequest priceRequest = new PromocodeDetailsRequest();
                // The price is asked for this plan type, the last completed design stage and the
                // cached address pincode.
                priceRequest.setPresentServiceReqStage(planType);
                priceRequest.setLastCompletedServiceStage(currentDesignLibraryStatus);
                priceRequest.setPincode(SharedPreferencesHelper.getOrCreateInstance(this).getCacheAddressPincode());
                PricingServiceCommunicator.getOrCreateInstance(getApplicationContext()).getPromocodeDetails(priceRequest, new PromocodeResponseListener2(this));
                // Both searches use the same query shape; only the category word differs.
                SearchServiceCommunicator.create(this).searchArticles(buildSearchRequest("article"), new CustomizeArticlesListener(this));
                SearchServiceCommunicator.create(this).searchVideoAssist(buildSearchRequest("video"), new VideoAssistResponseListener6(this));
            } catch (RestError e) {
                AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /** Articles or videos (category) tagged "plan", the first ten. */
    public final GetSearchRequest buildSearchRequest(String category) {
        // For category "video", the request holds two queries, category=[video] and
        // videoSortingTags=[plan], with offset 0 and limit 10.
        QueryObject categoryQuery = new QueryObject();
        categoryQuery.setType("category");
        categoryQuery.setValue(new ArrayList<>(Arrays.asList(category)));
        QueryObject sortingQuery = new QueryObject();
        sortingQuery.setType(category + "SortingTags");
        sortingQuery.setValue(new ArrayList<>(Arrays.asList("plan")));
        GetSearchRequest request = new GetSearchRequest();
        request.setQuery(new ArrayList<>(Arrays.asList(categoryQuery, sortingQuery)));
        request.setOffset(0L);
        request.setLimit(10L);
        return request;
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps do not close it. Only the
     * cross and Apply buttons have click listeners here.
     */
    public final void showAreaFilterDialog() {
        Dialog dialog = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.item_house_area_layout, null, false);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // requireNonNull throws if the dialog has no window. The transparent background lets the
        // layout's own shape show.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listeners are attached after show, through the inflated dialogView, which already
        // holds every toggle and button.
        dialog.show();
        ((ToggleButton) dialogView.findViewById(R.id.tb0)).setOnCheckedChangeListener(new CustomizeTwoDCheckedListener(this, dialogView));
        ((ToggleButton) dialogView.findViewById(R.id.tb500)).setOnCheckedChangeListener(new CustomizeTwoDPlanCheckListener(this, dialogView));
        ((ToggleButton) dialogView.findViewById(R.id.tb750)).setOnCheckedChangeListener(new CustomizeTwoDPlanCheckListener2(this, dialogView));
        ((ToggleButton) dialogView.findViewById(R.id.tb1000)).setOnCheckedChangeListener(new CustomizeTwoDPlanCheckedChangeListener(this, dialogView));
        ((ToggleButton) dialogView.findViewById(R.id.tb1250)).setOnCheckedChangeListener(new CustomizePlanCheckListener(this, dialogView));
        ((ToggleButton) dialogView.findViewById(R.id.tb1500)).setOnCheckedChangeListener(new PlanCheckChangeListener(this, dialogView));
        ((ToggleButton) dialogView.findViewById(R.id.tb2000)).setOnCheckedChangeListener(new PlanCheckedChangeListener(this, dialogView));
        ((ToggleButton) dialogView.findViewById(R.id.tb2500)).setOnCheckedChangeListener(new PlanCheckedChangeListener2(this, dialogView));
        ((ToggleButton) dialogView.findViewById(R.id.tb3000)).setOnCheckedChangeListener(new ViewCheckedChangeListener(this, dialogView));
        ((ToggleButton) dialogView.findViewById(R.id.tb4000)).setOnCheckedChangeListener(new TwoDPlanCheckedListener(this, dialogView));
        ((ToggleButton) dialogView.findViewById(R.id.tb5000)).setOnCheckedChangeListener(new CustomizeTwoDCheckedListener(this, dialogView));
        ((ToggleButton) dialogView.findViewById(R.id.tb6000)).setOnCheckedChangeListener(new CustomizeTwoDPlanCheckListener(this, dialogView));
        dialogView.findViewById(R.id.imgCross).setOnClickListener(new DialogDismissClickListener7(dialog));
        // Apply gets both the view, to read the fields and toggles, and the dialog, so it can
        // close it.
        dialogView.findViewById(R.id.tvApply).setOnClickListener(new AreaFilterClickListener2(this, dialogView, dialog));
    }

    /** Clearing the typed bounds when a range toggle is chosen. */
    public final void clearAreaFields(View dialogView) {
        ((EditText) dialogView.findViewById(R.id.etMinArea)).setText("");
        ((EditText) dialogView.findViewById(R.id.etMaxArea)).setText("");
    }

    /** Opens the plan list for the chosen plot areas once plans have loaded. */
    public final void applyAreaFilter(AreaFilter areaFilter) {
        // If the plans reply has not filled housePlanList yet, applying the filter opens nothing
        // and shows no message.
        if (housePlanList.size() > 0) {
            android.content.Intent intent = new android.content.Intent(this, ViewAllHousePlansActivityNew.class);
            // The whole loaded plan list travels as a parcelable extra with the chosen area and
            // the manual-entry flag.
            intent.putParcelableArrayListExtra("houseList", housePlanList);
            intent.putExtra("PLOT_AREA", areaFilter);
            intent.putExtra("area_from_response", false);
            intent.putExtra("areaEnteredManually", areaEnteredManually);
            startActivity(intent);
        }
    }

    /** A favourite was added or removed: flips the article's (or plan's) flag once the server agrees. */
    public final void handleResponse(RestResponse restResponse, int position, boolean isArticle) {
        // A null reply or any status other than an exact "success" shows the toast and leaves
        // every flag as it was.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
            return;
        }
        if (isArticle) {
            // A null flag counts as not favourite: null becomes true, true becomes false and false
            // becomes true. position must be a valid index into articles, or get throws.
            Boolean favourite = articles.get(position).getIsFavourite();
            articles.get(position).setIsFavourite(favourite == null || !favourite);
            articleAdapter.notifyDataSetChanged();
        } else {
            // For plans, only the adapter is refreshed; this method changes no plan data.
            housePlanAdapter.notifyDataSetChanged();
        }
    }

    /** Re-reads the plan with the given size and title; the plan list is refreshed. */
    public final void updatePlan(String plotArea, String width, String length, String floors, String title, String planId) {
        // Stores the width, length and title in the fields. plotArea, floors and planId are not
        // read here.
        planWidth = width;
        planLength = length;
        planTitle = title;
        housePlanAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any further slide tasks from running after the activity is gone.
        if (slideTimer != null) {
            slideTimer.cancel();
        }
        if (player != null) {
            player.release();
        }
        // super.onDestroy runs after the timer and player are released.
        super.onDestroy();
    }
}
