/*
 * Shows the summary screen of a 2D plan service request. It fetches the saved draft for the
 * request id held in PlansRoomSingletonClass, and when the draft arrives through
 * onGetDraftResponse, bindDraftResponse fills in plot sides, compass, family and vastu details,
 * the image grids and a tab pager with one tab per floor. The draft is requested in onCreate,
 * again in every onResume, and again after an OK result for request code 292, so binding can run
 * several times while the screen is open. State passes through PlansRoomSingletonClass:
 * bindDraftResponse writes the floor count, vendor id and config id there, and saveOrderDetails
 * and openAdditionalPayment read them back. When an order-details reply arrives, a zero or missing
 * payable amount leads to saveOrderDetails and any other amount opens the additional payment
 * screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.ImageAdapter;
import com.ralrenor.utecPartner.adapters.PlansRoomPagerAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.IndividialBundlePricingServiceCommunicator;
import com.ralrenor.utecPartner.databinding.ActivitySummaryTwodBinding;
import com.ralrenor.utecPartner.fragments.PlansSummaryAdditionalFragment;
import com.ralrenor.utecPartner.fragments.PlansSummaryFloorFiveFragment;
import com.ralrenor.utecPartner.fragments.PlansSummaryFloorFourFragment;
import com.ralrenor.utecPartner.fragments.PlansSummaryFloorOneFragment;
import com.ralrenor.utecPartner.fragments.PlansSummaryFloorThreeFragment;
import com.ralrenor.utecPartner.fragments.PlansSummaryFloorTwoFragment;
import com.ralrenor.utecPartner.fragments.PlansSummaryGroundFloorFragment;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.RoomRequirementsFragmentModel;
import com.ralrenor.utecPartner.models.TwodObjectMain;
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.PlotDimensions;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.MainRoadDirectionData;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.utils.PaymentSummarySingleton;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.CustomTabLayout;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Receives three asynchronous callbacks: the fetched draft, the result of saving a draft, and the
 * order details. Each one runs against the views and fields of this instance.
 */
@Instrumented
public class SummaryTwodActivity extends BaseActivity implements CommonApiClass.ReturnGetDraftInterface, OrderDetailsCommunicator.GetOrderDetailsInterface, CommonApiClass.ReturnSaveDraftInterface {

    public static final String TAG = SummaryTwodActivity.class.getSimpleName();
    /**
     * Inflated in onCreate before any other view is touched. Every method below that reaches views
     * through binding therefore needs onCreate to have run first.
     */
    public ActivitySummaryTwodBinding binding;

    /**
     * Static, so it refers to the pager of whichever instance ran onCreate last. setupPlansPager
     * sets the adapter on this instance's binding pager instead.
     */
    public static ViewPager viewPager;

    public TextView numFloorsText, roomDetailsText;
    public TextView sideOneVal, sideTwoVal, sideThreeVal, sideFourVal;
    public ImageView sideOneLineImage, sideTwoLineImage, sideThreeLineImage, sideFourLineImage;
    public TextView sideOneLineText, sideTwoLineText, sideThreeLineText, sideFourLineText;
    public Canvas borderCanvas;
    public Canvas sketchCanvas;
    public ImageView constructibleImage;
    /**
     * Plot area exactly as the draft returned it, stored as text by bindDraftResponse. The upload
     * callback in capturePlotImage parses it back into a double for the saved draft.
     */
    public String plotAreaString;
    /**
     * Plot width as text from the draft. It is parsed with Double.valueOf in bindDraftResponse and
     * with Double.parseDouble in the upload success callback.
     */
    public String plotWidthString;
    /**
     * Width parsed from plotWidthString. Sides one and three of the plot show this value.
     */
    public Double plotWidth;
    /**
     * Area divided by width, rounded to two decimals. For area 1200 and width 35 the quotient is
     * 34.2857…, which is formatted as "34.29" and parsed back to 34.29. Sides two and four show
     * this value.
     */
    public Double plotLength;
    public UtecLoaderView loader;
    public AppCompatImageView compassImage;
    /**
     * Snapshot of plotLayout taken by capturePlotImage. The method both encodes it and writes it
     * to the cache file.
     */
    public Bitmap plotBitmap;
    /**
     * Set by both upload callbacks. Only the success path also sets an empty unique id and
     * isDeleted 0 and then sends the image with a draft save.
     */
    public SaveDraftImageUpload plotImageUpload;

    /**
     * Stays 0 until it is copied from the singleton, which happens in onCreate when the id is
     * non-null, in every bindDraftResponse and in openAdditionalPayment.
     */
    public long serviceRequestId = 0L;

    /**
     * Null until bindDraftResponse takes it from the singleton. drawPlotSketch reads it without a
     * null check, so it may only be called after that assignment, as bindDraftResponse does.
     */
    public TwodObjectMain twodObject;
    /**
     * Replaced in setupRoughSketchRecyclerView by the list the singleton returns. The empty list
     * is only what it holds before the first bind.
     */
    public ArrayList<String> roughSketchImageList = new ArrayList<>();

    /**
     * The rough-sketch adapter. setupRoughSketchRecyclerView creates a new one on every bind.
     */
    public ImageAdapter imageAdapter;

    public ImageView sideOneImage, sideTwoImage, sideThreeImage, sideFourImage;
    /**
     * Default outline corners in sketch-bitmap pixels: a rectangle inset 18 from the top left, 626
     * − 18 = 608 wide and 371 − 18 = 353 tall. drawPlotSketch(true) draws these corners unchanged,
     * and drawPlotSketch(false) overwrites them with the bitmap's own corners.
     */
    public double point1X = 18, point1Y = 18, point2X = 626, point2Y = 18;
    public double point3X = 18, point3Y = 371, point4X = 626, point4Y = 371;
    /**
     * Assigned in onResume, so it is null between onCreate and the first onResume.
     */
    public SharedPreferencesHelper preferences;
    public ConstraintLayout plotLayout;
    /**
     * Filled from the draft's personal info in bindDraftResponse. saveOrderDetails and
     * openAdditionalPayment send it, and it stays 0 if neither has had a bound draft yet.
     */
    public Long userId = 0L;
    /**
     * Transaction type from the first entry of the latest order-details reply. openPaymentSuccess
     * passes it as the "payable" extra, and it is an empty string until a reply with results
     * arrives.
     */
    public String transactionType = "";

    /**
     * Sends a zero-amount order with no add-ons for the current request, built from the plot area,
     * pincode, floor count and vendor id in the singleton. When the network check fails, nothing
     * is sent and the loader is not shown.
     */
    public final void saveOrderDetails() {
        SaveOrderDetailsRequest request;

        try {
            if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {

                // The loader is shown before the request is built. If anything below throws, the
                // catch hides it again, so a failed build does not leave it spinning.
                binding.utecLoader.showUtecLoader(this);

                request = new SaveOrderDetailsRequest();
                request.setPlatformId(Constants.PLATFORMID);
                request.setTotalPlotArea(PlansRoomSingletonClass.getInstance().getPlotArea());

                request.setUserId(userId);

                request.setPincode(PlansRoomSingletonClass.getInstance().getPinCode());
                request.setFloorCount(PlansRoomSingletonClass.getInstance().getFloorCount());

                // The amount is fixed at 0 and the add-on list is empty, so the order describes
                // the base request only.
                request.setAmount((double) 0);

                request.setVendorId(PlansRoomSingletonClass.getInstance().getVendorId());

                request.setAddOnId(new ArrayList<>());

                request.setTransactionType("ORIGINAL_TRANSACTION");

                // In a bundle flow, the singleton's own id is passed to the helper as the
                // individual service, and the request carries the bundle's service id instead.
                // Otherwise the singleton id goes out directly.
                if (HelperDataBundle.Companion.getBundleSR()) {
                    HelperDataBundle.Companion.setIndividualService(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                    request.setServiceRequestId(HelperDataBundle.Companion.getBundleServiceId());
                } else {
                    request.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                }
                // The reply goes to SummaryTwodResponseListener, which is constructed with this
                // activity.
                new IndividialBundlePricingServiceCommunicator(this).saveOrderDetails(request, new SummaryTwodResponseListener(this));
            }
        } catch (Exception e) {
            binding.utecLoader.dismissUtecLoader(this);
            e.printStackTrace();
        }
    }

    /**
     * Builds the summary tabs from the floor description: one tab for the bottom floor, one for
     * each upper floor, and a last "Additional" tab. The tab texts are then styled. Worked
     * example: "Ground + 2 floors" contains "Ground", so the bottom floor is "Ground floor". It
     * does not contain "1" but does contain "2", so the tabs become Ground, Floor one, Floor two
     * and Additional.
     */
    public final void setupPlansPager() {

        // getNumberOfFloors must be non-null here, because contains is called on it before any
        // emptiness check. An empty value gives "Stilt floor".
        if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("Ground")) {
            PlansRoomSingletonClass.getInstance().getTwodObjectMain().setBottomFloor("Ground floor");
        } else {
            PlansRoomSingletonClass.getInstance().getTwodObjectMain().setBottomFloor("Stilt floor");
        }

        PlansRoomSingletonClass.getInstance().getTwodObjectMain().getBottomFloor();
        PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors();

        ArrayList<RoomRequirementsFragmentModel> summaryFragments = new ArrayList<>();
        // The bottom floor was set just above, so only the floor count can fail this test. An
        // empty count skips every floor tab and leaves only the Additional tab.
        if (!TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getTwodObjectMain().getBottomFloor()) && !TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors())) {
            // Both branches use the same ground-floor fragment and differ only in the tab title.
            if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getBottomFloor().equals("Ground floor")) {
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryGroundFloorFragment(), getResources().getString(R.string.ground)));
            } else {
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryGroundFloorFragment(), getResources().getString(R.string.str_stilt)));
            }

            // The digits are tested in the order 1 to 5 and the first match wins. Each branch adds
            // floors one through N, so "Stilt + 3 floors" gives Floor one, Floor two and Floor
            // three. "Stilt floor" contains no digit and adds no upper floors.
            if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("1")) {
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
            } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("2")) {
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));
            } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("3")) {
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorThreeFragment(), getResources().getString(R.string.str_floor_three)));
            } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("4")) {
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorThreeFragment(), getResources().getString(R.string.str_floor_three)));
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorFourFragment(), getResources().getString(R.string.str_floor_four)));
            } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("5")) {
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorOneFragment(), getResources().getString(R.string.str_floor_one)));
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorTwoFragment(), getResources().getString(R.string.str_floor_two)));
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorThreeFragment(), getResources().getString(R.string.str_floor_three)));
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorFourFragment(), getResources().getString(R.string.str_floor_four)));
                summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryFloorFiveFragment(), getResources().getString(R.string.str_floor_five)));
            }
        }
        // Added after the floor tabs in every case, so Additional is always the last page.
        summaryFragments.add(new RoomRequirementsFragmentModel(new PlansSummaryAdditionalFragment(), getResources().getString(R.string.str_additional)));

        // setupWithViewPager takes the tab titles from this adapter, which is why the tab loop
        // below can copy tab.getText() into each custom view.
        PlansRoomPagerAdapter pagerAdapter = new PlansRoomPagerAdapter(getSupportFragmentManager(), summaryFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Loaded once and captured by the listener below, so every restyle uses the same typeface.
        Typeface typeface = ResourcesCompat.getFont(this, R.font.notosans);

        // Replaces each tab's label with a bold 12sp all-caps TextView. Tab 0 starts orange and
        // the others light, matching the pager, which opens on page 0.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);

            if (tab != null) {
                TextView tabView = new TextView(this);
                tab.setCustomView(tabView);
                tabView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabView.setText(tab.getText());
                tabView.setTextSize(12f);
                tabView.setTypeface(typeface, Typeface.BOLD);

                if (i == 0) {
                    tabView.setTextColor(getResources().getColor(R.color.orange_dark));
                } else {
                    tabView.setTextColor(getResources().getColor(R.color.text_color_light));
                }
                tabView.setAllCaps(true);
            }
        }

        // Selected and reselected tabs turn orange and unselected tabs turn light grey, using the
        // same size, typeface and caps as the loop above. bindDraftResponse calls setupPlansPager
        // on every draft, and each call adds another listener here.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab layout's first child is the strip that holds one view per tab. The tab's
                // position indexes that strip, and its TextView children are restyled.
                ViewGroup vgTab = (ViewGroup) ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTextSize(12f);
                        ((TextView) tabViewChild).setTypeface(typeface, Typeface.BOLD);
                        ((TextView) tabViewChild).setAllCaps(true);
                        ((TextView) tabViewChild).setTextColor(getResources().getColor(R.color.orange_dark));

                        //save tab fields data to class
                        PlansRoomSingletonClass.getInstance().setGroundFloorList(PlansSummaryGroundFloorFragment.groundFloorList);
                        // On each selection, the static lists of the ground, first, second and
                        // third floor fragments and the additional fragment are copied into the
                        // singleton. This runs once for every TextView child found in the tab.
                        PlansRoomSingletonClass.getInstance().setFloorOneList(PlansSummaryFloorOneFragment.floorOneList);
                        PlansRoomSingletonClass.getInstance().setFloorTwoList(PlansSummaryFloorTwoFragment.floorTwoList);
                        PlansRoomSingletonClass.getInstance().setFloorThreeList(PlansSummaryFloorThreeFragment.floorThreeList);
                        PlansRoomSingletonClass.getInstance().setAdditionPlansDetails(PlansSummaryAdditionalFragment.additionPlansDetails);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                // Same strip lookup as onTabSelected. Only the colour differs, and no data is
                // copied.
                ViewGroup vgTab = (ViewGroup) ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTextSize(12f);
                        ((TextView) tabViewChild).setAllCaps(true);
                        ((TextView) tabViewChild).setTypeface(typeface, Typeface.BOLD);
                        ((TextView) tabViewChild).setTextColor(getResources().getColor(R.color.text_color_light));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting keeps the orange colour. Like unselect, it copies no fragment data.
                ViewGroup vgTab = (ViewGroup) ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTextSize(12f);
                        ((TextView) tabViewChild).setAllCaps(true);
                        ((TextView) tabViewChild).setTypeface(typeface, Typeface.BOLD);
                        ((TextView) tabViewChild).setTextColor(getResources().getColor(R.color.orange_dark));
                    }
                }
            }
        });

        // The limit equals the page count, so each page on either side of the current one stays
        // created instead of being torn down when off screen.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * This method will be invoked when a new page becomes selected. Animation is not
             * necessarily complete.
             *
             * @param position Position index of the new selected page.
             */
            @Override
            public void onPageSelected(int position) {

            }

            /**
             * This method will be invoked when the current page is scrolled, either as part
             * of a programmatically initiated smooth scroll or a user initiated touch scroll.
             *
             * @param position             Position index of the first page currently being displayed.
             *                             Page position+1 will be visible if positionOffset is nonzero.
             * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
             * @param positionOffsetPixels Value in pixels indicating the offset from position.
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /**
             * Called when the scroll state changes. Useful for discovering when the user
             * begins dragging, when the pager is automatically settling to the current page,
             * or when it is fully stopped/idle.
             *
             * @param state The new scroll state.
             * @see ViewPager#SCROLL_STATE_IDLE
             * @see ViewPager#SCROLL_STATE_DRAGGING
             * @see ViewPager#SCROLL_STATE_SETTLING
             */
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sets up the screen and starts the first draft fetch. onResume fetches again right after, so
     * a fresh start issues two fetch requests.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The process default locale is set to English before any view is inflated, so later
        // default-locale formatting follows English rules.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);

        binding = ActivitySummaryTwodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The same "Service Details Submitted" event goes to two analytics calls. The
        // string-valued map receives the request id through Long.toString, and the object-valued
        // map receives the Long itself.
        Map<String, String> facebookEventValue = new HashMap<>();
        facebookEventValue.put("ServiceName", "2D");
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("ServiceName", "2D");
        eventValue.put("ScreenName", "Summary");
        facebookEventValue.put("ScreenName", "Summary");

        facebookEventValue.put("SRID", Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId()));
        eventValue.put("SRID", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", eventValue);
        FacebookUtils.logEvent("Service Details Submitted", facebookEventValue, this);

        CustomTabLayout tabLayout = findViewById(R.id.tab_layout);
        // Assigns the static pager field from this instance's layout.
        viewPager = findViewById(R.id.view_pager);
        LinearLayout homeDetailsCard = findViewById(R.id.home_details_card);
        // Loader passed to every getDraft and saveDraft call and dismissed in bindDraftResponse
        // and onOrderDetailsReceived.
        loader = findViewById(R.id.utec_loader_view);
        TextView planName = findViewById(R.id.name_text);
        LinearLayout homePlanCard = findViewById(R.id.plot_details_card);
        RelativeLayout detailsContent = findViewById(R.id.plot_details_content);
        ImageView plotImage = findViewById(R.id.plot_image);
        LinearLayout homeDetailsLayout = findViewById(R.id.home_details_card);
        RelativeLayout homeDetailsContent = findViewById(R.id.home_details_content);

        LinearLayout callDetailsCard = findViewById(R.id.call_details_card);

        // Views that bindDraftResponse and drawPlotSketch write to. They must be looked up here,
        // before the first draft callback can arrive.
        sideOneImage = findViewById(R.id.side_1_image);
        sideTwoImage = findViewById(R.id.side_2_image);
        sideThreeImage = findViewById(R.id.side_3_image);
        sideFourImage = findViewById(R.id.side_4_image);
        ImageView imgView = findViewById(R.id.plot_image);
        numFloorsText = findViewById(R.id.num_floors_txt);
        roomDetailsText = findViewById(R.id.room_details);
        sideOneVal = findViewById(R.id.side_one_val);
        sideTwoVal = findViewById(R.id.side_two_val);
        sideThreeVal = findViewById(R.id.side_three_val);
        sideFourVal = findViewById(R.id.side_four_val);
        sideOneLineImage = findViewById(R.id.imgSideOneLine);
        sideTwoLineImage = findViewById(R.id.imgSideTwoLine);
        sideThreeLineImage = findViewById(R.id.imgSideThreeLine);
        sideFourLineImage = findViewById(R.id.imgSideFourLine);
        sideOneLineText = findViewById(R.id.tvSideOneLine);
        sideTwoLineText = findViewById(R.id.tvSideTwoLine);
        sideThreeLineText = findViewById(R.id.tvSideThreeLine);
        sideFourLineText = findViewById(R.id.tvSideFourLine);
        constructibleImage = findViewById(R.id.constructible_image);
        compassImage = findViewById(R.id.comp_direction);
        plotLayout = findViewById(R.id.plot_rl);

        MainRoadDirectionData draftData = new MainRoadDirectionData();

        // Each button gets a listener object constructed with this activity.
        binding.pdfButton.setOnClickListener(new SummaryPdfClickListener(this));

        binding.toggleExpandButton.setOnClickListener(new ToggleExpandClickListener(this));

        binding.nextButton.setOnClickListener(new SummaryTwodNextClickListener(this));

        binding.twodButton.setOnClickListener(new SummaryTwodClickListener(this));

        binding.floorSelectionButton.setOnClickListener(new TwodFloorSelectionClickListener(this));

        binding.expandButton.setOnClickListener(new SummaryTwodExpandClickListener(this));

        binding.openPlansButton.setOnClickListener(new OpenPlansFamilyClickListener(this));

        binding.sketchButton.setOnClickListener(new SummaryTwodSketchClickListener(this));

        binding.floorDetailButton.setOnClickListener(new SummaryOpenFloorDetailListener(this));

        binding.planButton.setOnClickListener(new SummaryTwodPlanClickListener(this));

        binding.twodButton2.setOnClickListener(new SummaryTwodClickListener2(this));

        binding.toggleButton.setOnClickListener(new SummaryTwodToggleListener(this));

        binding.callScheduleButton.setOnClickListener(new TwodCallScheduleClickListener2(this));

        binding.backButton.setOnClickListener(new BackPressClickListener(this));

        binding.orderDetailsButton.setOnClickListener(new OrderDetailsClickListener(this));

        // The fetch is asynchronous. The result arrives in onGetDraftResponse, which binds the whole
        // screen.
        CommonApiClass.getDraft(this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), loader);
        // The id is boxed, so it is checked for null before being unboxed into the primitive
        // field.
        if (null != (PlansRoomSingletonClass.getInstance().getServiceRequestId())) {
            serviceRequestId = PlansRoomSingletonClass.getInstance().getServiceRequestId();
        }

        if (twodObject != null) {

            if (!TextUtils.isEmpty(twodObject.getPlotArea())) {
                String areaFloor = twodObject.getPlotArea();
                final String[] split = areaFloor.split("\\s+");
                String area = split[0];
                String sqFt = split[1];
            }
            if (!TextUtils.isEmpty(twodObject.getNumberOfFloors())) {
                twodObject.getNumberOfFloors();
            }
        }
    }

    /**
     * Gets the preferences helper and fetches the draft again, so returning to this screen rebinds
     * it from fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        preferences.getCacheAddressCity();
        CommonApiClass.getDraft(this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), loader);
    }

    /**
     * Renders plotLayout to a bitmap and writes the PNG bytes to a cache file. It then uploads the
     * file, and on success saves a draft with the plot dimensions and the uploaded image URL.
     * bindDraftResponse calls it once while the stored entrance flag is "1".
     */
    public final void capturePlotImage() {
        // The view's drawing cache is enabled, built and copied with Bitmap.createBitmap. It is
        // then disabled, so plotBitmap keeps its own pixels after the cache is released.
        plotLayout.setDrawingCacheEnabled(true);
        plotLayout.buildDrawingCache(false);
        plotLayout.setBackgroundColor(Color.WHITE);
        plotLayout.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
        plotBitmap = Bitmap.createBitmap(plotLayout.getDrawingCache(false));
        plotLayout.setDrawingCacheEnabled(false);

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        plotBitmap.compress(Bitmap.CompressFormat.PNG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, byteStream);
        byte[] byteArray = byteStream.toByteArray();

        String encodeImage = Base64.encodeToString(byteArray, 0);

        // Shown before the file work. It is hidden when writing the file fails or the upload
        // reports failure. On success it is handed to saveDraft.
        loader.showUtecLoader(this);

        File f;
        String ext;
        try {
            File file;

            // The name ends in .jpg while the bytes are PNG. This name is also the source of the
            // extension used below.
            file = new File(getCacheDir(), "plot_image" + ".jpg");
            // If the file is left from an earlier capture, createNewFile returns false and the
            // stream below overwrites its contents.
            file.createNewFile();

            Bitmap bitmap = plotBitmap;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
            byte[] image = bos.toByteArray();

            FileOutputStream fos = new FileOutputStream(file);
            fos.write(image);
            fos.flush();
            fos.close();

            f = new File(file.getPath());
            ext = file.getPath();
        } catch (Exception e) {
            new StringBuilder("getPlotImage: ").append(e.getMessage()).toString();
            // Any failure to create or write the file hides the loader and ends the method before
            // an upload is set up.
            loader.dismissUtecLoader(this);
            return;
        }

        try {
            Objects.requireNonNull(ext);
            // ext holds the full path. The part after the last '/' is "plot_image.jpg", and
            // cutting at the last '.' leaves the file name "plot_image".
            String fileExtension = ext.substring(ext.lastIndexOf('/') + 1);
            Objects.requireNonNull(fileExtension);
            String fileName = fileExtension.substring(0, fileExtension.lastIndexOf('.'));

            UploadFileModal uploadModalSigned = new UploadFileModal();
            // Upload URL and failure flag start empty. The upload fills them in and returns the
            // record to the listener.
            uploadModalSigned.setUploadURL("");
            uploadModalSigned.setIsUploadFailed("");
            uploadModalSigned.setFilePath(ext);
            uploadModalSigned.setFileName(fileName);
            uploadModalSigned.setFileUri(String.valueOf(Uri.fromFile(f)));
            // For a file URI ending in plot_image.jpg this gives "jpg", so the non-empty check
            // below passes.
            uploadModalSigned.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(f).toString()));
            // A fresh generated id for each capture.
            uploadModalSigned.setId(CommonUtils.getAutoGeneratedID());

            if (!uploadModalSigned.getFileExtension().isEmpty()) {

                UploadFile uploadFile = new UploadFile(this, uploadModalSigned, UploadFile.ModuleName.THREE_D);
                uploadFile.compressAndUpload();

                uploadFile.setUploadFileListeners(new UploadFileListener() {
                    @Override
                    public void onSuccess(UploadFileModal uploadModal, int statusCode) {

                        GsonInstrumentation.toJson(new Gson(), uploadModal);
                        // The listener callbacks post their work to the main thread because they
                        // update the loader and fields the UI reads.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SaveDraftImageUpload image = new SaveDraftImageUpload();
                                image.setUniqueId("");
                                image.setFileName("plot_image.jpg");
                                image.setCurrentStep("plotWallShare");
                                image.setIsDeleted(0);
                                image.setPlotImageUrl(uploadModal.getUploadURL());
                                // The success record carries an empty unique id and isDeleted 0,
                                // and it is sent with the draft below.
                                plotImageUpload = image;
                                // Without a network, the image record is kept but no draft save is
                                // sent.
                                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

                                    PlotDimensions dimensions = new PlotDimensions();
                                    // Both strings were set by bindDraftResponse before it called
                                    // this method, so they are non-null by the time the upload
                                    // succeeds.
                                    dimensions.setPlotArea(Double.parseDouble(plotAreaString));
                                    dimensions.setPlotAreaUnit("sq.ft");
                                    dimensions.setPlotWidth(Double.parseDouble(plotWidthString));
                                    dimensions.setPlotWidthUnit("ft");
                                    dimensions.setPlotDimensionSaved(true);
                                    SaveDraftRequestThreeD draftRequest = new SaveDraftRequestThreeD();
                                    draftRequest.setServiceTab("plot_dimension");
                                    draftRequest.setPlotDimensions(dimensions);
                                    // The Long id goes through intValue before being cast back to
                                    // long. Ids within int range pass unchanged, and larger ones
                                    // keep only their low 32 bits.
                                    draftRequest.setServiceRequestId((long) PlansRoomSingletonClass.getInstance().getServiceRequestId().intValue());
                                    draftRequest.setPlotImage(plotImageUpload);
                                    // The result of the save arrives in onSaveDraftResponse.
                                    CommonApiClass.saveDraft(SummaryTwodActivity.this, draftRequest, loader);

                                }

                            }
                        });
                    }

                    @Override
                    public void onFailed(UploadFileModal uploadModal, int statusCode) {
                        GsonInstrumentation.toJson(new Gson(), uploadModal);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SaveDraftImageUpload image = new SaveDraftImageUpload();
                                image.setFileName("plot_image.jpg");
                                image.setCurrentStep("plotWallShare");
                                image.setPlotImageUrl(uploadModal.getUploadURL());
                                plotImageUpload = image;
                                loader.dismissUtecLoader(SummaryTwodActivity.this);
                            }
                        });
                    }
                });
            }

        } catch (Exception e) {
            // Upload setup errors are ignored
        }

    }

    /**
     * Draws the plot outline for the constructible area onto a bitmap the size of the initial_plot
     * drawable and shows it, then labels the four side gaps in feet. With setFalse true the stored
     * corner points are used as they are. With false they are first reset to the bitmap's own
     * corners, for example 0,0 and width,height.
     */
    public final void drawPlotSketch(boolean setFalse) {
        twodObject.getSideOneGap();
        twodObject.getSideTwoGap();
        twodObject.getSideThreeGap();
        twodObject.getSideFourGap();

        Bitmap topBottom;
        topBottom = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.initial_plot);

        // Both bitmaps match the drawable's decoded size. The outline coordinates are pixels in
        // this space.
        Bitmap bg = Bitmap.createBitmap(topBottom.getWidth(), topBottom.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap sketchBitmap = Bitmap.createBitmap(topBottom.getWidth(), topBottom.getHeight(), Bitmap.Config.ARGB_8888);

        if (!setFalse) {
            point1X = 0;
            point1Y = 0;
            point2X = topBottom.getWidth();
            point2Y = 0;
            point3X = 0;
            point3Y = topBottom.getHeight();
            point4X = topBottom.getWidth();
            point4Y = topBottom.getHeight();
            topBottom.getWidth();
            topBottom.getWidth();
            topBottom.getHeight();
            topBottom.getHeight();
        }

        // The border canvas traces the four edges of its own bitmap in light grey. The outline is
        // drawn on a separate bitmap.
        borderCanvas = new Canvas(bg);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.text_color_light));
        paint.setStrokeWidth(4);

        sketchCanvas = new Canvas(sketchBitmap);

        Paint sketchPaint = new Paint();
        sketchPaint.setStyle(Paint.Style.STROKE);
        sketchPaint.setColor(getResources().getColor(R.color.violet));
        sketchPaint.setStrokeWidth(4);

        borderCanvas.drawLine(0.0F, 0.0F, (float) topBottom.getWidth(), 0.0F, paint);
        borderCanvas.drawLine(0.0F, 0.0F, 0.0F, (float) topBottom.getHeight(), paint);
        borderCanvas.drawLine((float) topBottom.getWidth(), 0.0F, (float) topBottom.getWidth(), (float) topBottom.getHeight(), paint);
        borderCanvas.drawLine(0.0F, (float) topBottom.getHeight(), (float) topBottom.getWidth(), (float) topBottom.getHeight(), paint);

        Path polyPath = new Path();
        // Define a polygon with 4 points
        polyPath.moveTo(0.0f, 0.0f);
        polyPath.lineTo((float) topBottom.getWidth(), 0);
        polyPath.lineTo((float) topBottom.getWidth(), (float) topBottom.getHeight());
        polyPath.lineTo(0, (float) topBottom.getHeight());


        Paint paintStyle = new Paint();
        paintStyle.setStyle(Paint.Style.FILL);
        paintStyle.setColor(getResources().getColor(R.color.button_grey_toggle));

        // Add four sides
        sketchCanvas.drawLine((float) point1X, (float) point1Y, (float) point2X, (float) point2Y, sketchPaint);
        // The lines join corners 1–2 (top), 1–3 (left), 2–4 (right) and 3–4 (bottom). Corners 1
        // and 4 are diagonal from each other and are not joined.
        sketchCanvas.drawLine((float) point1X, (float) point1Y, (float) point3X, (float) point3Y, sketchPaint);

        sketchCanvas.drawLine((float) point2X, (float) point2Y, (float) point4X, (float) point4Y, sketchPaint);

        sketchCanvas.drawLine((float) point3X, (float) point3Y, (float) point4X, (float) point4Y, sketchPaint);

        // Only the outline bitmap is placed in constructibleImage.
        constructibleImage.setImageBitmap(sketchBitmap);
        //update the 4 lines with appropriate data

        sideOneLineImage.setImageResource(R.drawable.ic_expand_line_hr);
        // The gap is concatenated directly, so a null gap is shown as "null ft". Sides one and
        // three use the horizontal line drawable and sides two and four the vertical one.
        sideOneLineText.setText(twodObject.getSideOneGap() + " ft");

        sideTwoLineImage.setImageResource(R.drawable.ic_expand_line_vert);
        sideTwoLineText.setText(twodObject.getSideTwoGap() + " ft");

        sideThreeLineImage.setImageResource(R.drawable.ic_expand_line_hr);
        sideThreeLineText.setText(twodObject.getSideThreeGap() + " ft");

        sideFourLineImage.setImageResource(R.drawable.ic_expand_line_vert);
        sideFourLineText.setText(twodObject.getSideFourGap() + " ft");
    }

    /**
     * Every draft fetched by this screen is routed straight into bindDraftResponse.
     */
    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD result) {

        bindDraftResponse(result);
    }

    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD result) {

        "success".equalsIgnoreCase(result.getStatus());
    }

    /**
     * The loader is hidden first. Only a "success" status is acted on: an empty result list or a
     * payable amount of exactly 0 leads to saveOrderDetails, and any other amount opens the
     * additional payment screen. A missing amount counts as 0, so a result whose payable amount is
     * null sends the zero-amount order, while 499.0 opens payment.
     */
    @Override
    public void onOrderDetailsReceived(GetOrderDetailsResponse response) {
        loader.dismissUtecLoader(this);

        try {
            if ("success".equalsIgnoreCase(response.getStatus())) {
                if (response.getResult().size() > 0) {
                    Double amountPayable = 0.0;
                    if (response.getResult().get(0).getAmountPayable() != null) {
                        amountPayable = response.getResult().get(0).getAmountPayable();
                    }
                    // Read from the first result only, before the amount decides which branch to
                    // take.
                    transactionType = response.getResult().get(0).getTransactionType();

                    if (amountPayable == 0) {
                        saveOrderDetails();
                    } else {
                        openAdditionalPayment();
                    }
                } else {
                    saveOrderDetails();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on RESULT_OK with request code 292. It first resets the floors and room-details
     * labels to the light colour. If extras are present, it refetches the draft and marks labels
     * dark red for each flag that equals "yes".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {

                case 292:

                    numFloorsText.setTextColor(getResources().getColor(R.color.text_color_light));
                    roomDetailsText.setTextColor(getResources().getColor(R.color.text_color_light));

                    if (data != null) {
                        // The refetch runs only when result data is present. With null data the
                        // labels are reset and nothing else happens.
                        CommonApiClass.getDraft(this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), loader);
                        // Each extra is checked for emptiness before its switch, because a switch
                        // on a null String throws NullPointerException.
                        if (!TextUtils.isEmpty(data.getStringExtra("plotDimensions"))) {
                            switch (data.getStringExtra("plotDimensions")) {
                                case "yes":
                                    binding.floorsText.setTextColor(getResources().getColor(R.color.dark_red));
                                    numFloorsText.setTextColor(getResources().getColor(R.color.dark_red));
                                    break;
                            }
                        }

                        if (!TextUtils.isEmpty(data.getStringExtra("plotEntrance"))) {
                            // A "yes" here leaves every label as it is.
                            switch (data.getStringExtra("plotEntrance")) {
                                case "yes":
                                    break;
                            }
                        }

                        if (!TextUtils.isEmpty(data.getStringExtra("plotImages"))) {
                            switch (data.getStringExtra("plotImages")) {
                                case "yes":
                                    binding.floorsText.setTextColor(getResources().getColor(R.color.dark_red));
                                    numFloorsText.setTextColor(getResources().getColor(R.color.dark_red));
                                    break;
                            }
                        }

                        // Only the room-details label turns red for this flag. The plot flags
                        // colour both floor labels.
                        if (!TextUtils.isEmpty(data.getStringExtra("setBackRequirements"))) {
                            switch (data.getStringExtra("setBackRequirements")) {
                                case "yes":
                                    roomDetailsText.setTextColor(getResources().getColor(R.color.dark_red));
                            }
                        }

                    }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows the singleton's rough-sketch image list in a three-column grid. Nested scrolling is
     * disabled, so the grid moves with the outer scroll instead of scrolling by itself.
     */
    public final void setupRoughSketchRecyclerView() {
        //get list from class object
        new StringBuilder("setUpRoughSketchRecyclerView: ").append(PlansRoomSingletonClass.getInstance().getRoughSketchImageList()).toString();
        roughSketchImageList = PlansRoomSingletonClass.getInstance().getRoughSketchImageList();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.sketchRecycler.setLayoutManager(layoutManager);
        ArrayList<String> uriArrayList = new ArrayList<>();
        // A new adapter is created on each call, with the shared no-op click listener. The last
        // argument is false for both image grids.
        imageAdapter = new ImageAdapter(SummaryTwodActivity.this, roughSketchImageList, itemClickListener, false);
        binding.sketchRecycler.setAdapter(imageAdapter);
        binding.sketchRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Same grid setup for site-diagram images. The adapter stays local, and bindDraftResponse
     * calls this only for plots whose shape is not "rectangular".
     */
    public final void setupSiteDiagramRecyclerView() {
        ArrayList<String> itemList = PlansRoomSingletonClass.getInstance().getSiteDiagramImageList();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.siteDiagramRecycler.setLayoutManager(layoutManager);
        ArrayList<String> uriArrayList = new ArrayList<>();
        ImageAdapter imageAdapter = new ImageAdapter(SummaryTwodActivity.this, itemList, itemClickListener, false);
        binding.siteDiagramRecycler.setAdapter(imageAdapter);
        binding.siteDiagramRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Field initialisers run at construction, so this listener is already set when the grid setup
     * methods use it, even though it is declared after them.
     */
    public final RecyclerViewClickListener itemClickListener = EmptyRecyclerClickListener.noOpInstance;

    /**
     * Applies a fetched draft to the screen. The payload is first given to
     * AppPreferences.restoreDraftData, and the singleton is read afterwards. If the restore
     * throws, the error is printed and binding continues. Inside the main try, the first exception
     * stops the binding, and every view after that point keeps its previous content.
     */
    public final void bindDraftResponse(RestResponse payload) {

        try {
            AppPreferences.restoreDraftData(payload, "completed", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }
        try {

            // The loader is hidden before any field is read, so it disappears even when binding
            // fails further down.
            loader.dismissUtecLoader(getApplicationContext());
            serviceRequestId = PlansRoomSingletonClass.getInstance().getServiceRequestId();
            twodObject = PlansRoomSingletonClass.getInstance().getTwodObjectMain();
            // A payload of any other type throws ClassCastException here, and nothing after this
            // line is bound.
            ReturnDraftRequestResponseThreeD mResponse = (ReturnDraftRequestResponseThreeD) payload;
            plotAreaString = mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotArea().toString();
            plotWidthString = mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidth().toString();

            plotWidth = Double.valueOf(plotWidthString);
            plotLength = (Double.valueOf(plotAreaString) / Double.valueOf(plotWidthString));
            // Locale.US keeps '.' as the decimal separator, so Double.valueOf can parse the
            // formatted text whatever the default locale is.
            plotLength = Double.valueOf(String.format(Locale.US, "%.2f", plotLength));

            // May be null. The Boolean.TRUE.equals test below treats null as false without
            // unboxing.
            Boolean isSetbackStandardSpace = mResponse.getPayload().getSrInfo().getPlotDetails().getIsSetbackStandardSpace();

            // Width labels sides one and three, and the derived length labels sides two and four.
            // Double.toString turns 35.0 into "35.0 ft".
            sideOneVal.setText(Double.toString(plotWidth) + " ft");
            sideTwoVal.setText(Double.toString(plotLength) + " ft");
            sideThreeVal.setText(Double.toString(plotWidth) + " ft");
            sideFourVal.setText(Double.toString(plotLength) + " ft");

            // Eight direction names map to rotations in 45° steps: West 0, South West 45, South
            // 90, South East 135, East 180, North East 225, North 270, North West 315. A name
            // outside these leaves the compass at its current rotation.
            if (mResponse.getPayload().getSrInfo().getMainRoadDirection() != null) {
                if (mResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("North"))
                    compassImage.setRotation(270.0f);
                else if (mResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("East"))
                    compassImage.setRotation(180.0f);
                else if (mResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("South"))
                    compassImage.setRotation(90.0f);
                else if (mResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("West"))
                    compassImage.setRotation(0.0f);
                else if (mResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("North East"))
                    compassImage.setRotation(225.0f);
                else if (mResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("North West"))
                    compassImage.setRotation(315.0f);
                else if (mResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("South East"))
                    compassImage.setRotation(135.0f);
                else if (mResponse.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("South West"))
                    compassImage.setRotation(45.0f);
            }

            //update the 4 sides with images
            if (twodObject.getSideOneFacing() != null && twodObject.getSideOneFacing().equals("Road")) {
                // A facing that is null or not listed leaves the image unchanged. Side one
                // recognises "House", while sides two to four recognise the two wall variants
                // instead.
                sideOneImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_vertical));
            } else if (twodObject.getSideOneFacing() != null && twodObject.getSideOneFacing().equals("Empty Land")) {
                sideOneImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
            } else if (twodObject.getSideOneFacing() != null && twodObject.getSideOneFacing().equals("House")) {
                sideOneImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_one));
            }

            // Sides two and four use the same four drawables. Side three has its own drawables for
            // empty land and both wall types.
            if (twodObject.getSideTwoFacing() != null && twodObject.getSideTwoFacing().equals("Road")) {
                sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_horizontal));
            } else if (twodObject.getSideTwoFacing() != null && twodObject.getSideTwoFacing().equals("Empty Land")) {
                sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
            } else if (twodObject.getSideTwoFacing() != null && twodObject.getSideTwoFacing().equals("Compound Wall - House")) {
                sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall));
            } else if (twodObject.getSideTwoFacing() != null && twodObject.getSideTwoFacing().equals("Shared Wall - House")) {
                sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
            }

            if (twodObject.getSideThreeFacing() != null && twodObject.getSideThreeFacing().equals("Road")) {
                sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_vertical));
            } else if (twodObject.getSideThreeFacing() != null && twodObject.getSideThreeFacing().equals("Empty Land")) {
                sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land));
            } else if (twodObject.getSideThreeFacing() != null && twodObject.getSideThreeFacing().equals("Compound Wall - House")) {
                sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_three_summary));
            } else if (twodObject.getSideThreeFacing() != null && twodObject.getSideThreeFacing().equals("Shared Wall - House")) {
                sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_three));
            }

            if (twodObject.getSideFourFacing() != null && twodObject.getSideFourFacing().equals("Road")) {
                sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_horizontal));
            } else if (twodObject.getSideFourFacing() != null && twodObject.getSideFourFacing().equals("Empty Land")) {
                sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
            } else if (twodObject.getSideFourFacing() != null && twodObject.getSideFourFacing().equals("Compound Wall - House")) {
                sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall));
            } else if (twodObject.getSideFourFacing() != null && twodObject.getSideFourFacing().equals("Shared Wall - House")) {
                sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
            }
            // The sketch is drawn when standard setback is true or any side gap is present. It is
            // always drawn with true, so the stored inset corners are kept.
            if (Boolean.TRUE.equals(isSetbackStandardSpace) || mResponse.getPayload().getSrInfo().getSideGap().getOne() != null || mResponse.getPayload().getSrInfo().getSideGap().getTwo() != null || mResponse.getPayload().getSrInfo().getSideGap().getThree() != null || mResponse.getPayload().getSrInfo().getSideGap().getFour() != null)
                drawPlotSketch(true);
            userId = mResponse.getPayload().getPersonalInfo().getUserId();

            Resources res = this.getResources();

            // A missing shape is written back into the response as "rectangular", so the shape
            // tests below never see null.
            if (mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotShape() == null) {
                mResponse.getPayload().getSrInfo().getPlotDimensions().setPlotShape("rectangular");
            }
            // This test is case-sensitive, unlike the label test further down. "Rectangular"
            // therefore shows the site-diagram grid here, and the rectangle view is then made
            // visible again below.
            if (mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotShape().equals("rectangular")) {
                binding.rectangularPlotView.setVisibility(View.VISIBLE);
                binding.siteDiagramRecycler.setVisibility(View.GONE);
            } else {
                binding.rectangularPlotView.setVisibility(View.GONE);
                binding.siteDiagramRecycler.setVisibility(View.VISIBLE);
                setupSiteDiagramRecyclerView();
            }

            binding.planName.setText(mResponse.getPayload().getSrInfo().getPlanName());
            String pAddress = mResponse.getPayload().getSrInfo().getPlotDetails().getPlotAddress();
            binding.plotAddress.setText(pAddress);

            String plotArea = mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotArea() + " " + mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotAreaUnit();
            binding.plotAreaText.setText(plotArea);

            // Unknown purposes fall back to the residential text. A null purpose throws in the
            // switch, and the catch ends the binding there.
            switch (mResponse.getPayload().getSrInfo().getPurposeOfHomeBuilding()) {
                case "Residential":
                    binding.purposeText.setText(getString(R.string.residential));
                    break;
                case "Residence with Commercial":
                    binding.purposeText.setText(getString(R.string.str_residence_with_commercial));
                    break;
                case "Commercial":
                    binding.purposeText.setText(getString(R.string.commercial));
                    break;
                default:
                    binding.purposeText.setText(getString(R.string.residential));
            }

            // A missing direction becomes "", which falls to the default North text, while the
            // compass above keeps its rotation.
            switch (mResponse.getPayload().getSrInfo().getMainRoadDirection() == null ? "" : mResponse.getPayload().getSrInfo().getMainRoadDirection().getValue()) {
                case "East":
                    binding.mainRoadText.setText(getString(R.string.east));
                    break;
                case "West":
                    binding.mainRoadText.setText(getString(R.string.west));
                    break;
                case "North":
                    binding.mainRoadText.setText(getString(R.string.north));
                    break;
                case "South":
                    binding.mainRoadText.setText(getString(R.string.south));
                    break;
                case "North East":
                    binding.mainRoadText.setText(getString(R.string.north_east));
                    break;
                case "North West":
                    binding.mainRoadText.setText(getString(R.string.north_west));
                    break;
                case "South East":
                    binding.mainRoadText.setText(getString(R.string.south_east));
                    break;
                case "South West":
                    binding.mainRoadText.setText(getString(R.string.south_west));
                    break;
                default:
                    binding.mainRoadText.setText(getString(R.string.north));
            }
            // Only the last entry of the list is used. For ["Ground", "Ground + 2 floors"], the
            // label becomes the two-floor text and the floor count stored in the singleton becomes
            // "Ground + 2 floors". An empty list leaves both untouched.
            if (mResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() > 0) {
                switch (mResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().get(mResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() - 1)) {
                    case "Ground + 1 floor":
                        binding.floorsText.setText(getString(R.string.hd_ground_1_floor));
                        break;
                    case "Ground + 2 floors":
                        binding.floorsText.setText(getString(R.string.hd_ground_2_floors));
                        break;
                    case "Ground + 3 floors":
                        binding.floorsText.setText(getString(R.string.hd_ground_3_floors));
                        break;
                    case "Ground + 4 floors":
                        binding.floorsText.setText(getString(R.string.ground_4_floors));
                        break;
                    case "Ground + 5 floors":
                        binding.floorsText.setText(getString(R.string.ground_5_floors));
                        break;
                    case "Stilt floor":
                        binding.floorsText.setText(getString(R.string.stilt_floor));
                        break;
                    case "Stilt + 1 floor":
                        binding.floorsText.setText(getString(R.string.stilt_one_floor));
                        break;
                    case "Stilt + 2 floors":
                        binding.floorsText.setText(getString(R.string.stilt_two_floors));
                        break;
                    case "Stilt + 3 floors":
                        binding.floorsText.setText(getString(R.string.stilt_three_floors));
                        break;
                    case "Stilt + 4 floors":
                        binding.floorsText.setText(getString(R.string.stilt_four_floors));
                        break;
                    case "Stilt + 5 floors":
                        binding.floorsText.setText(getString(R.string.stilt_five_floors));
                        break;
                    default:
                        binding.floorsText.setText(getString(R.string.hd_ground));
                }
                // saveOrderDetails and openAdditionalPayment send this stored value as the floor
                // count.
                PlansRoomSingletonClass.getInstance().setFloorCount(mResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().get(mResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() - 1));

            }

            binding.adultsText.setText(mResponse.getPayload().getSrInfo().getFamilyDetails().getAdults());
            binding.kidsText.setText(mResponse.getPayload().getSrInfo().getFamilyDetails().getKids());
            binding.infantsText.setText(mResponse.getPayload().getSrInfo().getFamilyDetails().getInfants());
            binding.seniorsText.setText(mResponse.getPayload().getSrInfo().getFamilyDetails().getSeniorCitizens());
            binding.memberCountText.setText(mResponse.getPayload().getSrInfo().getFamilyDetails().getMemberCount());
            // The senior-friendly view is only ever made visible here, never hidden, so it stays
            // shown across rebinds once set.
            if (mResponse.getPayload().getSrInfo().getFamilyDetails().getIsSeniorCitizenFriendly() != null && mResponse.getPayload().getSrInfo().getFamilyDetails().getIsSeniorCitizenFriendly()) {
                binding.seniorFriendlyView.setVisibility(View.VISIBLE);
            }

            // Rough Sketch section - Setup recycler view
            setupRoughSketchRecyclerView();

            // Setup floor plans pager
            setupPlansPager();

            // Plot section labels
            if (mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotShape().equalsIgnoreCase("rectangular")) {
                // The view is made visible or hidden again after the earlier shape branch, and
                // this case-insensitive result is the one that stays.
                binding.plotLabel.setText(res.getString(R.string.summary_plot));
                binding.entranceLabel.setText(res.getString(R.string.str_plot_entrance));
                binding.rectangularPlotView.setVisibility(View.VISIBLE);
            } else {
                binding.plotLabel.setText(res.getString(R.string.str_site_diagram));
                binding.entranceLabel.setText(res.getString(R.string.str_plot_entrance));
                binding.rectangularPlotView.setVisibility(View.GONE);
            }

            // Bands are 1–4 low and 5–7 medium. Everything else is labelled high, including 0,
            // negatives and values above 7. An empty or missing value leaves the label unset. Any
            // other non-numeric value throws NumberFormatException; the outer catch absorbs it, and
            // every field bound after this point is left as it was.
            String levelVastuText = mResponse.getPayload().getSrInfo().getPlotDetails().getLevelVastu();
            if (!TextUtils.isEmpty(levelVastuText)) {
                int levelVastu = Integer.parseInt(levelVastuText);
                // For "6" the text becomes "6" followed by the medium label in parentheses.
                if (levelVastu >= 1 && levelVastu <= 4) {
                    binding.vastuLevelText.setText(String.valueOf(levelVastu) + " (" + getString(R.string.low_label) + ")");
                } else if (levelVastu >= 5 && levelVastu <= 7) {
                    binding.vastuLevelText.setText(String.valueOf(levelVastu) + " (" + getString(R.string.medium_label) + ")");
                } else {
                    binding.vastuLevelText.setText(String.valueOf(levelVastu) + " (" + getString(R.string.high_label) + ")");
                }
            }

            // Text over 100 characters is cut to its first 100, followed by "... " and an orange "
            // See More" rendered from HTML. A 150-character note shows 100 characters plus the
            // link text. Shorter text is shown as it is.
            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getPlotDetails().getAdditionalConsiderationVastu())) {
                String vastu = mResponse.getPayload().getSrInfo().getPlotDetails().getAdditionalConsiderationVastu();
                Integer vastuLength = vastu.length();
                if (!TextUtils.isEmpty(vastu)) {
                    if (vastuLength > 100) {

                        String subText = vastu.substring(0, 100) + "... ";

                        String htmltext = "<font color='#FF7021'> See More</font>";
                        binding.vastuText.setText(Html.fromHtml(subText + htmltext));
                    } else {
                        binding.vastuText.setText(vastu);
                    }
                }

                binding.vastuLabel.setVisibility(View.VISIBLE);
                binding.vastuText.setVisibility(View.VISIBLE);
                // The click listener gets the full text and its original length, whatever was
                // displayed.
                binding.vastuText.setOnClickListener(new SeeMoreClickListener(this, vastu, vastuLength));

            } else {
                binding.vastuLabel.setVisibility(View.GONE);
                binding.vastuText.setVisibility(View.GONE);
            }

            try {
                // A stored flag of "1" triggers one plot capture and upload, and then resets the
                // flag to "0" so later rebinds skip it. If the capture throws, the reset is
                // skipped and the next bind tries again. A null flag throws inside this inner
                // catch, which keeps the remaining fields binding.
                if (SharedPreferencesHelper.getInstance().getDataPlotEntranceId().equals("1")) {
                    capturePlotImage();
                    SharedPreferencesHelper.getInstance().setDataPlotEntranceId("0");
                }
            } catch (Exception e) {
            }

            binding.scheduledDateText.setText(mResponse.getPayload().getSrInfo().getDateForScheduledCall());
            binding.timeSlotText.setText(mResponse.getPayload().getSrInfo().getTimeSlotForScheduledCall());
            mResponse.getPayload().getSrInfo().getDateForScheduledCall();
            mResponse.getPayload().getSrInfo().getDateForScheduledCall();

            // Config id and vendor id are written last. If binding stops earlier, the singleton
            // keeps the values from the previous draft.
            PlansRoomSingletonClass.getInstance().setServiceRequestConfigId(mResponse.getPayload().getPersonalInfo().getRequestTypeId());
            PlansRoomSingletonClass.getInstance().setVendorId(mResponse.getPayload().getPersonalInfo().getVendorId());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the payment summary for the current request and opens AdditionalPaymentActivity with
     * type "2D_DESIGN". In a bundle flow, the bundle's service id and config id replace the
     * singleton's before they are stored.
     */
    public final void openAdditionalPayment() {
        serviceRequestId = PlansRoomSingletonClass.getInstance().getServiceRequestId();


        if (HelperDataBundle.Companion.getBundleSR()) {
            // The singleton's id is handed to the helper as the individual service before the
            // bundle id is read.
            HelperDataBundle.Companion.setIndividualService(PlansRoomSingletonClass.getInstance().getServiceRequestId());
            serviceRequestId = HelperDataBundle.Companion.getBundleServiceId();
            PlansRoomSingletonClass.getInstance().setServiceRequestConfigId(HelperDataBundle.Companion.getBundleServiceConfigId());
        }

        // The add-on list is empty. userId is the value from the latest bound draft, or 0 if none
        // has been bound.
        AppPreferences.storePaymentSummary(
                serviceRequestId,
                String.valueOf(PlansRoomSingletonClass.getInstance().getPlotArea()),
                userId,
                PlansRoomSingletonClass.getInstance().getFloorCount(),
                PlansRoomSingletonClass.getInstance().getPinCode(),
                PlansRoomSingletonClass.getInstance().getPlotAddress(),
                new ArrayList<>(),
                PlansRoomSingletonClass.getInstance().getVendorId(),
                PlansRoomSingletonClass.getInstance().getServiceRequestConfigId());


        Intent paymentIntent = new Intent(this, AdditionalPaymentActivity.class);
        paymentIntent.putExtra("type", "2D_DESIGN");
        startActivity(paymentIntent);
    }

    /**
     * Records the request id in PaymentSummarySingleton and opens the success screen. The
     * "payable" extra carries transactionType from the latest order-details reply, which is empty
     * before any reply with results arrives.
     */
    public final void openPaymentSuccess() {
        PaymentSummarySingleton.INSTANCE.setServiceRequestId1(PlansRoomSingletonClass.getInstance().getServiceRequestId());
        Intent successIntent = new Intent(this, AdditionalPaymentSuccessActivity.class);
        successIntent.putExtra("requestType", "Hand drawn plan");
        successIntent.putExtra("payable", transactionType);
        successIntent.putExtra("paymentNotCompleted", true);
        startActivity(successIntent);
    }
}
