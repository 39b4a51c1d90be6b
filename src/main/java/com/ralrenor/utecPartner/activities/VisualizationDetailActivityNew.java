/*
 * Shows one or more house-plan designs in a swipeable pager and offers favourite, share,
 * team-share, PDF download, finalise and 3D/VR booking actions on the page being viewed. onCreate
 * reads the launch extras into fields, builds one pager fragment per plan with setupViewPager,
 * then calls loadPlan for the starting page and the next one. loadPlan starts the detail and style
 * requests, passing each callback the page position it belongs to. Most actions read the current
 * page's entry in housePlans, or fall back to fragment 0 of the adapter and the intent's fields
 * when no plan list was passed. Back navigation goes through handleBackAction, and for a plan
 * whose 3D step is completed, handleFeedbackStatus decides whether the screen closes.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.VisualizationDetailsFragmentPagerAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.DesignManagementEventsCommunicator;
import com.ralrenor.utecPartner.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utecPartner.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RequestForFeedbackStatusResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.FavouriteLikeRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.StylesDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetVRRequest;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.views.CustomViewPagerNew;

import java.util.HashMap;
import java.util.List;

public class VisualizationDetailActivityNew extends BaseActivity implements View.OnClickListener {

    public static final String TAG = VisualizationDetailActivityNew.class.getSimpleName();
    /**
     * Built in setupViewPager; loadPlan indexes its fragments list by page position, so it must
     * exist before loadPlan runs.
     */
    public VisualizationDetailsFragmentPagerAdapter pagerAdapter;
    public CustomViewPagerNew viewPager;
    public ImageView favouriteButton;
    public RelativeLayout optionLayout;
    public RelativeLayout emptyView;
    public TextView messageText;
    /**
     * Starts as the intent's value, which is null when the extra is missing, then is overwritten
     * by loadPlan with the path of each page it loads. After onCreate preloads pages 2 and 3 of a
     * list, it holds page 3's path, not necessarily the visible page's.
     */
    public String resourcePath = "";
    public Context appContext;
    public FrameLayout menuFrame;
    public TextView titleText;
    public View blurView;
    /** Loading view over the pager; VisualizationDetailsFragment hides it once the design details show. */
    public View progressView;

    public NestedScrollView bottomSheetView;
    public ImageView collapseButton;
    public BottomSheetBehavior bottomSheetBehavior;
    public LinearLayout finalisePlanLayout;

    /**
     * Kept in step with the bookmark icon by setFavouriteState; the favourite click reads it to
     * choose between removing and adding.
     */
    public boolean isFavourite = false;
    /**
     * Filled only by the finalise menu action and kept between taps, so a plan with no images
     * reuses the URL from an earlier tap (initially "").
     */
    public String planImageUrl = "";

    public Button finaliseButton;
    public boolean isFirstLoad = true;

    /**
     * Stays null when the intent has no "housePlansList" extra; null selects the single-plan paths
     * that read fragment 0 and the intent's fields.
     */
    public List<HousePlanList> housePlans;
    /**
     * Starting page from the "POSITION" extra; 0 when the extra is absent.
     */
    public int position;
    public String uniqueId = "";
    /**
     * 0 when the intent lacks the extra, because Bundle.getLong defaults to 0; loadPlan sends
     * neither detail request while it is 0.
     */
    public long serviceRequestId;
    public String bundleType;

    /**
     * The intent's "id" extra, used as the favourite object id only when there is no plan list.
     */
    public String planId = "";

    /**
     * Changes the flag and the icon together, so the next favourite tap picks the matching add or
     * remove request.
     */
    public final void setFavouriteState(boolean isFavourite) {

        this.isFavourite = isFavourite;

        if (isFavourite) {
            favouriteButton.setImageResource(R.drawable.ic_bookmark_filled);
        } else {
            favouriteButton.setImageResource(R.drawable.ic_bookmark_white_icon);
        }
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public long getServiceRequestId() {
        return serviceRequestId;
    }

    /**
     * Adds one fragment per plan, keyed by its index and labelled with the plan title; with no
     * plan list, no fragment is added here.
     */
    public final void setupViewPager() {
        pagerAdapter = new VisualizationDetailsFragmentPagerAdapter(getSupportFragmentManager());

        if (housePlans != null) {
            for (int i = 0; i < housePlans.size(); i++) {
                pagerAdapter.addFragment(i, housePlans.get(i).getTitle());
            }
            // ViewPager keeps this many pages alive on each side of the current one, so with N
            // plans every page's fragment stays created while the user swipes.
            viewPager.setOffscreenPageLimit(housePlans.size());
        } else {
            viewPager.setOffscreenPageLimit(1);
        }

        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Any state other than expanded (collapsed, hidden, dragging or settling) counts as closed, so
     * the toggle always ends in either fully expanded or collapsed.
     */
    public final void toggleBottomSheet() {
        int state = bottomSheetBehavior.getState();
        if (state != BottomSheetBehavior.STATE_EXPANDED) {
            // The blur overlay and the sheet's visibility change together with the sheet state, so
            // the dimmed background never shows without the sheet.
            blurView.setVisibility(View.VISIBLE);
            bottomSheetView.setVisibility(View.VISIBLE);
            collapseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            blurView.setVisibility(View.GONE);
            bottomSheetView.setVisibility(View.GONE);
            collapseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Sets the page title, stores the plan name in shared preferences, and adjusts the favourite
     * icon and the finalise button from the VR detail.
     */
    public final void bindVrDetail(VRDesignLibraryDetailResult vrDetail) {
        titleText.setText(vrDetail.getPlanName());
        SharedPreferencesHelper.getOrCreateInstance(this).setDesignname(vrDetail.getPlanName());

        String accessedPlan = vrDetail.getPlanName();

        // A null favourite flag leaves the current icon and isFavourite as they were.
        if (vrDetail.getIsFavourite() != null) {
            if (vrDetail.getIsFavourite()) {
                setFavouriteState(true);
            } else {
                setFavouriteState(false);
            }
        }


        // A status other than the three listed, or a null status, leaves the finalise button's
        // visibility and text unchanged.
        if (vrDetail.getThreeDStepViewStatus() != null) {
            switch (vrDetail.getThreeDStepViewStatus()) {
                case "In Progress":
                    finaliseButton.setVisibility(View.GONE);
                    break;
                case "Completed":
                    finaliseButton.setVisibility(View.VISIBLE);
                    finaliseButton.setText(getResources().getString(R.string.dl_book_vr_experience));
                    break;
                case "Not Completed":
                    finaliseButton.setVisibility(View.VISIBLE);
                    finaliseButton.setText(getResources().getString(R.string.experience_this_plan_in_3d));
                    break;
            }
        }

    }

    /**
     * Touches outside the open menu close it instead of reaching the views beneath.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Rect outRect = new Rect();
        // The global visible rect is in screen coordinates, which is why the check below uses
        // getRawX and getRawY rather than view-relative coordinates.
        menuFrame.getGlobalVisibleRect(outRect);

        // Returning true consumes this event, so the tap that closes the menu does not also
        // trigger a button under it. Later events of the same gesture pass through normally,
        // because the menu is already gone.
        if (menuFrame.getVisibility() == View.VISIBLE && !outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
            menuFrame.setVisibility(View.GONE);

            return true;
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visualization_detail_new);

        appContext = getApplicationContext();

        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        ImageView shareViewButton = (ImageView) findViewById(R.id.share_button);
        finaliseButton = (Button) findViewById(R.id.finalise_design_button);
        titleText = (TextView) findViewById(R.id.title);
        viewPager = (CustomViewPagerNew) findViewById(R.id.custom_view_pager);

        // housePlans has not been read from the intent yet, so this always sets a limit of 1;
        // setupViewPager sets the final limit once the list is known.
        if (housePlans != null) {
            viewPager.setOffscreenPageLimit(housePlans.size());
        } else {
            viewPager.setOffscreenPageLimit(1);
        }

        menuFrame = (FrameLayout) findViewById(R.id.frame_menu);
        ImageView menuIcon = (ImageView) findViewById(R.id.menu_icon);
        LinearLayout sharePlanLinear = (LinearLayout) findViewById(R.id.share_plan_linear);
        finalisePlanLayout = (LinearLayout) findViewById(R.id.finalise_plan_linear);
        LinearLayout downloadPlanLinear = (LinearLayout) findViewById(R.id.download_plan_linear);
        favouriteButton = (ImageView) findViewById(R.id.favourite_button);

        optionLayout = (RelativeLayout) findViewById(R.id.option_relative);
        emptyView = (RelativeLayout) findViewById(R.id.empty_view);
        messageText = (TextView) findViewById(R.id.msg_text);
        progressView = findViewById(R.id.progressView);

        // The overflow menu starts hidden; menu_icon shows it and dispatchTouchEvent hides it
        // again.
        menuFrame.setVisibility(View.GONE);

        menuIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
        shareViewButton.setOnClickListener(this);
        finaliseButton.setOnClickListener(this);
        favouriteButton.setOnClickListener(this);
        sharePlanLinear.setOnClickListener(this);
        finalisePlanLayout.setOnClickListener(this);
        downloadPlanLinear.setOnClickListener(this);

        View view = findViewById(R.id.view_blur);
        blurView = view;

        ImageView dashboardIcon = (ImageView) findViewById(R.id.collapse_form_view);
        collapseButton = dashboardIcon;

        bottomSheetView = (NestedScrollView) findViewById(R.id.layout_bottom_sheet);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a
        // CoordinatorLayout child with a bottom-sheet behavior, so the layout must keep that
        // structure.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        RelativeLayout sharePlanTeamLayout = (RelativeLayout) findViewById(R.id.team_relative);
        RelativeLayout shareLayout = (RelativeLayout) findViewById(R.id.share_relative);

        dashboardIcon.setOnClickListener(this);
        sharePlanTeamLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        // The listener is given this activity so page changes can act on its pager and fields.
        viewPager.setOnPageChangeListener(new VisualizationPageChangeListener(this));

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Makes the blur visible as soon as the sheet moves and fades it with the slide.
                // For example, an offset of 1.0 (fully expanded) gives an alpha of about 0.83, and
                // 0.6 gives 0.5.
                blurView.setVisibility(View.VISIBLE);
                blurView.setAlpha((float) (slideOffset / 1.2));
            }
        });
        if (getIntent() != null) {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Bundle.getString returns null for a missing key, which replaces the "" defaults;
                // loadPlan therefore null-checks resourcePath and uniqueId.
                resourcePath = bundle.getString("resourcePath");
                uniqueId = bundle.getString("uniqueId");
                serviceRequestId = bundle.getLong("serviceRequestId");
                planId = bundle.getString("id");


                boolean isFinal = intent.getBooleanExtra("IS_FINAL", false);

                // The list is read only when the extra is present; otherwise housePlans stays null
                // and every action uses the single-plan fallback.
                if (getIntent().hasExtra("housePlansList")) {
                    housePlans = getIntent().getParcelableArrayListExtra("housePlansList");
                }

                if (getIntent().hasExtra("POSITION")) {
                    position = getIntent().getIntExtra("POSITION", 0);
                }

                if (isFinal) {
                    finalisePlanLayout.setVisibility(View.GONE);
                } else {
                    finalisePlanLayout.setVisibility(View.GONE);
                }
            }
        }

        // Building the pager before loadPlan ensures pagerAdapter and its fragments exist when
        // loadPlan writes a cached VR detail into one of them.
        setupViewPager();

        if (housePlans != null) {
            loadPlan(position);
            // also preload the next plan, if there is one
            if (housePlans.size() > position + 1)
                loadPlan(position + 1);
        } else {
            // Without a plan list, there is a single page, so only page 0 is loaded.
            loadPlan(0);
        }

    }

    /**
     * Starts loading the page at position. The order is: bail out when offline, request the
     * design-request detail, pick this page's resource path, supply or request the VR detail, then
     * request the style details. Each callback receives the position so the response can be
     * matched to its page.
     */
    public final void loadPlan(int position) {

        // When offline, the empty view with a connection message replaces the options and no
        // request is made, so the fields keep their earlier values.
        if (NetworkHelper.getInstance().isNetworkAvailable(true) == false) {
            emptyView.setVisibility(View.VISIBLE);
            optionLayout.setVisibility(View.GONE);
            messageText.setText(getResources().getString(R.string.internet_connection_failed));
            return;
        }

        emptyView.setVisibility(View.GONE);
        optionLayout.setVisibility(View.VISIBLE);
        // The design-request detail is fetched only for a real service request id; with 0 this
        // step and the VR detail step are both skipped.
        if (serviceRequestId != 0) {
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).
                    isNetworkAvailable(true)) {
                try {
                    DesignLibraryServiceCommunicator.initialize(getApplicationContext())
                            .postDesignRequestDetail(serviceRequestId, new PlanDetailCallback(VisualizationDetailActivityNew.this, position));
                } catch (RestError rError) {
                    // Initialising the communicator or posting can throw RestError; it is reported
                    // as a generic toast and loading continues with the next steps.
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        }

        // This overwrites the shared resourcePath field. An out-of-range position, or a missing
        // list, keeps the previous value, for example the one from the intent.
        if (housePlans != null && !housePlans.isEmpty() && housePlans.size() > position) {
            resourcePath = housePlans.get(position).getResourcePath();
        }

        if (resourcePath != null && serviceRequestId != 0) {
            Long designId = serviceRequestId;
            String resource = resourcePath;
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).
                    isNetworkAvailable(true)) {
                // A plan that already carries its VR detail is handed straight to its fragment
                // without a network call. Otherwise the detail is requested with this resource
                // path and service request id.
                if (housePlans != null && housePlans.get(position).getVrDesignLibraryDetailResult() != null) {
                    VRDesignLibraryDetailResult vrDetail = housePlans.get(position).getVrDesignLibraryDetailResult();
                    // The fragment is found by the same index as the plan, which relies on
                    // setupViewPager having added one fragment per plan in list order.
                    pagerAdapter.fragments.get(position).setGetVRResponse(vrDetail);
                    pagerAdapter.notifyDataSetChanged();

                } else {
                    emptyView.setVisibility(View.GONE);
                    try {
                        GetVRRequest getVRRequest = new GetVRRequest();
                        getVRRequest.setResourcePath(resource);
                        getVRRequest.setDesignRequestId(designId);

                        DesignLibraryServiceCommunicator.initialize(getApplicationContext())
                                .getDesignDetails(getVRRequest, new VisualizationDetailResponseListener6(VisualizationDetailActivityNew.this, position));

                    } catch (RestError rError) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
            } else {
                optionLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                messageText.setText(getResources().getString(R.string.internet_connection_failed));
            }
        }

        // The plan's own unique id is preferred and also stored in the uniqueId field. With no
        // list, an out-of-range position or an empty id, the stored uniqueId is used and tagged as
        // page 0.
        if (housePlans != null && housePlans.size() > position && !TextUtils.isEmpty(housePlans.get(position).getUniqueId())) {
            uniqueId = housePlans.get(position).getUniqueId();
            loadStylesDetails(housePlans.get(position).getUniqueId(), position);
        } else if (uniqueId != null) {
            loadStylesDetails(uniqueId, 0);
        }
    }

    /**
     * Fetches the style details for the given unique id.
     */
    public final void loadStylesDetails(String uniqueId, int position) {
        // The position passed in is forwarded unchanged to the response listener so it can update
        // the right page.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).
                isNetworkAvailable(true)) {
            emptyView.setVisibility(View.GONE);
            try {

                StylesDetailsRequest stylesDetailsRequest = new StylesDetailsRequest();
                stylesDetailsRequest.setUnique_id(uniqueId);

                DesignManagementPlansCommunicator.initInstance(getApplicationContext())
                        .getDesignDetails(stylesDetailsRequest, new VisualizationDetailResponseListener4(VisualizationDetailActivityNew.this, position));

            } catch (RestError rError) {
                // A RestError from building or sending the request only shows a toast; the empty
                // view stays hidden.
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        } else {
            // When offline, the options are replaced by the connection message, the same as in
            // loadPlan.
            optionLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            messageText.setText(getResources().getString(R.string.internet_connection_failed));
        }
    }


    /**
     * Removes the plan from favourites. The icon switches to unfavourite before the response
     * arrives. The object id is the current page's plan id, or the planId from the launching
     * intent when there is no plan list.
     */
    public final void sendFavouriteRequest() {
        // Check for network connectivity
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {

            FavouriteLikeRequest favouriteLikeRequest = new FavouriteLikeRequest();

            // The event type is sent in lower case, as "plan", with application id 1.
            favouriteLikeRequest.setEvent_for("Plan".toLowerCase());
            favouriteLikeRequest.setApp_id(1);
            if (housePlans != null) {
                // The id comes from the page currently shown, which can differ from the last page
                // loadPlan fetched.
                favouriteLikeRequest.setObject_id(housePlans.get(viewPager.getCurrentItem()).getId());
            } else {
                favouriteLikeRequest.setObject_id(planId);
            }
            favouriteLikeRequest.setAppId(null);

            try {
                setFavouriteState(false);

                DesignManagementEventsCommunicator.initInstance(getApplicationContext())
                        .removeFavorite(favouriteLikeRequest, new VisualizationResponseListener(
                                VisualizationDetailActivityNew.this));
            } catch (RestError rError) {
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                // The removal never went out, so the favourite icon and flag are put back.
                setFavouriteState(true);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                handleBackAction();
                break;
            case R.id.favourite_button: {
                // Without a plan list, there is no title and planId stands in for the page's id.
                int position = viewPager.getCurrentItem();
                String title = housePlans != null ? housePlans.get(viewPager.getCurrentItem()).getTitle() : null;

                // An already favourite plan is removed instead of added. Removal goes through
                // sendFavouriteRequest, which also uses the current page's id.
                if (isFavourite) {
                    sendFavouriteRequest();
                    return;
                }

                // Check for network connectivity
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {

                    // An add request has the same shape as the removal in sendFavouriteRequest,
                    // with the id of the page captured above.
                    FavouriteLikeRequest favouriteLikeRequest = new FavouriteLikeRequest();

                    favouriteLikeRequest.setEvent_for("Plan".toLowerCase());
                    favouriteLikeRequest.setApp_id(1);
                    if (housePlans != null) {
                        favouriteLikeRequest.setObject_id(housePlans.get(position).getId());
                    } else {
                        favouriteLikeRequest.setObject_id(planId);
                    }
                    favouriteLikeRequest.setAppId(null);

                    try {
                        setFavouriteState(false);

                        DesignManagementEventsCommunicator.initInstance(getApplicationContext())
                                .addFavorite(favouriteLikeRequest, new VisualizationDetailResponseListener3(this));
                    } catch (RestError rError) {
                        AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                        setFavouriteState(false);
                    }
                }

                break;
            }

            // The share icon opens or closes the share sheet; the actual share targets are
            // share_relative and team_relative.
            case R.id.share_button:
                toggleBottomSheet();
                break;

            case R.id.finalise_design_button:
            // The finalise button and the experience layout share one path, chosen by the 3D step
            // status of the current page's VR detail. A missing detail or status does nothing.
            case R.id.experience_vr_layout: {

                VRDesignLibraryDetailResult vrDetail = null;
                if (housePlans != null) {
                    vrDetail = housePlans.get(viewPager.getCurrentItem()).getVrDesignLibraryDetailResult();
                } else {
                    vrDetail = pagerAdapter.getFragment(0).getGetVRResponse();
                }

                if (vrDetail != null && vrDetail.getThreeDStepViewStatus() != null) {
                    // "Not Completed" opens the service-request landing screen with type "3D".
                    // Every other status opens the VR scheduling screen.
                    if (vrDetail.getThreeDStepViewStatus().equals("Not Completed")) {
                        String accessedPlan = housePlans != null ? housePlans.get(viewPager.getCurrentItem()).getTitle() : null;
                        MyDesignDetailVr myDesignDetailVr = null;
                        VRDesignLibraryDetailResult vrDesignLibraryDetailResult = null;
                        String resourcePath = "";

                        if (housePlans != null) {
                            myDesignDetailVr = housePlans.get(viewPager.getCurrentItem()).getMyDesignDetailVr();
                            vrDesignLibraryDetailResult = housePlans.get(viewPager.getCurrentItem()).getVrDesignLibraryDetailResult();
                            resourcePath = housePlans.get(viewPager.getCurrentItem()).getResourcePath();
                        } else {
                            vrDesignLibraryDetailResult = pagerAdapter.getFragment(0).getGetVRResponse();
                            myDesignDetailVr = pagerAdapter.getFragment(0).getMyDesignDetailVr();
                            resourcePath = this.resourcePath;
                        }

                        Intent intent = new Intent(appContext, PlanRaiseServiceRequestLandingActivity.class);
                        Bundle bundle = new Bundle();
                        // The plan's own service request id is preferred, with the activity's id
                        // as the fallback.
                        if (myDesignDetailVr != null)
                            bundle.putLong("serviceRequestId", myDesignDetailVr.getServiceRequestId());
                        else
                            bundle.putLong("serviceRequestId", serviceRequestId);

                        bundle.putSerializable("vr_detail", vrDesignLibraryDetailResult);
                        bundle.putString("resourcePath", resourcePath);
                        bundle.putString("type", "3D");
                        // The same VR detail object is passed under both "vr_detail" and
                        // "vr_threed_detail".
                        bundle.putSerializable("vr_threed_detail", vrDesignLibraryDetailResult);
                        bundle.putString("home_design_flag", "HOME DESIGN");
                        bundle.putString("serviceName", "3D_DESIGN");

                        intent.putExtras(bundle);
                        startActivity(intent);

                    } else {

                        String accessedPlan = housePlans != null ? housePlans.get(viewPager.getCurrentItem()).getTitle() : null;
                        MyDesignDetailVr myDesignDetailVr = null;
                        VRDesignLibraryDetailResult vrDesignLibraryDetailResult = null;
                        String resourcePath = "";
                        long sropId = 0;

                        if (housePlans != null) {
                            myDesignDetailVr = housePlans.get(viewPager.getCurrentItem()).getMyDesignDetailVr();
                            // Example: a plan whose MyDesignDetailVr has service request id 42
                            // sends 42; a plan without one sends the intent's serviceRequestId.
                            // Without a list, the intent's id is always used.
                            sropId = myDesignDetailVr != null ? myDesignDetailVr.getServiceRequestId() : serviceRequestId;
                            vrDesignLibraryDetailResult = housePlans.get(viewPager.getCurrentItem()).getVrDesignLibraryDetailResult();
                            resourcePath = housePlans.get(viewPager.getCurrentItem()).getResourcePath();
                        } else {
                            vrDesignLibraryDetailResult = pagerAdapter.getFragment(0).getGetVRResponse();
                            myDesignDetailVr = pagerAdapter.getFragment(0).getMyDesignDetailVr();
                            sropId = serviceRequestId;
                            resourcePath = this.resourcePath;
                        }

                        Intent intent = new Intent(VisualizationDetailActivityNew.this, ScheduleUbsStoreVrActivity.class);
                        Bundle bundle = new Bundle();
                        if (myDesignDetailVr != null) {
                            bundle.putLong("serviceRequestId", sropId);
                        } else {
                            bundle.putLong("serviceRequestId", sropId);
                        }
                        bundle.putString("resourcePath", resourcePath);
                        bundle.putParcelable("vr_detail", myDesignDetailVr);
                        bundle.putString("bundleType", bundleType);
                        bundle.putSerializable("VR_PLOT_DETAIL", vrDesignLibraryDetailResult);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }

                break;
            }
            // Closes the overflow menu before starting the download, which may show a permission
            // dialog.
            case R.id.download_plan_linear:
                menuFrame.setVisibility(View.GONE);
                downloadPlanPdf();
                break;
            // Opens the finalise screen for the current plan with its service request id, resource
            // path, name and a preview image. Nothing happens while the VR detail is missing.
            case R.id.finalise_plan_linear: {
                menuFrame.setVisibility(View.GONE);

                String accessedPlan = housePlans != null ? housePlans.get(viewPager.getCurrentItem()).getTitle() : null;
                long srId = 0;
                VRDesignLibraryDetailResult vr = null;
                String resourcePath = "";
                if (housePlans != null) {
                    srId = housePlans.get(viewPager.getCurrentItem()).getMyDesignDetailVr() != null ? housePlans.get(viewPager.getCurrentItem()).getMyDesignDetailVr().getServiceRequestId() : serviceRequestId;
                    vr = housePlans.get(viewPager.getCurrentItem()).getVrDesignLibraryDetailResult();
                    resourcePath = housePlans.get(viewPager.getCurrentItem()).getResourcePath();
                } else {
                    vr = pagerAdapter.getFragment(0).getGetVRResponse();
                    srId = serviceRequestId;
                    resourcePath = this.resourcePath;
                }

                if (vr != null) {
                    // The preview is the first 2D image, else the first 3D image. With neither,
                    // planImageUrl keeps its previous value.
                    if (!vr.getTwoDimensionalImages().isEmpty()) {
                        planImageUrl = vr.getTwoDimensionalImages().get(0);
                    } else if (!vr.getThreeDimensionalImages().isEmpty()) {
                        planImageUrl = vr.getThreeDimensionalImages().get(0);
                    }

                    Intent intent = new Intent(VisualizationDetailActivityNew.this, FinaliseDesignPlanActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceRequestId", srId);
                    bundle.putString("resourcePath", resourcePath);
                    bundle.putString("plan_name", vr.getPlanName());
                    bundle.putString("plan_image_url", planImageUrl);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }


                break;
            }

            // Logs a "Content Shared" event to CleverTap and Facebook with content type "Design"
            // and the page title, which is null without a list, then opens the share sheet. Each
            // service gets its own map with the same entries.
            case R.id.share_plan_linear: {
                menuFrame.setVisibility(View.GONE);
                HashMap<String, String> contentData = new HashMap<>();
                contentData.put("ContentType", "Design");
                HashMap<String, String> contentAnalytics = new HashMap<>();
                contentAnalytics.put("ContentType", "Design");
                contentData.put("ContentName", housePlans != null ? housePlans.get(viewPager.getCurrentItem()).getTitle() : null);
                contentAnalytics.put("ContentName", housePlans != null ? housePlans.get(viewPager.getCurrentItem()).getTitle() : null);
                BaseApplication.cleverTapApi.pushEvent("Content Shared", contentAnalytics);
                FacebookUtils.logEvent("Content Shared", contentData, VisualizationDetailActivityNew.this);


                String plansName = housePlans != null ? housePlans.get(viewPager.getCurrentItem()).getTitle() : null;
                toggleBottomSheet();
                break;
            }

            case R.id.menu_icon:
                // Shows the overflow menu; the next touch outside it is consumed by
                // dispatchTouchEvent to close it.
                menuFrame.setVisibility(View.VISIBLE);
                break;

            case R.id.share_relative:
                // Shares the current plan's VR detail and resource path through ShareHelper.
                try {
                    VRDesignLibraryDetailResult vrDesignLibraryDetailResult = null;
                    String resourcePath = "";
                    if (housePlans != null) {
                        vrDesignLibraryDetailResult = housePlans.get(viewPager.getCurrentItem()).getVrDesignLibraryDetailResult();
                        resourcePath = housePlans.get(viewPager.getCurrentItem()).getResourcePath();
                    } else {
                        vrDesignLibraryDetailResult = pagerAdapter.getFragment(0).getGetVRResponse();
                        resourcePath = this.resourcePath;
                    }
                    // Sharing is skipped silently when no VR detail is available yet. Any
                    // exception while sharing shows the default error.
                    if (vrDesignLibraryDetailResult != null) {
                        ShareHelper.getInstance().shareDesignLibrary(VisualizationDetailActivityNew.this, vrDesignLibraryDetailResult, resourcePath);
                    }
                } catch (Exception e) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }

                break;
            case R.id.team_relative: {

                // Opens team sharing for design-library content with the current resource path.
                // The screen is not started while the VR detail is missing.
                Intent intent = new Intent(VisualizationDetailActivityNew.this, TeamShareSelectActivity.class);
                intent.putExtra("utecContent", true);
                VRDesignLibraryDetailResult vrDesignLibraryDetailResult = null;
                String resourcePath = "";
                if (housePlans != null) {
                    vrDesignLibraryDetailResult = housePlans.get(viewPager.getCurrentItem()).getVrDesignLibraryDetailResult();
                    resourcePath = housePlans.get(viewPager.getCurrentItem()).getResourcePath();
                } else {
                    vrDesignLibraryDetailResult = pagerAdapter.getFragment(0).getGetVRResponse();
                    resourcePath = this.resourcePath;
                }

                if (vrDesignLibraryDetailResult != null) {
                    intent.putExtra("resourcePath", resourcePath);
                    intent.putExtra("contentType", "designLibrary");
                    startActivity(intent);
                }
                break;
            }

            // The collapse arrow toggles the same sheet as the share icon, and its arrow image
            // flips to match.
            case R.id.collapse_form_view:
                toggleBottomSheet();
                break;
        }
    }

    /**
     * Downloads the current page's plan PDF through the watermark service once storage write
     * permission is granted, asking for that permission first if needed.
     */
    public final void downloadPlanPdf() {
        if (housePlans != null && housePlans.size() > viewPager.getCurrentItem()) {
            String contentName = housePlans.get(viewPager.getCurrentItem()).getTitle();
        }

        // Without the permission, either a rationale dialog is shown, whose dismiss listener
        // continues the flow, or the system request is made with code 123, whose result comes back
        // to onRequestPermissionsResult.
        int perm = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (perm != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.storage_access_needed));
                builder.setPositiveButton(android.R.string.ok, null);
                builder.setMessage(getResources().getString(R.string.please_confirm_storage_access)
                        + " " + getResources().getString(R.string.download_this_plan));
                builder.setOnDismissListener(new WritePermissionDismissListener(VisualizationDetailActivityNew.this));

                // Showing a dialog on a finishing activity can throw a window token error, so it
                // is skipped then.
                if (!isFinishing())
                    builder.show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        123);
            }
        } else {
            // The link comes from the current page's fragment. Without a link, nothing is sent and
            // the user gets no message.
            if (pagerAdapter != null
                    && pagerAdapter.getFragment(viewPager.getCurrentItem()).getPDFDownloadLink() != null) {

                String pdfUrlLink = pagerAdapter.getFragment(viewPager.getCurrentItem()).getPDFDownloadLink();
                if (NetworkHelper.getOrCreateInstance(VisualizationDetailActivityNew.this).isNetworkAvailable(true)) {
                    try {
                        WatermarkRequest waterMarkRequest = new WatermarkRequest();
                        waterMarkRequest.setUrl(pdfUrlLink);
                        // The PDF URL goes to the watermark service, and
                        // VisualizationDownloadListener handles the result.
                        WaterMarkServiceCommunicator.getOrCreateInstance(VisualizationDetailActivityNew.this).addWatermark(waterMarkRequest,
                                new VisualizationDownloadListener(VisualizationDetailActivityNew.this));
                    } catch (Exception ex) {
                        AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 123 must match the request code used in downloadPlanPdf.
        if (requestCode == 123) {
            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial and shows the enable-storage toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On grant, downloadPlanPdf is re-entered and now takes its granted branch.
                downloadPlanPdf();
            } else {
                AndroidDesignHelper.showStatusToast(this,
                        getResources().getString(R.string.enable_storage_permission),
                        2);
            }
        }
    }

    /**
     * Closes the screen, except when the current plan's 3D step is "Completed". In that case it
     * asks the service whether a 3D reaction was submitted for the plan's service request id, and
     * leaves the decision to the response.
     */
    public final void handleBackAction() {
        // The pager adapter is null only before onCreate builds it; then the screen simply closes.
        if (pagerAdapter != null) {
            VRDesignLibraryDetailResult vrDetail = null;
            MyDesignDetailVr myDesignDetailVr = null;
            if (housePlans != null) {
                vrDetail = housePlans.get(viewPager.getCurrentItem()).getVrDesignLibraryDetailResult();
                myDesignDetailVr = housePlans.get(viewPager.getCurrentItem()).getMyDesignDetailVr();
            } else {
                vrDetail = pagerAdapter.getFragment(0).getGetVRResponse();
                myDesignDetailVr = pagerAdapter.getFragment(0).getMyDesignDetailVr();
            }

            // The plan's own service request id is preferred over the one from the intent.
            long sropId = myDesignDetailVr != null ? myDesignDetailVr.getServiceRequestId() : serviceRequestId;

            if (vrDetail != null && vrDetail.getThreeDStepViewStatus() != null) {
                if (vrDetail.getThreeDStepViewStatus().equals("Completed")) {
                    // For a completed plan while offline, no request is sent and the screen stays
                    // open.
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).
                            isNetworkAvailable(true)) {
                        try {
                            DesignLibraryServiceCommunicator.initialize(getApplicationContext())
                                    .isReactionSubmitted(sropId, "3D",
                                            new VisualizationDetailResponseListener5(VisualizationDetailActivityNew.this, "3D"));
                        } catch (RestError rError) {
                            // A RestError shows the generic toast and the screen stays open.
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same reaction check as the on-screen back button.
        handleBackAction();
    }

    /**
     * Handles the reaction-check response. The screen closes only for a "success" response whose
     * reaction flag is true; a false flag keeps it open without a message. A missing result or
     * flag, or any other status, shows the generic error toast.
     */
    public final void handleFeedbackStatus(RestResponse result) {
        // The constant is compared first, so a null status counts as failure instead of throwing.
        if ("success".equals(result.getStatus())) {
            RequestForFeedbackStatusResponse response = (RequestForFeedbackStatusResponse) result;
            if ((response.getResult() != null) && (response.getResult().getIsReactionSubmitted() != null)) {
                if (response.getResult().getIsReactionSubmitted()) {
                    finish();
                }
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    public interface OnAboutDataReceivedListener {


    }
}
