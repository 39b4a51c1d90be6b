/*
 * Shows plan details in a swipeable pager, with one page per plan from the launching intent, or a
 * single page when no plan list is passed. onCreate wires the views and click handlers, reads the
 * ids and the optional plan list from the intent extras, builds the pager adapter and then loads
 * the starting page and the one after it. loadPlanAt sends requests to the design-request,
 * VR-detail and plan-detail services, and their listeners receive the page index so each result
 * reaches the right page. The menu, share sheet, bookmark, PDF download and back handling all act
 * on the current page's HousePlanList when a list exists, and on page 0's fragment otherwise. The
 * fields resourcePath and uniqueId are shared by these paths and are rewritten each time a page is
 * loaded.
 */
package com.ralrenor.utecPartner.activities;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.PlansDetailsFragmentPagerAdapter;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.DesignManagementEventsCommunicator;
import com.ralrenor.utecPartner.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utecPartner.communicators.TeamsCommunicator;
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
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.ShareUtecRequest;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utecPartner.views.CustomViewPagerNew;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the single OnClickListener for every tappable view registered in onCreate, and onClick
 * tells them apart by view id.
 */
public class PlansSwipeDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = PlansSwipeDetailActivity.class.getSimpleName();
    public CustomViewPagerNew viewPager;
    public BottomSheetBehavior bottomSheetBehavior;
    public NestedScrollView bottomSheetView;
    public View blurView;
    public ImageView collapseIcon;
    /**
     * Read from the intent extras, where zero means none was passed; loadPlanAt then skips the
     * design-request call and sends -1 as the id in the VR detail request.
     */
    public long serviceRequestId;
    public Button finaliseButton;
    public TextView titleView;
    public PlansDetailsFragmentPagerAdapter pagerAdapter;
    /**
     * Starts empty and is overwritten from the extras, which gives null if the key is absent. When
     * a plan list exists, loadPlanAt replaces it with the path of each plan it loads, so it tracks
     * the last loaded page rather than the visible one.
     */
    public String resourcePath = "";
    /**
     * Sent as the content id when sharing with the team; loadPlanAt replaces it with the unique id
     * of each loaded plan that has a non-empty one.
     */
    public String uniqueId = "";
    /**
     * Forwarded unchanged to the VR booking screen; no code in this class assigns it.
     */
    public String bundleType;
    public ImageView favouriteButton;
    /**
     * Mirrors the bookmark icon. setFavouriteState is its only writer here, and
     * favourite_book_mark reads it to choose between the remove call and the add call.
     */
    public boolean isFavourite = false;
    public boolean isFirstLoad = true;
    public LinearLayout bookmarkLayout;
    public static final String logTag = PlansSwipeDetailActivity.class.getSimpleName();
    /**
     * Stays true until the first VR result that carries a plan name sets the title, so results for
     * later pages do not overwrite it.
     */
    public Boolean isTitlePending = true;
    public RelativeLayout optionLayout;
    public RelativeLayout emptyView;
    public TextView messageText;
    /**
     * Null when the intent had no housePlansList extra. Most handlers branch on this: with a list
     * they index it by the pager's current item, and without one they use page 0's fragment.
     */
    public List<HousePlanList> housePlans;
    /**
     * Index of the starting page, taken from the POSITION extra; it stays 0 when the extra is
     * absent.
     */
    public int position;
    /**
     * Popup options menu. It starts hidden, the menu icon shows it, and choosing an option or
     * touching anywhere outside it hides it again (see dispatchTouchEvent).
     */
    public FrameLayout menuFrame;
    public LinearLayout finalisePlanLayout;

    public interface OnAboutDataReceivedListener {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plans_swipe_detail);
        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        ImageView shareButton = (ImageView) findViewById(R.id.share_button);
        finaliseButton = findViewById(R.id.finalise_design_button);
        titleView = (TextView) findViewById(R.id.title);
        viewPager = (CustomViewPagerNew) findViewById(R.id.custom_view_pager);
        bookmarkLayout = findViewById(R.id.book_mark_linear);
        // On a fresh instance, housePlans has not yet been read from the intent at this point, so
        // the else branch runs here; setupPagerAdapter applies the list-sized limit once the list
        // is known.
        if (this.housePlans != null) {
            viewPager.setOffscreenPageLimit(housePlans.size());// limit = size of plan list
        } else {
            viewPager.setOffscreenPageLimit(1);
        }

        menuFrame = findViewById(R.id.frame_menu);
        ImageView menuIcon = (ImageView) findViewById(R.id.menu_icon);
        LinearLayout sharePlanLayout = (LinearLayout) findViewById(R.id.share_plan_linear);
        finalisePlanLayout = findViewById(R.id.finalise_plan_linear);
        LinearLayout downloadPlanLayout = (LinearLayout) findViewById(R.id.download_plan_linear);
        favouriteButton = findViewById(R.id.favourite_button);
        optionLayout = findViewById(R.id.option_relative);
        emptyView = findViewById(R.id.empty_view);

        menuFrame.setVisibility(View.GONE);

        messageText = findViewById(R.id.msg_text);
        blurView = findViewById(R.id.view_blur);
        collapseIcon = findViewById(R.id.collapse_form_view);

        bottomSheetView = findViewById(R.id.layout_bottom_sheet);
        // BottomSheetBehavior.from throws unless the sheet view's layout params carry a
        // BottomSheetBehavior, which in practice means it must sit in a CoordinatorLayout.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        RelativeLayout teamsLayout = (RelativeLayout) findViewById(R.id.team_relative);
        RelativeLayout shareLayout = (RelativeLayout) findViewById(R.id.share_relative);

        // Every listener is this activity, so adding a new tappable view also needs a matching
        // case in onClick.
        menuIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        finaliseButton.setOnClickListener(this);
        favouriteButton.setOnClickListener(this);
        sharePlanLayout.setOnClickListener(this);
        finalisePlanLayout.setOnClickListener(this);
        downloadPlanLayout.setOnClickListener(this);
        collapseIcon.setOnClickListener(this);
        teamsLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        bookmarkLayout.setOnClickListener(this);

        // Page changes and sheet state changes go to separate listener classes, each holding a
        // reference to this activity.
        viewPager.setOnPageChangeListener(new PlansSwipePageChangeListener(this));
        bottomSheetBehavior.setBottomSheetCallback(new PlansSwipeDetailBottomSheetCallback(this));

        // The extras must be read before setupPagerAdapter runs, because the adapter's page count
        // and titles come from housePlans.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();

            if ( bundle != null ){
                resourcePath = bundle.getString("resourcePath");
                uniqueId = bundle.getString("uniqueId");
                // Bundle.getLong returns 0 for a missing key, and that value disables the
                // design-request call in loadPlanAt.
                serviceRequestId = bundle.getLong("serviceRequestId");

                boolean isFinaliseNeeded = getIntent().getBooleanExtra("IS_FINAL", false);
                // housePlans and position are overwritten only when their extras are present, so
                // without a list housePlans stays null and the single-page path is used.
                if (getIntent().hasExtra("housePlansList")) {
                    this.housePlans = getIntent().getParcelableArrayListExtra("housePlansList");
                }
                if (getIntent().hasExtra("POSITION")) {
                    this.position = getIntent().getIntExtra("POSITION", 0);
                }
                if (isFinaliseNeeded) {
                    finalisePlanLayout.setVisibility(View.GONE);
                } else {
                    finalisePlanLayout.setVisibility(View.GONE);
                }
            }
        }
        setupPagerAdapter();

        // Loads the starting page and, when the list is longer than the start index, the following
        // page too. loadPlanAt steps an index equal to the list size back by one. Example: with 3
        // plans and POSITION 2, page 2 loads, then loadPlanAt(3) is stepped back to 2 and page 2
        // loads again.
        if(this.housePlans != null){
            loadPlanAt(this.position);
            if(this.housePlans.size() > position){
                loadPlanAt(position + 1);
            }
        }else{

            // Without a list there is only page 0.
            loadPlanAt(0);
        }
    }

    /**
     * Builds a new adapter with one page per plan, each titled with the plan's title. It sets the
     * offscreen limit to the list size so that pages already loaded are not recreated when the
     * user swipes back. It must run before loadPlanAt, because loadVrDetails writes into
     * pagerAdapter.fragments by page index.
     */
    public final void setupPagerAdapter() {
        pagerAdapter = new PlansDetailsFragmentPagerAdapter(getSupportFragmentManager());

        if (this.housePlans != null) {
            for (int i = 0; i < this.housePlans.size(); i++) {
                pagerAdapter.addPage(i, this.housePlans.get(i).getTitle());
            }
            viewPager.setOffscreenPageLimit(housePlans.size());
        } else {
            viewPager.setOffscreenPageLimit(1);
        }
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Handles touches at the activity level so that a tap outside the visible popup menu closes
     * it. Returning true consumes that tap, so it does not also reach the view underneath.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //Dispatch the touch event to do the outside touch
        Rect outRect = new Rect();
        // The bounds are read before the visibility check, but they are used only while the menu
        // is visible; the raw touch point is compared against them.
        menuFrame.getGlobalVisibleRect(outRect);
        if (menuFrame.getVisibility() == View.VISIBLE) {
            if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                menuFrame.setVisibility(View.GONE);
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the runtime for a garbage collection when the screen is destroyed; the JVM treats
        // this only as a hint.
        Runtime.getRuntime().gc();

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
    public void onClick(View view) {
        // Dispatches on view id; an id with no case here falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.menu_icon:
                menuFrame.setVisibility(View.VISIBLE);
                break;

            case R.id.back_button:
                handleBackPress();
                break;

            case R.id.share_button:
                // Toggle the share bottom sheet
                toggleBottomSheet();
                break;

            // Menu rows hide the popup first, so it does not stay open over the share sheet or
            // during the download.
            case R.id.share_plan_linear:
                menuFrame.setVisibility(View.GONE);
                toggleBottomSheet();
                break;

            case R.id.download_plan_linear:
                menuFrame.setVisibility(View.GONE);
                downloadPlanPdf();
                break;

            // The toolbar bookmark icon and the bookmark menu row share one handler.
            case R.id.favourite_button:
                favourite_book_mark();
                break;
            case R.id.book_mark_linear:
                favourite_book_mark();
                break;
            case R.id.collapse_form_view:
                toggleBottomSheet();
                break;

            // Resolves the VR result of the current plan, or of page 0 when there is no list,
            // along with a request id and resource path. It then picks the first 2D image as the
            // plan image, or the first 3D image if there are no 2D images. isEmpty is called on
            // the image lists directly, so they must be non-null whenever the result is.
            case R.id.finalise_plan_linear:
                menuFrame.setVisibility(View.GONE);

                VRDesignLibraryDetailResult vrDesignLibraryDetailResult = null;
                String currentResourcePath = null;
                if (this.housePlans != null) {
                    long requestId;
                    if (this.housePlans.get(viewPager.getCurrentItem()).getMyDesignDetailVr() != null) {
                        requestId = this.housePlans.get(viewPager.getCurrentItem()).getMyDesignDetailVr().getServiceRequestId();
                    } else {
                        requestId = serviceRequestId;
                    }

                    vrDesignLibraryDetailResult = this.housePlans.get(viewPager.getCurrentItem()).getVrDesignLibraryDetailResult();
                    currentResourcePath = this.housePlans.get(viewPager.getCurrentItem()).getResourcePath();
                } else {
                    vrDesignLibraryDetailResult = pagerAdapter.getPageFragment(0).getGetVRResponse();
                }
                if (vrDesignLibraryDetailResult != null) {
                    String plansImage = null;
                    if (!vrDesignLibraryDetailResult.getTwoDimensionalImages().isEmpty()) {
                        plansImage = vrDesignLibraryDetailResult.getTwoDimensionalImages().get(0);
                    } else if (!vrDesignLibraryDetailResult.getThreeDimensionalImages().isEmpty()) {
                        plansImage = vrDesignLibraryDetailResult.getThreeDimensionalImages().get(0);
                    }
                }

                break;

            // With no break, the finalise button falls through into the experience_vr_layout case,
            // so both ids run the same code.
            case R.id.finalise_design_button:

            case R.id.experience_vr_layout:
                VRDesignLibraryDetailResult getVRResponse = null;
                if (this.housePlans != null) {
                    getVRResponse = this.housePlans.get(viewPager.getCurrentItem()).getVrDesignLibraryDetailResult();
                } else {
                    getVRResponse = pagerAdapter.getPageFragment(0).getGetVRResponse();
                }
                // Only a non-null 3D status other than "Not Completed" opens the booking screen;
                // "Not Completed" or a missing status does nothing.
                if (getVRResponse != null && getVRResponse.getThreeDStepViewStatus() != null) {
                    if (getVRResponse.getThreeDStepViewStatus().equals("Not Completed")) {
                    } else {
                        MyDesignDetailVr myDesignDetailVr = null;
                        long requestId;
                        VRDesignLibraryDetailResult vrPlotDetail = null;
                        String vrResourcePath = null;
                        // With a list, the request id comes from the plan's own MyDesignDetailVr
                        // when there is one, and falls back to the intent's serviceRequestId
                        // otherwise. Without a list, page 0's fragment supplies the VR result and
                        // design detail, paired with the intent's id and path.
                        if (this.housePlans != null) {
                            if (this.housePlans.get(viewPager.getCurrentItem()).getMyDesignDetailVr() != null) {
                                myDesignDetailVr = this.housePlans.get(viewPager.getCurrentItem()).getMyDesignDetailVr();
                                if (myDesignDetailVr != null) {
                                    requestId = myDesignDetailVr.getServiceRequestId();
                                } else {
                                    requestId = serviceRequestId;
                                }
                            } else {
                                requestId = serviceRequestId;
                            }

                            vrPlotDetail = this.housePlans.get(viewPager.getCurrentItem()).getVrDesignLibraryDetailResult();
                            vrResourcePath = this.housePlans.get(viewPager.getCurrentItem()).getResourcePath();
                        } else {
                            vrPlotDetail = pagerAdapter.getPageFragment(0).getGetVRResponse();
                            myDesignDetailVr = pagerAdapter.getPageFragment(0).getMyDesignDetailVr();
                            requestId = serviceRequestId;
                            vrResourcePath = resourcePath;
                        }
                        // The receiving screen gets the request id, resource path, design detail,
                        // bundle type and VR result under these keys; the design detail and VR
                        // result may be null.
                        Intent intent = new Intent(this, ScheduleUbsStoreVrActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong( "serviceRequestId", requestId );
                        bundle.putString( "resourcePath", vrResourcePath );
                        bundle.putParcelable("vr_detail", myDesignDetailVr);
                        bundle.putString( "bundleType", bundleType );
                        bundle.putSerializable("VR_PLOT_DETAIL", vrPlotDetail);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;
            // Flattens the 2D image list into a comma-separated string by stripping the brackets
            // and spaces from List.toString; for example, [a.png, b.png] becomes a.png,b.png. Any
            // space inside an entry is removed as well. The string is saved in shared preferences
            // and the 2D customiser is opened. This works only with a list, and it assumes the
            // plan's VR result is non-null.
            case R.id.customise_plan:
                if (this.housePlans != null) {
                    String twoDimensionalImages = this.housePlans.get(viewPager.getCurrentItem()).getVrDesignLibraryDetailResult().getTwoDimensionalImages().toString();
                    twoDimensionalImages = twoDimensionalImages.replace("[", "");
                    twoDimensionalImages = twoDimensionalImages.replace("]", "");
                    twoDimensionalImages = twoDimensionalImages.replace(" ", "");
                    SharedPreferencesHelper.getOrCreateInstance(this).setPlansDesignImageList(twoDimensionalImages);
                    Intent sharedIntent = new Intent(this, CustomizeTwoDPlanActivity.class);
                    sharedIntent.putExtra("plan_type", "Customized Floorplans");
                    sharedIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan");
                    startActivity(sharedIntent);
                }
                break;

            // Shares the design with the stored team. A stored team id of 0 means there is no
            // team, and a message is shown instead. When the network check fails, nothing is sent
            // and no message appears.
            case R.id.team_relative:
                ArrayList<Integer> teamIds = new ArrayList<>();

                if (SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId() == 0) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.no_team));
                } else {
                    teamIds.add(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId());

                    String contentType = "designLibrary";
                    ShareUtecRequest shareUtecRequest = new ShareUtecRequest(teamIds, uniqueId, contentType);
                    String type = "Plan Name".toLowerCase();
                    String name = titleView.getText().toString();

                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {

                        try {
                            TeamsCommunicator.getOrCreate(getApplicationContext()).shareUtecContent(shareUtecRequest, new PlansSwipeDetailNetworkListener(this));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                        }
                    }
                }
                break;
            case R.id.share_relative:
                // Any failure while sharing shows the default error, and the sheet stays as it is.
                try {
                    VRDesignLibraryDetailResult vrDesignResult;
                    String resourcePath;
                    // The local resourcePath shadows the field, so the else branch reads the field
                    // through this.
                    if (this.housePlans != null) {
                        vrDesignResult = this.housePlans.get(viewPager.getCurrentItem()).getVrDesignLibraryDetailResult();
                        resourcePath = this.housePlans.get(viewPager.getCurrentItem()).getResourcePath();
                    } else {
                        vrDesignResult = pagerAdapter.getPageFragment(0).getGetVRResponse();
                        resourcePath = this.resourcePath;
                    }
                    if (vrDesignResult != null) {
                        ShareHelper.getInstance().shareDesignLibrary(this, vrDesignResult, resourcePath);
                    }
                } catch (Exception ignored) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }
                break;
        }
    }

    /**
     * Code 123 is the one downloadPlanPdf passes to requestPermissions. When permission is
     * granted, the download is retried; otherwise a toast asks the user to enable storage. An
     * empty grantResults array, as when the request is cancelled, counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadPlanPdf();
            } else {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.enable_storage_permission), 2);
            }
        }
    }

    /**
     * The hardware back key goes through the same 3D check as the toolbar back button, so it may
     * not close the screen right away.
     */
    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * Any state other than expanded, including dragging or settling, counts as closed, so the
     * sheet is expanded. The blur overlay and the sheet's visibility change together with the
     * state, and the collapse icon switches between the down and up arrows.
     */
    public final void toggleBottomSheet() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheetView.setVisibility(View.VISIBLE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            blurView.setVisibility(View.GONE);
            bottomSheetView.setVisibility(View.GONE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Applies a VR result to the shared toolbar: it sets the title once, syncs the bookmark icon
     * when the favourite flag is present, and updates the finalise button from the 3D status. "Not
     * Completed" shows the button as the 3D experience action, "In Progress" hides it, and
     * "Completed" shows it as VR booking. Any other status, or a null field, leaves the matching
     * view unchanged. A null result does nothing.
     */
    public final void bindVrResult(VRDesignLibraryDetailResult getVRResponse) {
        if (getVRResponse != null) {
            if (isTitlePending && getVRResponse.getPlanName() != null) {
                isTitlePending = false;
                titleView.setText(getVRResponse.getPlanName());
            }
            if (getVRResponse.getIsFavourite() != null) {
                if (getVRResponse.getIsFavourite()) {
                    setFavouriteState(true);
                } else {
                    setFavouriteState(false);
                }
            }
            if (getVRResponse.getThreeDStepViewStatus() != null) {
                String status = getVRResponse.getThreeDStepViewStatus();
                switch (status) {
                    case "Not Completed":
                        findViewById(R.id.finalise_design_button).setVisibility(View.VISIBLE);
                        ((Button) findViewById(R.id.finalise_design_button)).setText(getResources().getString(R.string.experience_this_plan_in_3d));
                        break;
                    case "In Progress":
                        findViewById(R.id.finalise_design_button).setVisibility(View.GONE);
                        break;
                    case "Completed":
                        findViewById(R.id.finalise_design_button).setVisibility(View.VISIBLE);
                        ((Button) findViewById(R.id.finalise_design_button)).setText(getResources().getString(R.string.dl_book_vr_experience));
                        break;
                }
            }
        }
    }


    /**
     * Fetches everything one page needs. If there is a service request id, it first posts the
     * design-request detail call. It then requests VR details for the plan's resource path and, if
     * the plan has a unique id, the plan detail. Each listener is given the page index. When
     * offline, the empty view with a connection message replaces the options.
     */
    public final void loadPlanAt(int position) {
        if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
            emptyView.setVisibility(View.GONE);
            optionLayout.setVisibility(View.VISIBLE);
            // Zero means the intent carried no service request id.
            if(serviceRequestId != 0) {
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

                    try {
                        DesignLibraryServiceCommunicator.initialize(getApplicationContext())
                                .postDesignRequestDetail(serviceRequestId, new PlanDetailResponseListener(this, position));

                    } catch (RestError restError) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);

                    }
                }
            }

            // An index equal to the list size, which is what onCreate's position + 1 call gives
            // for the last page, is stepped back by one so the list read below stays in range.
            if (this.housePlans != null && this.housePlans.size() <= position) {
                position--;
            }

            // With a list, the field resourcePath is replaced by this page's path, so it follows
            // the last page loaded.
            if (housePlans != null) {
                resourcePath = this.housePlans.get(position).getResourcePath();
            }

            // A null path, possible when the extra was missing and there is no list, skips the VR
            // detail request.
            if (resourcePath != null) {

                if (serviceRequestId != 0) {
                    loadVrDetails(serviceRequestId, resourcePath, position);
                } else {
                    // -1 is sent as the design request id when the intent had none.
                    loadVrDetails(-1L, resourcePath, position);
                }
            }
            // Plans without a unique id keep the previous uniqueId and get no plan-detail call.
            if (this.housePlans != null && this.housePlans.size() > position && !TextUtils.isEmpty(this.housePlans.get(position).getUniqueId())) {
                uniqueId = this.housePlans.get(position).getUniqueId();
                String requestQuoteUniqueId = this.housePlans.get(position).getUniqueId();
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    emptyView.setVisibility(View.GONE);
                    try {
                        StylesDetailsRequest stylesDetailsRequest = new StylesDetailsRequest();
                        stylesDetailsRequest.setUnique_id(requestQuoteUniqueId);
                        DesignManagementPlansCommunicator.initInstance(getApplicationContext()).getDesignDetails(stylesDetailsRequest, new PlansDetailResponseListener(this, position));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }
                } else {
                    optionLayout.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    messageText.setText(getResources().getString(R.string.internet_connection_failed));
                }
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            optionLayout.setVisibility(View.GONE);
            messageText.setText(getResources().getString(R.string.internet_connection_failed));
        }
    }

    /**
     * If the plan already carries a VR result, it goes straight to that page's fragment and the
     * adapter is refreshed without a network call. Otherwise the result is requested by resource
     * path and design request id, and the listener is told the page index. The network check comes
     * first, so when offline even a plan that already has a result shows the connection message.
     */
    public final void loadVrDetails(Long serviceRequestId, String resourcePath, int position) {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            // housePlans.get(position) and fragments.get(position) both need position to be in
            // range; loadPlanAt has already stepped back an index equal to the list size.
            if (this.housePlans != null && this.housePlans.get(position).getVrDesignLibraryDetailResult() != null) {
                pagerAdapter.fragments.get(position).setGetVRResponse(this.housePlans.get(position).getVrDesignLibraryDetailResult());
                pagerAdapter.notifyDataSetChanged();
            } else {
                emptyView.setVisibility(View.GONE);
                try {
                    GetVRRequest getVRRequest = new GetVRRequest();
                    getVRRequest.setResourcePath(resourcePath);
                    getVRRequest.setDesignRequestId(serviceRequestId);

                    DesignLibraryServiceCommunicator.initialize(getApplicationContext())
                            .getDesignDetails(getVRRequest, new VrDetailResponseListener(this, position));

                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        } else {
            optionLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            messageText.setText(getResources().getString(R.string.internet_connection_failed));
        }
    }

    /**
     * Downloads the current page's plan PDF once storage permission is granted. Without
     * permission, it either shows a rationale dialog, whose dismissal PlansSwipeDismissListener
     * handles, or requests the permission with code 123, and onRequestPermissionsResult calls back
     * here on grant. With permission, the current fragment's PDF link is sent to the watermark
     * service with PlansSwipeDownloadListener. If there is no link, no network, or any exception,
     * nothing happens.
     */
    public final void downloadPlanPdf() {

        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                String title;
                title = getString(R.string.storage_access_needed);
                alertDialogBuilder.setTitle(title);
                alertDialogBuilder.setPositiveButton(android.R.string.ok, null);
                alertDialogBuilder.setMessage(getResources().getString(R.string.please_confirm_storage_access) + " " + getResources().getString(R.string.download_this_plan));
                alertDialogBuilder.setOnDismissListener(new PlansSwipeDismissListener(this));
                // The dialog is not shown while the activity is finishing, because showing a
                // window for a finishing activity can throw.
                if (isFinishing()) {
                    return;
                }
                alertDialogBuilder.show();

            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{WRITE_EXTERNAL_STORAGE},
                        123);
            }
        } else {
            // pagerAdapter is null only before setupPagerAdapter has run.
            if (pagerAdapter != null && pagerAdapter.getPageFragment(viewPager.getCurrentItem()).getPDFDownloadLink() != null) {
                String url = pagerAdapter.getPageFragment(viewPager.getCurrentItem()).getPDFDownloadLink();
                if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                    try {
                        WatermarkRequest watermarkRequest = new WatermarkRequest();
                        watermarkRequest.setUrl(url);
                        WaterMarkServiceCommunicator.getOrCreateInstance(this).addWatermark(watermarkRequest, new PlansSwipeDownloadListener(this));

                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }


    /**
     * Closes the screen unless the current plan's 3D step is "Completed". In that case it asks the
     * service whether a 3D reaction was already submitted, passing a listener tagged "3D", and
     * leaves the screen open. If that check cannot run, because the device is offline or RestError
     * is thrown, the screen also stays open.
     */
    public final void handleBackPress() {
        if (pagerAdapter != null) {
            VRDesignLibraryDetailResult getVRResponse = null;
            MyDesignDetailVr myDesignDetailVr = null;
            long requestId;
            if (this.housePlans != null) {
                getVRResponse = this.housePlans.get(viewPager.getCurrentItem()).getVrDesignLibraryDetailResult();
                myDesignDetailVr = this.housePlans.get(viewPager.getCurrentItem()).getMyDesignDetailVr();
            } else {
                getVRResponse = pagerAdapter.getPageFragment(0).getGetVRResponse();
                myDesignDetailVr = pagerAdapter.getPageFragment(0).getMyDesignDetailVr();
            }
            // The request id comes from the design detail when there is one, and falls back to the
            // intent's id otherwise.
            if (myDesignDetailVr != null) {
                requestId = myDesignDetailVr.getServiceRequestId();
            } else {
                requestId = serviceRequestId;
            }
            if (getVRResponse != null && getVRResponse.getThreeDStepViewStatus() != null) {
                if (getVRResponse.getThreeDStepViewStatus().equals("Completed")) {
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                        try {
                            DesignLibraryServiceCommunicator.initialize(getApplicationContext()).isReactionSubmitted(requestId, "3D", new PlansSwipeResponseListener(this, "3D"));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }

        } else
            finish();
    }


    /**
     * Finishes the screen only for a success response whose result says a reaction was submitted.
     * A false flag leaves the screen open with no message. A missing result or flag, or a status
     * other than success, shows the default error. The cast assumes every success response here is
     * a RequestForFeedbackStatusResponse.
     */
    public final void handleFeedbackStatus(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            RequestForFeedbackStatusResponse getFeedbackStatusResposne = (RequestForFeedbackStatusResponse) response;

            if (getFeedbackStatusResposne.getResult() != null && getFeedbackStatusResposne.getResult().getIsReactionSubmitted() != null) {
                if ( getFeedbackStatusResposne.getResult().getIsReactionSubmitted() ) {
                    finish();
                }
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    /**
     * Keeps the isFavourite flag and the bookmark icon in step: the filled icon for a favourite
     * and the white icon otherwise.
     */
    public final void setFavouriteState(boolean isFavourite) {
        this.isFavourite = isFavourite;

        if (isFavourite) {
            favouriteButton.setImageResource(R.drawable.ic_bookmark_filled);
        } else {
            favouriteButton.setImageResource(R.drawable.ic_bookmark_white_icon);
        }
    }

    /**
     * Toggles the bookmark on the current plan, identified by its id, through the favourites
     * service. It sets the icon state before sending, and again in the RestError handler. It does
     * nothing when there is no plan list or the network check fails.
     */
    private void favourite_book_mark() {
        if (this.housePlans == null) {
            return;
        }
        int pos = viewPager.getCurrentItem();
        if (isFavourite) {
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
                FavouriteLikeRequest request = new FavouriteLikeRequest();
                // The event type is sent in lower case as "plan", with app id 1 and the plan's id
                // as the object.
                request.setEvent_for("Plan".toLowerCase());
                request.setApp_id(1);
                request.setObject_id(this.housePlans.get(pos).getId());
                request.setAppId(null);

                try {
                    setFavouriteState(false);
                    DesignManagementEventsCommunicator.initInstance(getApplicationContext())
                            .removeFavorite(request, new PlansSwipeRemoveFavouriteListener(this));
                } catch (RestError restError) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    setFavouriteState(true);
                }
            }
        } else {
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
                FavouriteLikeRequest request = new FavouriteLikeRequest();
                request.setEvent_for("Plan".toLowerCase());
                request.setApp_id(1);
                request.setObject_id(this.housePlans.get(pos).getId());
                request.setAppId(null);

                try {
                    setFavouriteState(false);
                    DesignManagementEventsCommunicator.initInstance(getApplicationContext())
                            .addFavorite(request, new PlansSwipeDetailResponseListener(this));
                } catch (RestError restError) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    setFavouriteState(false);
                }
            }
        }
    }

    /**
     * Returns the path set most recently by onCreate or loadPlanAt, which may be null if the extra
     * was missing.
     */
    public String getResourcePath() {
        return resourcePath;
    }

    /**
     * Returns the id from the intent extras, or 0 when none was passed.
     */
    public long getServiceRequestId() {
        return serviceRequestId;
    }
}
