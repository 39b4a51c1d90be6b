/*
 * Shows one design-library plan, chosen by the "uniqueId" intent extra, with two auto-advancing
 * image pagers, a horizontal styles strip, an overflow menu and a bottom sheet. onCreate binds the
 * views and routes their clicks to this activity. It then starts the 3D pager timer, requests the
 * plan detail through loadDesignLibraryDetail and requests the "Elevations" styles list. Each
 * response listener and timer task is built with this activity, whose views and state are public
 * fields. onClick sends each view id to its menu, share, print, team, sheet or customise action;
 * print, share and customise skip their work while designLibraryDetail is null. onDestroy cancels
 * both timers.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.PlansCarouselAdapter;
import com.ralrenor.utecPartner.adapters.SampleDetailImageAdapter;
import com.ralrenor.utecPartner.adapters.StylesRecyclerAdapter;
import com.ralrenor.utecPartner.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utecPartner.communicators.DesignManagementStylesCommunicator;
import com.ralrenor.utecPartner.communicators.TeamsCommunicator;
import com.ralrenor.utecPartner.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.models.StylesData;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StylesFilter;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.StylesDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.StylesRequest;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.ShareUtecRequest;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utecPartner.views.ClickableViewPager;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class DesignDetailActivity extends BaseActivity implements View.OnClickListener {

    public FrameLayout menuFrame;
    /**
     * slideViewPager holds the plan carousel built in showPlanCarousel; slideViewPager3d holds
     * sampleImageUrls and is advanced by slideTimer.
     */
    public ClickableViewPager slideViewPager,slideViewPager3d;
    public DotsIndicator dotsIndicator,dotsIndicator3d;
    public TextView plotSizeText, plotEntranceText, builtUpAreaText, floorsText, bedroomText,
            directionText, attachedBathroomsText, commonBathroomsText, poolText;
    public Button customisePlanButton;
    /**
     * Stays null until the plan detail is assigned; the print, share and customise branches of
     * onClick check it before use.
     */
    public VRDesignLibraryDetailResult designLibraryDetail;
    public TextView experience3dText;
    public ImageView menuIcon;
    public RelativeLayout shareFrame;
    public LinearLayout printLayout;
    /**
     * Read from the "uniqueId" intent extra in onCreate and stays null without one. It is the key
     * of the detail request and the content id in the share and team-share requests.
     */
    public String uniqueId;
    public RecyclerView stylesRecycler;
    public StylesRecyclerAdapter stylesAdapter;
    public ArrayList<StylesData> stylesData;
    public UtecLoaderView loaderView;
    public TextView titleText;
    public static final int INITIAL_VALUE = 0;

    /**
     * Started in onCreate for the 3D pager and cancelled in onDestroy.
     */
    public Timer slideTimer;
    /**
     * Replaced on every showPlanCarousel call after the previous timer is cancelled, and cancelled
     * in onDestroy; null until the first call.
     */
    private Timer carouselTimer;
    public PlansCarouselAdapter plansCarouselAdapter;
    /**
     * Both lists are final and are cleared and refilled by showPlanCarousel rather than
     * reassigned.
     */
    public final List<String> carouselImages = new ArrayList<>();
    public final ArrayList<String> carouselImageTypes = new ArrayList<>();
    public ArrayList<String> pendingImageUrls = new ArrayList<>();
    public View blurView;
    public NestedScrollView bottomSheetScrollView;
    public BottomSheetBehavior bottomSheetBehavior;
    public ImageView collapseFormIcon;
    /**
     * Sent as the URL of the watermark request when print is tapped; starts empty.
     */
    public String watermarkUrl = "";
    /**
     * Mirrors menuFrame's visibility: every branch of onClick that shows or hides the menu frame
     * also sets this flag.
     */
    public Boolean menuOpen = false;
    public SampleDetailImageAdapter sampleImageAdapter;
    public ArrayList<String>sampleImageUrls = new ArrayList<>();
    public List<DesignElement>designElements = new ArrayList<>();

    /**
     * Built with this activity when the instance is created and passed to each
     * StylesRecyclerAdapter that showPlanCarousel creates.
     */
    public final RecyclerViewClickListener stylesClickListener = new DesignDetailClickListener(this);
    public String planName="";


    public final void clearState() {

    }

    /**
     * Either timer may still be running a repeating task; cancelling both stops further runs once
     * the activity is destroyed. carouselTimer stays null if showPlanCarousel never ran, hence the
     * checks.
     */
    @Override
    public void onDestroy() {
        if (slideTimer != null) {
            slideTimer.cancel();
        }
        if (carouselTimer != null) {
            carouselTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Every view registered in onCreate routes here, and the view id picks the action; ids without
     * a case are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.collapse_form_view:
                toggleBottomSheet();
                break;
            // Closes the overflow menu and toggles the bottom sheet.
            case R.id.share_relative_frame:
                menuFrame.setVisibility(View.GONE);
                menuOpen = false;
                    String planName = "Plan Name";
                    String design_specs = titleText.getText().toString();
                    planName.toLowerCase();
                    design_specs.toLowerCase();
                toggleBottomSheet();
                break;
            case R.id.print_linear:
                menuFrame.setVisibility(View.GONE);
                menuOpen = false;
                // "this." is needed because the local planName declared in the share case above is
                // still in scope across the shared switch block, so a bare name would refer to
                // that local rather than to the field.
                this.planName = titleText.getText().toString();
                String screenName = "Plan Name";
                screenName.toLowerCase();
                titleText.getText().toString();
                Map<String, String> params = new HashMap<>();
                // Before the detail has loaded, printing does nothing.
                if (designLibraryDetail == null) {
                    break;
                }
                params.put("Screen Name", "Plan Name : " + designLibraryDetail.getPlanName());
                String urlString = watermarkUrl;
                // Without a network the tap only closes the menu. Otherwise
                // DesignDetailWatermarkResponseListener gets the watermark response, and any
                // exception thrown while building or sending the request shows the generic error
                // toast.
                if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                    try {
                        WatermarkRequest watermarkRequest = new WatermarkRequest();
                        watermarkRequest.setUrl(urlString);
                        WaterMarkServiceCommunicator.getOrCreateInstance(this).addWatermark(watermarkRequest, new DesignDetailWatermarkResponseListener(this));
                    } catch (Exception e) {
                        AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }

                }
                break;
            case R.id.menu_icon:
                // Toggles the menu frame and keeps menuOpen in step with it.
                if (!menuOpen) {
                    menuOpen = true;
                    menuFrame.setVisibility(View.VISIBLE);
                } else {
                    menuOpen = false;
                    menuFrame.setVisibility(View.GONE);
                }
                break;
            case R.id.share_relative:
                // Shares the loaded plan through ShareHelper with uniqueId. It does nothing while
                // the detail is null, and any exception becomes the generic error toast.
                try {
                    String share_screen_name = "Plan Name";
                    share_screen_name.toLowerCase();
                    if (designLibraryDetail != null) {
                        Map<String, String> params1 = new HashMap<>();
                        params1.put("Screen Name", "Plan Name : " + designLibraryDetail.getPlanName());
                        ShareHelper.getInstance().shareDesignLibrary(this, designLibraryDetail, uniqueId);
                    }
                } catch (Exception e) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }
                break;
            case R.id.team_relative:
                ArrayList<Integer> teamIds = new ArrayList<>();
                // A stored team id of 0 means the user has no team, so only the "no team" toast is
                // shown.
                if (SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId() == 0) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.no_team));
                } else {
                    // The request targets exactly one team, the stored one, and marks the content
                    // as "designLibrary" with uniqueId. Without a network nothing is sent and no
                    // toast appears.
                    teamIds.add(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId());
                    ShareUtecRequest shareUtecRequest = new ShareUtecRequest(teamIds, uniqueId, "designLibrary");
                    String team_screen_name = "Plan Name";
                    team_screen_name.toLowerCase();

                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
                        try {
                            TeamsCommunicator.getOrCreate(getApplicationContext()).shareUtecContent(shareUtecRequest, new DesignDetailShareListener(this));
                        } catch (RestError e) {
                            AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                        }
                    }
                }

                break;
            case R.id.customise_plan:
                if (designLibraryDetail == null) {
                    break;
                }
                Intent intent = new Intent(this, CustomizeTwoDPlanActivity.class);
                // Flattens the 2D image list into a comma-separated string. For a list printed as
                // "[a, b]", removing the brackets and spaces gives "a,b". Any space inside a URL
                // is removed as well.
                String imagesURLS = designLibraryDetail.getTwoDimensionalImages().toString().replace("[", "").replace("]", "").replace(" ", "");
                SharedPreferencesHelper.getOrCreateInstance(this).setPlansDesignImageList(imagesURLS);

                // The image list reaches CustomizeTwoDPlanActivity through shared preferences (set
                // above), while these two extras carry the plan type and status labels.
                intent.putExtra("plan_type", "Customized Floorplans");
                intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan");
                startActivity(intent);
                break;
        }

    }

    /**
     * Binds every view before registering listeners or starting requests, because the timer task,
     * the click handler and the response listeners all use these fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_detail);
        designElements = new ArrayList<>();
        this.menuFrame = findViewById(R.id.frame_menu);
        this.slideViewPager = findViewById(R.id.slideViewPager);
        this.dotsIndicator = findViewById(R.id.dots_indicator);

        this.slideViewPager3d = findViewById(R.id.slideViewPager3d);
        this.dotsIndicator3d = findViewById(R.id.dots_indicator3d);

        this.plotSizeText = findViewById(R.id.plot_size);
        this.plotEntranceText = findViewById(R.id.plot_entrance);
        this.builtUpAreaText = findViewById(R.id.buit_up_area);
        this.floorsText = findViewById(R.id.floors_text);
        this.bedroomText = findViewById(R.id.bedroom_text);
        this.directionText = findViewById(R.id.direction_text);
        TextView budgetText = findViewById(R.id.budget_text);
        RelativeLayout generalVaastuGuidelineText = findViewById(R.id.general_vaastu_guidelines);
        RelativeLayout seniorCitizenText = findViewById(R.id.senior_citizen);
        TextView detailedDescriptionText = findViewById(R.id.detailed_description);

        this.attachedBathroomsText = findViewById(R.id.attached_bathrooms);
        this.commonBathroomsText = findViewById(R.id.common_bathrooms);
        this.poolText = findViewById(R.id.pool);
        TextView carParkingText = findViewById(R.id.car_parking);
        TextView twoWheelerParkingText = findViewById(R.id.two_wheeler_parking);

        this.customisePlanButton = findViewById(R.id.customise_plan);
        this.experience3dText = findViewById(R.id.experience_3d);
        this.menuIcon = findViewById(R.id.menu_icon);
        this.shareFrame = findViewById(R.id.share_relative_frame);
        this.printLayout = findViewById(R.id.print_linear);
        this.stylesRecycler = findViewById(R.id.styles_recycler);
        this.loaderView = findViewById(R.id.utec_loader_view);
        this.titleText = findViewById(R.id.title);
        this.blurView = findViewById(R.id.view_blur);
        this.collapseFormIcon = findViewById(R.id.collapse_form_view);
        this.bottomSheetScrollView = findViewById(R.id.layout_bottom_sheet);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the scroll view's layout
        // params carry a bottom-sheet behaviour from the coordinator layout.
        this.bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetScrollView);
        RelativeLayout teamRelative = findViewById(R.id.team_relative);
        RelativeLayout shareRelative = findViewById(R.id.share_relative);

        collapseFormIcon.setOnClickListener(this);
        teamRelative.setOnClickListener(this);
        shareRelative.setOnClickListener(this);
        this.customisePlanButton.setOnClickListener(this);
        this.experience3dText.setOnClickListener(this);
        this.menuIcon.setOnClickListener(this);
        this.shareFrame.setOnClickListener(this);
        this.printLayout.setOnClickListener(this);

        Intent intent = getIntent();
        // With no intent or no extras, uniqueId stays null and the detail request below is still
        // made with it.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                this.uniqueId = bundle.getString("uniqueId");
            }
        }
        // The same image is added twice, so the 3D pager and its dots show two pages.
        sampleImageUrls.add("https://cdn.example/static_mobile_app_content/VAS_screen_images_videos/rainwater_harvesting_images_videos/images/LG-RWH-2.png");

        sampleImageUrls.add("https://cdn.example/static_mobile_app_content/VAS_screen_images_videos/rainwater_harvesting_images_videos/images/LG-RWH-2.png");

        sampleImageAdapter = new SampleDetailImageAdapter(this, sampleImageUrls);
        slideViewPager3d.setAdapter(sampleImageAdapter);
        dotsIndicator3d.setViewPager(slideViewPager3d);

        // The task is built with this activity; it first runs after 5000 ms and then every 5000 ms
        // on the Timer's own background thread, not the main thread.
        DesignDetailSlideTask slideTask3d = new DesignDetailSlideTask(this);
        // Add Timer to slide automatically
        slideTimer = new Timer();
        slideTimer.schedule(slideTask3d,5000,5000);
        // The detail request goes out before the styles request; both check the network on their
        // own.
        loadDesignLibraryDetail(uniqueId);

        // Asks for the "Elevations" category, page 0, 10 items per page.
        StylesRequest request = new StylesRequest();
        StylesFilter filter = new StylesFilter();
        filter.setCategory("Elevations");
        request.setFilters(filter);
        PlansPagination pagination = new PlansPagination();
        pagination.setPage(0);
        pagination.setLimit(10);
        request.setPagination(pagination);
        String stylesRequest = "StylesRequest " + request;

        // Without a network the activity closes at once. By then loadDesignLibraryDetail has also
        // skipped its request, because it makes the same check. A RestError only shows a toast and
        // the screen stays open.
        if(NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)){
            try{
                DesignManagementStylesCommunicator.initInstance(getApplicationContext()).getDesignElements(request,
                        new DesignStylesListener(this));
            }catch (RestError restError){
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        "Something went wrong!",3);
            }
        }else {
            finish();
        }

    }

    /**
     * Shows the loader, then asks the plans service for the detail of uniqueId, with
     * DesignDetailLoadListener receiving the reply. Without a network it does nothing. A RestError
     * shows the generic error toast.
     */
    public final void loadDesignLibraryDetail(String uniqueId){
        if(NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)){
            loaderView.showUtecLoader(DesignDetailActivity.this);
            try{
                StylesDetailsRequest detailsResponse = new StylesDetailsRequest();
                detailsResponse.setUnique_id(uniqueId);
                DesignManagementPlansCommunicator.initInstance(getApplicationContext()).getDesignDetails(detailsResponse,new DesignDetailLoadListener(this));
            }catch (RestError restError){
                AndroidDesignHelper.showLongToast(getApplicationContext(),getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Rebuilds the plan carousel from imageUrls, restarts its auto-scroll timer and sets up the
     * styles strip. Only one type is stored for the whole batch, so 3 URLs with type "2D" give
     * carouselImages of size 3 and carouselImageTypes of size 1.
     */
    public final void showPlanCarousel(List<String> imageUrls, String imageType){
        carouselImages.clear();
        carouselImages.addAll(imageUrls);
        carouselImageTypes.clear();
        carouselImageTypes.add(imageType);
        plansCarouselAdapter = new PlansCarouselAdapter(this, carouselImages, carouselImageTypes);
        slideViewPager.setAdapter(plansCarouselAdapter);
        dotsIndicator.setViewPager(slideViewPager);

        DesignDetailAutoScrollTask slideTask = new DesignDetailAutoScrollTask(this);
        // Add Timer to slide automatically
        if (carouselTimer != null) {
            carouselTimer.cancel();
        }
        carouselTimer = new Timer();
        carouselTimer.schedule(slideTask,5000,5000);

        slideViewPager.setOnItemClickListener(new DesignDetailItemClickListener(this));

        // Fixed size tells the RecyclerView that adapter changes will not change its own
        // dimensions, which lets it skip a relayout.
        stylesRecycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Reverse layout places the first item at the far end of the horizontal strip.
        linearLayoutManager.setReverseLayout(true);
        stylesRecycler.setLayoutManager(linearLayoutManager);
        // stylesData is replaced with a fresh list holding a single entry on every call.
        stylesData = new ArrayList<>();
        StylesData data = new StylesData();
        data.setStyleName("sd");
        data.setStyleTag("ds");
        data.setStyleUrl("https://cdn-test.example/static_mobile_app_content/VAS_screen_images_videos/rainwater_harvesting_images_videos/images/LG-RWH-2.png");
        stylesData.add(data);
        int size = stylesData.size();
        stylesAdapter = new StylesRecyclerAdapter(this, stylesData,stylesClickListener);
        stylesRecycler.setAdapter(stylesAdapter);
        stylesAdapter.notifyDataSetChanged();
        // The snap helper settles each fling with one item aligned, and the decoration draws dot
        // indicators for the strip in whitish grey and orange.
        androidx.recyclerview.widget.LinearSnapHelper snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        snapHelper.attachToRecyclerView(stylesRecycler);
        com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(ContextCompat.getColor(DesignDetailActivity.this, R.color.whitish_grey), ContextCompat.getColor(DesignDetailActivity.this, R.color.orange),stylesRecycler);
    }

    public final void toggleBottomSheet() {

        // Any state other than expanded (collapsed, hidden, dragging or settling) counts as
        // closed, so the tap expands the sheet. Opening shows the blur view and the sheet, and
        // closing sets both to GONE. The arrow icon is flipped to match.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheetScrollView.setVisibility(View.VISIBLE);
            collapseFormIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            blurView.setVisibility(View.GONE);
            bottomSheetScrollView.setVisibility(View.GONE);
            collapseFormIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }


}
