/*
 * Shows the experts of one category (architects, engineers or contractors) for the user's cached
 * address, either as a vertical list or as a map with a snapping horizontal carousel. ExpertHelper
 * owns the per-category expert lists, the active category and the filter, and every fetch reports
 * back through dataFetchListener. That listener rebuilds both adapters, redraws the map markers,
 * switches between the list, map and empty views, and may start a referrer lookup. Tab and toggle
 * handlers change the active category, clear the lists and start a new load. Address changes write
 * the cache address in SharedPreferencesHelper, then call reloadExperts and updateAddressView.
 * Tapping a marker scrolls the carousel, and a carousel that settles on a card highlights that
 * expert's marker; both paths go through selectExpertAt.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ExpertAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utecPartner.communicators.ReferralServiceCommunicator;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.databinding.ActivityActiveExpertBinding;
import com.ralrenor.utecPartner.helpers.CallMaskingHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.ImageHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.requestObjects.ServiceAvailabilityRequest;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.requestObject.ReferrerNumberRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.utils.AnalyticsUtil;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.values.ErrorTypes;
import com.ralrenor.utecPartner.views.InfilineScrolLL;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * One object serves as the click handler for the header buttons, the map-ready and marker-click
 * callback, the saved-address receiver for the location dialog, and the checked-change handler for
 * every category toggle. For this reason onClick and onCheckedChanged both dispatch on the view
 * id.
 */
public class ActiveExpertActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, SetSelectedLocationListener,
        CompoundButton.OnCheckedChangeListener{
    public static final String TAG = ActiveExpertActivity.class.getSimpleName();
    /**
     * Placeholder shimmers started in onCreate. showExpertsOrEmpty and refreshAdapters hide and
     * stop them once experts exist, and the three-button toggles restart them while a new category
     * loads.
     */
    public ShimmerFrameLayout verticalShimmerLayout;
    public ShimmerFrameLayout horizontalShimmerLayout;

    /**
     * Highlight marker drawn on top of the regular expert markers. updateSelectedMarker removes
     * the previous one before adding the next, so this field holds at most one highlight.
     */
    public Marker selectedMarker;
    public RelativeLayout mapWrapper, noAddressLayout;
    public TextView plotAddressText;
    public ImageView backButton;
    public TextView searchButton;
    public ImageView filterButton;
    /**
     * These two are shown in turn. showExpertsOrEmpty and updateAddressView make one visible and
     * hide the other.
     */
    public RelativeLayout emptyView, dataView;
    public UtecLoaderView utecLoaderView;

    /**
     * Three-button toggles used only in the dealerRetailer layout. In onCheckedChanged, checking
     * one of them unchecks the other two.
     */
    public ToggleButton architectButton;
    public ToggleButton engineerButton;
    public ToggleButton contractorButton;
    public RadioButton mapButton;
    public RadioButton listButton;
    public TextView addAddressText;
    /**
     * Two-tab pair used for every other profession. Their tags hold the category codes that
     * updateServiceTabs decodes.
     */
    public ToggleButton expertTab1, expertTab2;
    public LinearLayout expertSelectionThreeTabs;

    public TextView tryDiffLocationText;

    /**
     * Read once in onCreate. It picks the two-tab or three-button layout, and lets
     * fetchReferrerExperts skip a referrer whose role equals the user's own.
     */
    public String userProfession;

    public MapView mapView;

    /**
     * Paging guard. The vertical scroll listener sets it before calling loadMore and ignores
     * further bottom hits until dataFetchListener resets it.
     */
    public boolean isLoadingMore = false;
    /**
     * Scratch values written by both scroll listeners. The carousel listener and the vertical
     * listener each overwrite firstVisibleItemPosition, so it reflects whichever list scrolled
     * last.
     */
    public int firstVisibleItemPosition;
    public int visibleItemCount;
    public int totalItemCount;

    /**
     * Created during construction on the main thread, so posted runnables run on the UI thread.
     * scheduleDelayedRefresh uses it to debounce category toggles.
     */
    public final Handler handler = new Handler();
    /**
     * Null until onMapReady. updateMapMarkers draws nothing while it is null, and addMarker
     * swallows the exception raised when it is used too early.
     */
    public GoogleMap googleMap = null;
    public RecyclerView verticalRecyclerView, carouselRecyclerView;

    /**
     * Both are set in setupRecyclerViews. The carousel scroll listener uses them to find the card
     * the snap helper has centred.
     */
    public InfilineScrolLL carouselLayoutManager;
    public SnapHelper snapHelper;

    public ExpertHelper expertHelper;
    /**
     * True means list mode. setViewMode and showExpertsOrEmpty read it to choose between the
     * vertical list and the map with carousel.
     */
    public boolean isListView = true;

    public SharedPreferencesHelper preferencesHelper;


    public int selectionIndex = 0;
    /**
     * Passed unchanged to each new BottomLocationChanged dialog created in onClick.
     */
    public String addressSearchKey = "";
    /**
     * Set to the analytics screen name when the launch intent carries a QueryCategory under
     * CATEGORY; otherwise it stays null. It is forwarded to PlotAddressActivity as an intent
     * extra.
     */
    public String addressSource;
    /**
     * When true, the next successful fetch skips the referrer check and clears the flag, so it
     * suppresses exactly one lookup.
     */
    public boolean skipFetch = false;

    public BottomLocationChanged bottomLocationChanged;
    /**
     * Built in onSavedAddressSelected. When none of its three formats applies, the previous value
     * is kept and written to the cache again.
     */
    public String formattedAddress = "";
    /**
     * Pairs a category with an expert. When that expert is selected it gets the big green marker.
     * The drag button appears only while this pair's category is the active one and the first
     * listed expert is a referrer.
     */
    public Pair<QueryCategory, Expert> selectedCategoryExpert;
    /**
     * Both adapters are replaced often. reloadExperts treats a null verticalAdapter as the sign
     * that the lists must be built first.
     */
    public ExpertAdapter verticalAdapter;
    public ExpertAdapter carouselAdapter;

    /**
     * Takes this activity at construction. callExpert passes it the expert's number, name and
     * resource path.
     */
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);
    /**
     * Shared by both adapters, so taps on the list and on the carousel reach the same handler.
     */
    public final RecyclerViewClickListener recyclerViewClickListener = new ExpertListClickListener(this);
    public ActivityActiveExpertBinding binding;

    /**
     * Single callback for every expert fetch and loadMore started from this activity. On success
     * it rebuilds the adapters once they exist, runs the referrer check unless skipFetch is set,
     * shows the data without forcing the empty view, and rearms paging. On failure it rearms
     * paging and shows the empty view if the active list is empty.
     */
    public final DataFetchListener dataFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            if (dataFetch) {
                // verticalAdapter is null until the lists are first built, so an early callback
                // leaves the adapters alone.
                if (verticalAdapter != null) {
                    refreshAdapters(0);
                    updateTitle();
                }

                if(!skipFetch) {
                    // Three referrer preferences drive the branch below. Traced case by case:
                    // "true" with a number and a role searches for that referrer. "true" with a
                    // number but no role does nothing, and so do "false" and any other value that
                    // comes with a number. Null, "no", or any value other than "false" with an
                    // empty number asks the referral service about the user's own mobile number.
                    String referrerApiCalled = preferencesHelper.preferences.getString("IsReferrerMaterialProviderApiCalled", null);
                    String refererNumber = preferencesHelper.preferences.getString("referrerMaterialProviderNumber", null);
                    String referrerExpertRole = preferencesHelper.preferences.getString("referrerExpertRole", null);

                    if (referrerApiCalled != null && !referrerApiCalled.equals("no") && (!TextUtils.isEmpty(refererNumber) || referrerApiCalled.equals("false"))) {
                        if (referrerApiCalled.equals("true")) {
                            if (!TextUtils.isEmpty(refererNumber) && !TextUtils.isEmpty(referrerExpertRole)) {
                                fetchReferrerExperts(refererNumber, referrerExpertRole);
                            }
                        }
                    } else {
                        if (NetworkHelper.getOrCreateInstance(ActiveExpertActivity.this).isNetworkAvailable(true)) {
                            try {
                                // The loader is shown before the request is sent, and
                                // ReferrerDetailsListener receives the result. A RestError thrown
                                // while sending dismisses the loader and shows a generic toast.
                                // When offline, only the no-internet toast is shown.
                                runOnUiThread(new ActiveExpertLoaderRunnable(ActiveExpertActivity.this));
                                ReferrerNumberRequest referrerNumberRequest = new ReferrerNumberRequest();
                                referrerNumberRequest.setReferrer_number(preferencesHelper.getMobileNumber());

                                ReferralServiceCommunicator.getOrCreateInstance(ActiveExpertActivity.this).getReferrerDetails(referrerNumberRequest, new ReferrerDetailsListener(ActiveExpertActivity.this));

                            } catch (RestError marshallingInternalError) {
                                dismissProgress();
                                marshallingInternalError.printStackTrace();
                                AndroidDesignHelper.showLongToast(ActiveExpertActivity.this, getString(R.string.f_something_went_wrong));

                            }
                        } else
                            AndroidDesignHelper.showLongToast(ActiveExpertActivity.this, getString(R.string.common_no_internet_message));

                    }
                }else{
                    skipFetch = false;
                }
                // Passing false keeps the current views when the list came back empty, instead of
                // switching to the empty view.
                showExpertsOrEmpty(false);
                // This re-arms paging for the vertical list. The failure branch clears the flag
                // too.
                isLoadingMore = false;
                runOnUiThread(new ActiveExpertRefreshRunnable(ActiveExpertActivity.this));

            } else {
                // Passing true lets an empty active list switch to the empty view; a list that
                // still holds earlier experts stays shown.
                isLoadingMore = false;
                showExpertsOrEmpty(true);
            }
            // Runs on both branches and changes only the drag button. The scroll listeners bring
            // the button back when their rule allows.
            hideLoadingViews();
        }
    };

    /**
     * Attached to the carousel only, through setScrollListenerEnabled. selectExpertAt detaches it
     * while a marker-driven scroll starts.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // When the carousel comes to rest, the snap helper's view is the centred card. Its
            // position is selected with markerClicked false, so the carousel is not scrolled
            // again. Exceptions, such as one from a snap helper not yet created, are dropped.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                try {
                    View view = snapHelper.findSnapView(carouselLayoutManager);
                    if (view != null) {
                        int viewPosition = carouselLayoutManager.getPosition(view);
                        selectExpertAt(viewPosition, false); // select marker and text in the center view
                    }
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            LinearLayoutManager layoutManager = (LinearLayoutManager) carouselRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                try {
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // The drag button scrolls back to the top. It appears once the first card is
                    // off screen, but only while selectedCategoryExpert belongs to the active
                    // category and the first expert in that list is a referrer. At position 0 it
                    // is hidden.
                    if (firstVisibleItemPosition != 0) {
                        if (selectedCategoryExpert != null &&
                                selectedCategoryExpert.second != null &&
                                selectedCategoryExpert.first == expertHelper.getActiveCategory() &&
                                !expertHelper.getExpertsOfActiveCategory().isEmpty() &&
                                expertHelper.getExpertsOfActiveCategory().get(0).isReferrer()) {
                            binding.dragButton.setVisibility(View.VISIBLE);
                            binding.dragButton.setVisibility(View.VISIBLE);
                        } else {
                            binding.dragButton.setVisibility(View.GONE);
                            binding.dragButton.setVisibility(View.GONE);
                        }

                    } else {
                        binding.dragButton.setVisibility(View.GONE);
                        binding.dragButton.setVisibility(View.GONE);
                    }
                } catch (Exception ignored) {
                }
            }

        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view tree is inflated through data binding and installed as the content view before
        // any findViewById below, and those calls search that tree. The binding also gives direct
        // access to views such as dragButton and the two-tab bar.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_active_expert, null, false);
        setContentView(binding.getRoot());
        // ExpertHelper holds the expert lists, the active category and the filter that every later
        // step reads.
        expertHelper = ExpertHelper.getOrCreate(this);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        mapView = findViewById(R.id.expert_map_view);
        TextView title = findViewById(R.id.title);

        verticalRecyclerView = findViewById(R.id.expert_vertical_recyclerview);
        carouselRecyclerView = findViewById(R.id.carousel_recycler_view);
        RelativeLayout actionBar = findViewById(R.id.action_bar);

        mapWrapper = findViewById(R.id.map_wrapper);
        noAddressLayout = findViewById(R.id.no_address_layout);

        plotAddressText = findViewById(R.id.plot_address);
        backButton = findViewById(R.id.back_button);
        searchButton = findViewById(R.id.search_button);
        filterButton = findViewById(R.id.filter_button);


        emptyView = findViewById(R.id.empty_view);
        dataView = findViewById(R.id.data_view);
        architectButton = findViewById(R.id.architect_button);
        engineerButton = findViewById(R.id.engineer_button);
        contractorButton = findViewById(R.id.contractor_button);
        mapButton = findViewById(R.id.map_button);
        listButton = findViewById(R.id.list_button);

        addAddressText = findViewById(R.id.add_address);
        expertTab1 = findViewById(R.id.expert_tab_1);
        expertTab2 = findViewById(R.id.expert_tab_2);
        expertSelectionThreeTabs = findViewById(R.id.expert_selection_three_tabs);
        tryDiffLocationText = findViewById(R.id.try_diff_location);
        verticalShimmerLayout = findViewById(R.id.shimmerLayout);
        // Both shimmers run from the start and stay visible until data is shown or a view switch
        // hides them.
        verticalShimmerLayout.startShimmer();
        horizontalShimmerLayout = findViewById(R.id.shimmerLayout_hor);
        horizontalShimmerLayout.startShimmer();
        utecLoaderView = findViewById(R.id.utec_loader_view);

        RadioGroup radioGroup = findViewById(R.id.switch_list_map_view);
        radioGroup.setOnCheckedChangeListener(new ActiveExpertCheckedListener(this));
        binding.viewLayout.setOnClickListener(new ActiveExpertToggleClickListener(this));
        // MapView needs the lifecycle forwarded. onCreate gets the saved state first, and the
        // later lifecycle calls are forwarded from this activity's own callbacks.
        mapView.onCreate(savedInstanceState);

        // onMapReady arrives later. Markers are drawn only from then on, and refreshes made before
        // that skip the map.
        mapView.getMapAsync(this);
        // With no item animator, the rebuilt adapters appear at once without change animations.
        verticalRecyclerView.setItemAnimator(null);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        plotAddressText.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        addAddressText.setOnClickListener(this);
        expertTab1.setOnCheckedChangeListener(this);
        expertTab2.setOnCheckedChangeListener(this);
        architectButton.setOnCheckedChangeListener(this);
        engineerButton.setOnCheckedChangeListener(this);
        contractorButton.setOnCheckedChangeListener(this);

        tryDiffLocationText.setOnClickListener(this);
        binding.dragButton.setOnClickListener(this);
        binding.banner.setOnClickListener(this);

        // dealerRetailer users get the three category toggles, starting on architects. Every other
        // profession gets two tabs naming the other two professions. Each tab's tag holds a
        // category code: 1 for architect, 2 for engineer, 3 for contractor. For example, an
        // Architect sees tab1 tagged 2 for engineers and tab2 tagged 3 for contractors, with
        // engineer active.
        userProfession = preferencesHelper.getUserProfession();
        if (userProfession.equals("dealerRetailer")) {
            expertSelectionThreeTabs.setVisibility(View.VISIBLE);
            binding.expertSelectionTwoTabs.setVisibility(View.GONE);
            expertHelper.setActiveCategory(QueryCategory.architect);
            expertHelper.getExpertFilter().getServiceOfferedTypes().clear();
        } else {
            expertHelper.getExpertFilter().getServiceOfferedTypes().clear();
            if (userProfession.equals("Architect")) {
                expertTab1.setText(getResources().getString(R.string.engineers));
                expertTab1.setTextOn(getResources().getString(R.string.engineers));
                expertTab1.setTextOff(getResources().getString(R.string.engineers));
                expertTab2.setText(getResources().getString(R.string.contractors));
                expertTab2.setTextOn(getResources().getString(R.string.contractors));
                expertTab2.setTextOff(getResources().getString(R.string.contractors));
                preferencesHelper.setTabSelected("Engineer");
                expertTab1.setTag("2");
                expertTab2.setTag("3");
                expertHelper.setActiveCategory(QueryCategory.engineer);

            } else if (userProfession.equals("Engineer")) {
                expertTab1.setText(getResources().getString(R.string.architects));
                expertTab1.setTextOn(getResources().getString(R.string.architects));
                expertTab1.setTextOff(getResources().getString(R.string.architects));
                expertTab2.setText(getResources().getString(R.string.contractors));
                expertTab2.setTextOn(getResources().getString(R.string.contractors));
                expertTab2.setTextOff(getResources().getString(R.string.contractors));
                preferencesHelper.setTabSelected("Architect");
                expertTab1.setTag("1");
                expertTab2.setTag("3");
                expertHelper.setActiveCategory(QueryCategory.architect);
            } else {
                expertTab1.setText(getResources().getString(R.string.architects));
                expertTab1.setTextOn(getResources().getString(R.string.architects));
                expertTab1.setTextOff(getResources().getString(R.string.architects));
                expertTab2.setText(getResources().getString(R.string.engineers));
                expertTab2.setTextOn(getResources().getString(R.string.engineers));
                expertTab2.setTextOff(getResources().getString(R.string.engineers));
                preferencesHelper.setTabSelected("Architect");
                expertTab1.setTag("1");
                expertTab2.setTag("2");
                expertHelper.setActiveCategory(QueryCategory.architect);
            }
            expertSelectionThreeTabs.setVisibility(View.GONE);
            binding.expertSelectionTwoTabs.setVisibility(View.VISIBLE);
        }

        // The no-pincode and no-address branches below dismiss this loader at once. In the pincode
        // branch it stays up while the availability request runs.
        showLoader();
        // Fall back to the office address where it is set
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLatitude() != null)
            SharedPreferencesHelper.getInstance().setCacheAddressLatitude(SharedPreferencesHelper.getInstance().getOfficeAddressLatitude());
        // Each office field overwrites its cache counterpart only when it is present, so a partial
        // office address leaves the other cached fields as they were.
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLongitude() != null)
            SharedPreferencesHelper.getInstance().setCacheAddressLongitude(SharedPreferencesHelper.getInstance().getOfficeAddressLongitude());
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddressCity()))
            SharedPreferencesHelper.getInstance().setCacheAddressCity(SharedPreferencesHelper.getInstance().getOfficeAddressCity());
        if (SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null
                && !TextUtils.isEmpty(String.valueOf(SharedPreferencesHelper.getInstance().getOfficeAddressPincode())))
            SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(SharedPreferencesHelper.getInstance().getOfficeAddressPincode()));
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddress()))
            SharedPreferencesHelper.getInstance().setCacheAddress(SharedPreferencesHelper.getInstance().getOfficeAddress());
        // Runs only when the address label is empty, and has three outcomes. A cached address with
        // a pincode shows the list and checks service availability for that pincode. An address
        // without a pincode shows the empty view. No cached address shows the add-address layout.
        if (TextUtils.isEmpty(plotAddressText.getText().toString())) {
            if (!TextUtils.isEmpty(preferencesHelper.getCacheAddress())) {
                plotAddressText.setText(preferencesHelper.getCacheAddress());
                if (!TextUtils.isEmpty(preferencesHelper.getCacheAddressPincode())) {
                    mapWrapper.setVisibility(View.GONE);
                    verticalRecyclerView.setVisibility(View.VISIBLE);
                    carouselRecyclerView.setVisibility(View.GONE);

                    String pincode = preferencesHelper.getCacheAddressPincode();
                    NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());

                    if (networkHelper.isNetworkAvailable(true)) {
                        // Availability is checked for the cached pincode, with the service type
                        // expert and the user's profession. ServiceAvailabilityResponseListener4
                        // receives the result.
                        ServiceAvailabilityRequest request = new ServiceAvailabilityRequest(pincode, "expert", preferencesHelper.getUserProfession());
                        utecLoaderView.showUtecLoader(this);
                        try {
                            PartnerDashboardServiceCommunicator.create(getApplicationContext()).isServiceAvailable(request, new ServiceAvailabilityResponseListener4(this));
                        } catch (RestError restError) {
                            restError.getMessage();
                            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                    getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }
                } else {
                    binding.expertSelectionTwoTabs.setVisibility(View.GONE);
                    mapWrapper.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    dataView.setVisibility(View.GONE);
                    utecLoaderView.dismissUtecLoader(this);
                }
            } else {
                binding.expertSelectionTwoTabs.setVisibility(View.GONE);
                mapWrapper.setVisibility(View.GONE);
                noAddressLayout.setVisibility(View.VISIBLE);
                dataView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                utecLoaderView.dismissUtecLoader(this);
            }
        }

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
        // An optional CATEGORY extra only sets addressSource, the screen name later sent to
        // PlotAddressActivity. An extra of any other type leaves addressSource null.
        Object object  = getIntent().getSerializableExtra("CATEGORY");
        if(object instanceof QueryCategory){
            QueryCategory  queryCategory = (QueryCategory)object;
            HashMap<String, Object> params = new HashMap<>();
            addressSource = "";
            params.put("Screen Name", addressSource = AnalyticsUtil.getScreenName(queryCategory));
            addressSource = "";
            params.put("Screen Name", addressSource = AnalyticsUtil.getScreenName(queryCategory));
        }
        try {
            expertHelper.reset();
        } catch (Exception ignored) {
        }
    }

    /**
     * position indexes the active category's list and must be in range, or get throws. An expert
     * with an empty mobile number is skipped and no call is started.
     */
    public final void callExpert(int position) {
        if (!TextUtils.isEmpty(expertHelper.getExpertsOfActiveCategory().get(position).getMobileNumber())) {
            callMaskingHelper.startCallMasking(expertHelper.getExpertsOfActiveCategory().get(position).getMobileNumber(), "Partner",
                    expertHelper.getExpertsOfActiveCategory().get(position).getName(),
                    expertHelper.getExpertsOfActiveCategory().get(position).getResourcePath());
        }
    }

    /**
     * Builds the vertical list and the horizontal carousel over the active category's list. Each
     * has its own ExpertAdapter, created with false for the list and true for the carousel, and
     * both share one click listener. reloadExperts calls this while verticalAdapter is null.
     */
    public final void setupRecyclerViews() {
        InfilineScrolLL verticalLayoutManger;
        verticalLayoutManger = new InfilineScrolLL(getApplicationContext());
        verticalRecyclerView.setLayoutManager(verticalLayoutManger);
        verticalAdapter = new ExpertAdapter(this, expertHelper.getExpertsOfActiveCategory(), Boolean.FALSE, recyclerViewClickListener);
        verticalRecyclerView.setAdapter(verticalAdapter);
        // Handles paging and the drag button for the vertical list.
        verticalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) verticalRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // Applies the same drag-button rule as the carousel listener, here to the
                    // vertical list.
                    if (firstVisibleItemPosition != 0) {
                        if (selectedCategoryExpert != null &&
                                selectedCategoryExpert.second != null &&
                                selectedCategoryExpert.first == expertHelper.getActiveCategory() &&
                                !expertHelper.getExpertsOfActiveCategory().isEmpty() &&
                                expertHelper.getExpertsOfActiveCategory().get(0).isReferrer()) {
                            binding.dragButton.setVisibility(View.VISIBLE);
                            binding.dragButton.setVisibility(View.VISIBLE);
                        } else {
                            binding.dragButton.setVisibility(View.GONE);
                            binding.dragButton.setVisibility(View.GONE);
                        }

                    } else {
                        binding.dragButton.setVisibility(View.GONE);
                        binding.dragButton.setVisibility(View.GONE);
                    }
                }
                // Only downward scrolls trigger paging. A load is due when the last visible row
                // reaches the end: with 10 items, first visible 6 and 4 children, 6 + 4 >= 10
                // triggers it, unless a load is already in flight.
                if (dy > 0) {
                    visibleItemCount = verticalLayoutManger.getChildCount();
                    totalItemCount = verticalLayoutManger.getItemCount();
                    firstVisibleItemPosition = verticalLayoutManger.findFirstVisibleItemPosition();

                    if ((firstVisibleItemPosition + visibleItemCount) >= totalItemCount && !isLoadingMore) {
                        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                            isLoadingMore = true;

                            // loadMore is requested only when the adapter already has rows. When
                            // offline, a toast is shown and the guard stays clear for the next
                            // scroll.
                            if (verticalRecyclerView.getAdapter() != null && verticalRecyclerView.getAdapter().getItemCount() > 0) {
                                expertHelper.loadMore(dataFetchListener);
                            }

                        } else {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), "No internet connection!",
                                    3);
                        }
                    }
                }
            }
        });

        // Any failure while building the carousel is ignored, which can leave the later carousel
        // fields unset.
        try {
            carouselRecyclerView.setHasFixedSize(true);
            carouselLayoutManager = new InfilineScrolLL(this, LinearLayoutManager.HORIZONTAL, false);
            carouselRecyclerView.setLayoutManager(carouselLayoutManager);
            carouselAdapter = new ExpertAdapter(this, expertHelper.getExpertsOfActiveCategory(), Boolean.TRUE, recyclerViewClickListener);
            carouselRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            carouselRecyclerView.setAdapter(carouselAdapter);
            // LinearSnapHelper settles the carousel on the card nearest the centre, and the idle
            // callback reads that card to pick the selected marker.
            snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
            snapHelper.attachToRecyclerView(carouselRecyclerView);
        } catch (Exception ignored) {
        }
        // refreshAdapters replaces both adapters again and draws the markers. The carousel
        // listener is attached last.
        refreshAdapters(0);
        setScrollListenerEnabled(true);
    }

    /**
     * Builds the lists on first use, then clears only the active category's list and refetches it,
     * passing dataFetchListener in that category's argument slot. Ordinals 1, 2 and 3 are
     * architects, engineers and contractors; any other ordinal clears and fetches nothing.
     */
    public final void reloadExperts() {
        if(verticalAdapter == null) {
            setupRecyclerViews();
        }
        // Clear the list of the active category and fetch it again
        switch (expertHelper.activeCategory.ordinal()) {
            case 1:
                expertHelper.architects.clear();
                expertHelper.fetchExperts(dataFetchListener, null, null);
                break;
            case 2:
                expertHelper.engineers.clear();
                expertHelper.fetchExperts(null, dataFetchListener, null);
                break;
            case 3:
                expertHelper.contractors.clear();
                expertHelper.fetchExperts(null, null, dataFetchListener);
                break;
        }
        // Flag 1 shows the loader, then lets a list that is still empty switch to the empty view.
        // showExpertsOrEmpty dismisses the loader again right after.
        refreshAdapters(1);
    }

    /**
     * Syncs the header and views with the cached address. setViewMode runs before the label is
     * updated, so it tests the previous text; the two visibility lines after it then settle the
     * no-address layout and the data view. setViewMode also ends in updateServiceTabs, which
     * switches to the checked tab's category and loads it again.
     */
    public final void updateAddressView() {
        updateTitle();

        String address = preferencesHelper.getCacheAddress();
        if (!TextUtils.isEmpty(address)) {
            setViewMode(isListView);
            plotAddressText.setText(address);
            noAddressLayout.setVisibility(View.GONE);
            dataView.setVisibility(View.VISIBLE);
        } else {
            noAddressLayout.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.GONE);
        }
    }

    public final void updateTitle() {
        String address = preferencesHelper.getCacheAddress();
        if (!TextUtils.isEmpty(address)) {
            String title = expertHelper.getActiveExpertViewTitle();
           if(!TextUtils.isEmpty(title)){
           }
        }
    }

    /**
     * When the active list has experts, shows the data, chooses the map with carousel or the
     * vertical list from isListView, and stops both shimmers. An empty list switches to the empty
     * view only when showEmptyView is true; otherwise visibility is left as it is. The loader is
     * dismissed in every case.
     */
    public final void showExpertsOrEmpty(boolean showEmptyView) {
        if (!expertHelper.getExpertsOfActiveCategory().isEmpty()) {
            emptyView.setVisibility(View.GONE);
            dataView.setVisibility(View.VISIBLE);
            if (!isListView) {
                // switch to carousel layout
                mapWrapper.setVisibility(View.VISIBLE);
                carouselRecyclerView.setVisibility(View.VISIBLE);
                horizontalShimmerLayout.setVisibility(View.GONE);
                horizontalShimmerLayout.stopShimmer();
                verticalRecyclerView.setVisibility(View.GONE);
                verticalShimmerLayout.setVisibility(View.GONE);
                verticalShimmerLayout.stopShimmer();
            } else {
                mapWrapper.setVisibility(View.GONE);
                carouselRecyclerView.setVisibility(View.GONE);
                horizontalShimmerLayout.setVisibility(View.GONE);
                horizontalShimmerLayout.stopShimmer();
                verticalRecyclerView.setVisibility(View.VISIBLE);
                verticalShimmerLayout.setVisibility(View.GONE);
                verticalShimmerLayout.stopShimmer();
            }
            binding.expertSelectionTwoTabs.setVisibility(View.VISIBLE);
        } else if (expertHelper.getExpertsOfActiveCategory().isEmpty() && showEmptyView) {
            emptyView.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.GONE);
            mapWrapper.setVisibility(View.GONE);
            binding.expertSelectionTwoTabs.setVisibility(View.VISIBLE);
        }
        // hide loader
        utecLoaderView.dismissUtecLoader(this);
    }

    /**
     * Clears all three category lists, not only the active one, then loads the new category
     * through loadMore with dataFetchListener and rebinds both lists to that category's list.
     * refreshAdapters(0) then rebuilds the adapters once more and redraws the markers without
     * forcing the empty view.
     */
    public final void switchCategory(QueryCategory category) {


        horizontalShimmerLayout.setVisibility(View.VISIBLE);
        horizontalShimmerLayout.startShimmer();


        showLoader();
        expertHelper.architects.clear();
        expertHelper.engineers.clear();
        expertHelper.contractors.clear();
        expertHelper.setActiveCategory(category);
        expertHelper.loadMore(dataFetchListener);
        verticalAdapter = new ExpertAdapter(getApplicationContext(), expertHelper.getExpertsOfActiveCategory(), Boolean.FALSE, recyclerViewClickListener);
        verticalRecyclerView.setAdapter(verticalAdapter);
        carouselAdapter = new ExpertAdapter(getApplicationContext(), expertHelper.getExpertsOfActiveCategory(), Boolean.TRUE, recyclerViewClickListener);
        carouselRecyclerView.setAdapter(carouselAdapter);

        refreshAdapters(0);

        updateTitle();

    }

    /**
     * Rebuilds both adapters over the active list, redraws the markers and updates visibility.
     * Flag 1 lets an empty list show the empty view; any other value keeps the current views.
     * Every exception is swallowed, so a failure part-way skips the remaining steps.
     */
    public final void refreshAdapters(int flag) {
        try {
            if (expertHelper != null && carouselRecyclerView != null) {
                // The carousel is shown only while the map wrapper is visible and the list has
                // experts.
                if (!expertHelper.getExpertsOfActiveCategory().isEmpty() && mapWrapper.getVisibility() == View.VISIBLE) {
                    carouselRecyclerView.setVisibility(View.VISIBLE);
                    horizontalShimmerLayout.setVisibility(View.GONE);
                    horizontalShimmerLayout.stopShimmer();

                } else {
                    carouselRecyclerView.setVisibility(View.GONE);
                }
            }

            // The pools are cleared so the new adapters do not receive holders created by the
            // previous ones.
            verticalRecyclerView.getRecycledViewPool().clear();
            if (carouselRecyclerView != null)
                carouselRecyclerView.getRecycledViewPool().clear();
            if (expertHelper != null) {
                verticalAdapter = new ExpertAdapter(this, expertHelper.getExpertsOfActiveCategory(), Boolean.FALSE, recyclerViewClickListener);
            }
            if (verticalRecyclerView.getAdapter() != null) {
                verticalRecyclerView.setAdapter(verticalAdapter);
            } else {
                verticalAdapter.notifyDataSetChanged();
            }
            if (expertHelper != null) {
                carouselAdapter = new ExpertAdapter(this, expertHelper.getExpertsOfActiveCategory(), Boolean.TRUE, recyclerViewClickListener);
            }
            if (carouselRecyclerView != null) {
                if (carouselRecyclerView.getAdapter() != null) {
                    carouselRecyclerView.setAdapter(carouselAdapter);
                } else {
                    carouselRecyclerView.setAdapter(carouselAdapter);
                }
            }

            // Markers are redrawn right after the adapters, so the map and the carousel show the
            // same list.
            updateMapMarkers();

            if (flag == 1) {
                showLoader();
                showExpertsOrEmpty(true);
            } else {
                showExpertsOrEmpty(false);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Favourites the expert at position in the active list, using its category in lower case as
     * the type and its resource path. The response listener also receives the position. When
     * offline, nothing is sent.
     */
    public final void addToFavourites(int position) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(false)) {
            PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
            postFavouriteRequest.setFavouriteType(expertHelper.getExpertsOfActiveCategory().get(position).getCategory().toLowerCase());
            postFavouriteRequest.setFavouriteResourcePath(expertHelper.getExpertsOfActiveCategory().get(position).getResourcePath());

            try {
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).addFavourite(postFavouriteRequest,new ExpertFavouriteResponseListener(this, position));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * Hides the empty view while the loader is up. showExpertsOrEmpty is what dismisses the
     * loader.
     */
    public final void showLoader() {
        utecLoaderView.showUtecLoader(this);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Request codes 10 and 11 started here come back to onActivityResult, which reloads the
     * experts on RESULT_OK.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filter_button:
                Intent expertFilterActivityIntent = new Intent(this, ExpertFilterActivity.class);
                startActivityForResult(expertFilterActivityIntent, 10);
                break;
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.drag_button:
            // Scrolls whichever list is current back to its first expert.
            case R.id.banner:
                if (isListView)
                verticalRecyclerView.smoothScrollToPosition(0); else {
                    carouselRecyclerView.smoothScrollToPosition(0);
                }
                break;
            case R.id.update_address_button:
                Intent addressActivityIntent = new Intent(this, PlotAddressActivity.class);
                // addressSource travels with the intent, so the address screen receives the screen
                // name computed in onCreate.
                addressActivityIntent.putExtra("yourLocation", 1);
                addressActivityIntent.putExtra("get_address_ource", addressSource);
                startActivityForResult(addressActivityIntent, 11);
                break;

            case R.id.search_button:
                Intent searchActivityIntent = new Intent(this, ExpertSearchActivity.class);
                startActivity(searchActivityIntent);
                break;
            case R.id.plot_address:
            case R.id.add_address:
            // All three open the location bottom sheet. A chosen address comes back through
            // onSavedAddressSelected.
            case R.id.try_diff_location:

                bottomLocationChanged = new BottomLocationChanged(getApplicationContext(), this, this::onSavedAddressSelected, null, false, addressSearchKey);
                bottomLocationChanged.showLocationDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Applies list or map mode. The switch control shows the other mode's icon and label, so list
     * mode offers map view and map mode offers list view. With no address label text, either mode
     * falls back to the no-address layout. Both modes end in updateServiceTabs, which reloads the
     * checked tab's category.
     */
    public final void setViewMode(boolean showListView) {

        if (showListView) {
            binding.switchViewImage.setImageResource(R.drawable.ic_map_view);
            binding.switchViewText.setText(getString(R.string.map_view));
            HashMap<String, Object> params = new HashMap<>();
            BaseApplication.cleverTapApi.pushEvent("Map_Click", params);

            if(!TextUtils.isEmpty(plotAddressText.getText().toString())) {
                dataView.setVisibility(View.VISIBLE);
                verticalRecyclerView.setVisibility(View.VISIBLE);
                mapWrapper.setVisibility(View.GONE);
                verticalShimmerLayout.setVisibility(View.GONE);

            }else {
                verticalRecyclerView.setVisibility(View.GONE);
                mapWrapper.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                noAddressLayout.setVisibility(View.VISIBLE);
            }
            mapButton.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
            listButton.setTextColor(getResources().getColor(R.color.white));
            listButton.setBackgroundResource(R.drawable.radio_group_active_capsule_orange);
            mapButton.setBackgroundResource(R.drawable.buttonclickwhitecapsule);
            verticalRecyclerView.smoothScrollToPosition(0);
            

        } else {
            carouselRecyclerView.smoothScrollToPosition(0);
            binding.switchViewImage.setImageResource(R.drawable.ic_list_view);
            binding.switchViewText.setText(getString(R.string.list_view));
            HashMap<String, Object> params = new HashMap<>();
            if(!TextUtils.isEmpty(plotAddressText.getText().toString())) {
                verticalRecyclerView.setVisibility(View.GONE);
                carouselRecyclerView.setVisibility(View.VISIBLE);
                horizontalShimmerLayout.setVisibility(View.GONE);
                horizontalShimmerLayout.stopShimmer();
                // The map wrapper is shown when it is already visible or when the no-address
                // layout is hidden.
                if (mapWrapper.getVisibility() == View.VISIBLE || noAddressLayout.getVisibility() == View.GONE) {
                    mapWrapper.setVisibility(View.VISIBLE);
                }
            }else {
                    verticalRecyclerView.setVisibility(View.GONE);
                    mapWrapper.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    noAddressLayout.setVisibility(View.VISIBLE);
                }
            listButton.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
            mapButton.setTextColor(getResources().getColor(R.color.white));
            mapButton.setBackgroundResource(R.drawable.radio_group_active_capsule_orange);
            listButton.setBackgroundResource(R.drawable.buttonclickwhitecapsule);

        }
        updateServiceTabs();
    }

    /**
     * Configures gestures and controls, routes marker taps to onMarkerClick, and draws markers for
     * any data loaded before the map was ready.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        uiSettings.setCompassEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);
        this.googleMap.setOnMarkerClickListener(this);
        try {
            updateMapMarkers();
        } catch (Exception e) {
           e.getMessage();
        }

    }

    /**
     * Marker tags hold expert ids, set in updateMapMarkers. The user's location marker and the
     * highlight markers have no tag and are ignored. Returning true consumes the tap, so the map
     * skips its default info window and camera move.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        if (marker.getTag() != null) {
            String beneficiaryNumber = String.valueOf(marker.getTag());
            try {
                // Find the expert whose id is stored in the marker tag
                int index = -1;
                if (!TextUtils.isEmpty(beneficiaryNumber)) {
                    List<Expert> experts = expertHelper.getExpertsOfActiveCategory();
                    for (int i = 0; i < experts.size(); i++) {
                        if (beneficiaryNumber.equals(experts.get(i).getId())) {
                            index = i;
                            break;
                        }
                    }
                }
                // An id not in the list leaves index at -1. get(-1) inside selectExpertAt then
                // throws and is swallowed, so no marker is highlighted.
                selectExpertAt(index, true);
            } catch (Exception ignored) {
            }
        }
        return true;
    }

    /**
     * Renders the layout to a bitmap icon and adds it at latLng. Each call first recentres the
     * camera on latLng, so the last marker added decides the final view. Any exception, such as a
     * map not yet ready, returns null.
     */
    public final Marker addMarker(final LatLng latLng, int markerViewResourceId) {
        Marker marker = null;
        try {

            View markerView = getLayoutInflater().inflate(markerViewResourceId, null);

            moveCameraToLocation(latLng);
            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(ImageHelper.getBitmapFromView(markerView));
            MarkerOptions newMarkerOptions = new MarkerOptions();
            newMarkerOptions.position(latLng);
            newMarkerOptions.icon(markerIcon);
            marker = googleMap.addMarker(newMarkerOptions);

        } catch (Exception e) {
        }
        return marker;
    }

    /**
     * Hides the scroll-to-top drag button. Both fetch outcomes and both tab handlers end here.
     */
    public final void hideLoadingViews() {
        binding.dragButton.setVisibility(View.GONE);
        binding.dragButton.setVisibility(View.GONE);
    }

    /**
     * Accepts any index below the list size; negative values fail in get and are swallowed. A
     * marker tap scrolls the carousel to the expert, with the carousel listener detached while the
     * scroll starts. A carousel settle passes false because the carousel is already there. Either
     * way the highlight moves to that expert's coordinates.
     */
    public final void selectExpertAt(int index, boolean markerClicked) {
        try {
            if (index < expertHelper.getExpertsOfActiveCategory().size()) {
                if (markerClicked) {
                    try {
                        setScrollListenerEnabled(false);
                        carouselRecyclerView.smoothScrollToPosition(index);
                        setScrollListenerEnabled(true);
                    } catch (Exception e) {
                    }
                }

                updateSelectedMarker(index, toLatLng(expertHelper.getExpertsOfActiveCategory().get(index)));

            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Decodes the tab tags set in onCreate into a situation. Tags 1 and 2 (architect, engineer)
     * give 3, and tags 1 and 3 give 2. Any other pair, such as 2 and 3 for an Architect user,
     * gives 1. Null tags, as in the three-button layout, also give 1.
     */
    public final void updateServiceTabs() {

        if (expertTab1.getTag() != null && expertTab1.getTag().equals("1")) {
            if (expertTab2.getTag() != null && expertTab2.getTag().equals("2")) {
                updateTabSelection(3);
            } else if (expertTab2.getTag() != null && expertTab2.getTag().equals("3")) {
                updateTabSelection(2);
            } else {
                updateTabSelection(1);
            }
        } else {
            updateTabSelection(1);
        }


    }

    /**
     * Each situation names the categories of tab1 and tab2. After the service-offered filter is
     * cleared, the checked tab's category is stored and loaded through switchCategory. When
     * neither tab is checked, only the filter is cleared.
     */
    public final void updateTabSelection(int situation) {
        switch (situation) {
            case 1:
                expertHelper.getExpertFilter().getServiceOfferedTypes().clear();
                if (expertTab1.isChecked()) {
                    preferencesHelper.setTabSelected("Engineer");
                    switchCategory(QueryCategory.engineer);
                } else if (expertTab2.isChecked()) {
                    preferencesHelper.setTabSelected("Contractor");
                    switchCategory(QueryCategory.contractor);
                }
                break;
            case 2:
                expertHelper.getExpertFilter().getServiceOfferedTypes().clear();
                if (expertTab1.isChecked()) {
                    preferencesHelper.setTabSelected("Architect");
                    switchCategory(QueryCategory.architect);
                } else if (expertTab2.isChecked()) {
                    preferencesHelper.setTabSelected("Contractor");
                    switchCategory(QueryCategory.contractor);
                }
                break;
            case 3:
                expertHelper.getExpertFilter().getServiceOfferedTypes().clear();
                if (expertTab1.isChecked()) {
                    preferencesHelper.setTabSelected("Architect");
                    switchCategory(QueryCategory.architect);
                } else if (expertTab2.isChecked()) {
                    preferencesHelper.setTabSelected("Engineer");
                    switchCategory(QueryCategory.engineer);
                }
                break;
        }

    }

    /**
     * Removes the previous highlight even when the new expert has no coordinates, which leaves no
     * highlight at all. The expert whose id equals selectedCategoryExpert's gets the big green
     * marker; any other expert gets the blue one.
     */
    public final void updateSelectedMarker(int index, LatLng latLng) {
        try {
            if (selectedMarker != null) {
                selectedMarker.remove();
            }

            if (latLng != null) {
                if (selectedCategoryExpert != null && selectedCategoryExpert.second != null
                        && selectedCategoryExpert.second.getId().equals(expertHelper.getExpertsOfActiveCategory().get(index).getId())) {
                    selectedMarker = addMarker(latLng, R.layout.marker_green_big);
                } else {
                    selectedMarker = addMarker(latLng, R.layout.marker_blue);
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Redraws the whole map from the active list. With a cached saved location, it adds a
     * my-location marker and a shaded circle. It then adds one marker per expert with coordinates,
     * green for referrers and yellow otherwise, tagged with the expert id for onMarkerClick.
     * Finally it selects the first expert, which scrolls the carousel to it and, through
     * addMarker, leaves the camera on that expert when it has coordinates.
     */
    public final void updateMapMarkers() {
        if (googleMap != null) {
            googleMap.clear();
            try {

                Location location = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getCacheSavedLocation();
                if (location != null) {
                    final LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    addMarker(latLng, R.layout.marker_my_location);
                    double distanceInKm = 0;
                    if (expertHelper.getExpertsOfActiveCategory() != null && expertHelper.getExpertsOfActiveCategory().size() > 0) {
                        // The distance comes from the last expert in the list. A null expert or a
                        // null distance leaves it at 0.
                        if (expertHelper.getExpertsOfActiveCategory()
                                .get(expertHelper.getExpertsOfActiveCategory().size() - 1) != null
                                && expertHelper.getDistance(expertHelper.getExpertsOfActiveCategory()
                                .get(expertHelper.getExpertsOfActiveCategory().size() - 1)) != null) {
                            distanceInKm = expertHelper.getDistance(
                                    expertHelper.getExpertsOfActiveCategory()
                                            .get(expertHelper.getExpertsOfActiveCategory().size() - 1)
                            );
                        }
                    }

                    // The radius is 0.7 km plus the last expert's distance. With the last expert
                    // 2.3 km away it is 3.0 km, drawn as 3000 m.
                    double radius = 0.7; // Default radius
                    radius += distanceInKm;
                    // Instantiates a new CircleOptions object and defines the center and radius
                    CircleOptions circleOptions = new CircleOptions()
                            .center(latLng)
                            .radius(radius * 1000) // In meters
                            .strokeColor(getResources().getColor(R.color.transparent))
                            .fillColor(getResources().getColor(R.color.circle_map));


                    googleMap.addCircle(circleOptions);

                }
            } catch (Exception e) {

            }
            // Sits outside the try above, so expert markers are still drawn when the location part
            // fails.
            if (!expertHelper.getExpertsOfActiveCategory().isEmpty()) {
                for (Expert expert : expertHelper.getExpertsOfActiveCategory()) {
                    LatLng latLng = toLatLng(expert);
                    if (latLng != null) {
                        if (expert.isReferrer()) {
                            Marker marker = addMarker(latLng, R.layout.marker_green);
                            marker.setTag(expert.getId());
                        } else {
                            Marker marker = addMarker(latLng, R.layout.marker_yellow);
                            marker.setTag(expert.getId());
                        }
                    }
                }
                int visibleIndex = 0;
                selectExpertAt(visibleIndex, true);
            }
        }
    }


    /**
     * Returns null when either coordinate is missing, and callers then skip that expert on the
     * map.
     */
    public final LatLng toLatLng(Expert expert) {
        return expert != null
                && expert.getLatitude() != null
                && expert.getLongitude() != null
                ? new LatLng(expert.getLatitude(),
                expert.getLongitude()) : null;
    }

    /**
     * Fits the zoom to 0.7 km plus the last expert's distance, and each doubling of that radius
     * lowers the zoom by one level. Distance 0 gives radius 0.7, scale 1.4, 16 - 0.49 = 15.51,
     * zoom 15. Distance 2.3 gives scale 6, 16 - 2.58 = 13.42, zoom 13. The int cast drops the
     * fraction.
     */
    public final void moveCameraToLocation(LatLng latLng) {
        //Move Camera to target location
        double distanceInKm = 0;
        if (expertHelper.getExpertsOfActiveCategory() != null && !expertHelper.getExpertsOfActiveCategory().isEmpty()) {
            if (expertHelper.getExpertsOfActiveCategory()
                    .get(expertHelper.getExpertsOfActiveCategory().size() - 1) != null
                    && expertHelper.getDistance(expertHelper.getExpertsOfActiveCategory()
                    .get(expertHelper.getExpertsOfActiveCategory().size() - 1)) != null) {
                distanceInKm = expertHelper.getDistance(
                        expertHelper.getExpertsOfActiveCategory()
                                .get(expertHelper.getExpertsOfActiveCategory().size() - 1)
                );
            }

        }

        double radius = 0.7;
        radius += distanceInKm;
        double scale = radius / 0.5;
        int zoom = (int) (16 - Math.log(scale) / Math.log(2));


        // The position is set without animation, and only the zoom change animates.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
        CameraUpdate cameraUpdateZoom = CameraUpdateFactory.zoomTo(zoom);
        googleMap.moveCamera(cameraUpdate);
        googleMap.animateCamera(cameraUpdateZoom);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView is resumed after the activity's super call and, in onPause, paused before
        // it.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Destroying the MapView before super releases the map together with the activity.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            // Any exception from the default back handling is dropped.
            super.onBackPressed();
        } catch (Exception ignored) {
        }

    }


    /**
     * Builds formattedAddress in order of preference: street, city and pincode; then city and
     * pincode; then street and pincode. Example: street Street A, city City B and pincode 123456
     * give Street A,City B,123456. All five cache fields are then overwritten from addressDetails
     * before the reload, so reloadExperts and updateAddressView read the new address.
     */
    @Override
    public void onSavedAddressSelected(long pincode, SaveAddressDetails addressDetails) {
        if (!TextUtils.isEmpty(String.valueOf(addressDetails.getPincode())) && (!TextUtils.isEmpty(addressDetails.getStreetAddress())) && (!TextUtils.isEmpty(addressDetails.getCity()))) {
            formattedAddress = addressDetails.getStreetAddress() + "," + addressDetails.getCity() + "," + addressDetails.getPincode();
        } else if (!TextUtils.isEmpty(String.valueOf(addressDetails.getPincode())) && (!TextUtils.isEmpty(addressDetails.getCity()))) {
            formattedAddress = addressDetails.getCity() + "," + addressDetails.getPincode();
        } else if (!TextUtils.isEmpty(String.valueOf(addressDetails.getPincode())) && (!TextUtils.isEmpty(addressDetails.getStreetAddress()))) {
            formattedAddress = addressDetails.getStreetAddress() + "," + addressDetails.getPincode();
        }
        SharedPreferencesHelper.getInstance().setCacheAddressLatitude(addressDetails.getLatitude());
        SharedPreferencesHelper.getInstance().setCacheAddressLongitude(addressDetails.getLongitude());
        SharedPreferencesHelper.getInstance().setCacheAddressCity(addressDetails.getCity());
        SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(addressDetails.getPincode()));
        SharedPreferencesHelper.getInstance().setCacheAddress(formattedAddress);

        reloadExperts();
        updateAddressView();
    }


    /**
     * Every branch that reloads calls reloadExperts before updateAddressView, as
     * onSavedAddressSelected does. Request 30 reloads whatever the result code; 10, 11, 101 and
     * 1001 need RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (RESULT_OK == resultCode && 1001 == requestCode) {
            // This relies on bottomLocationChanged having been created by onClick when the
            // location sheet was opened.
            bottomLocationChanged.notifySelectedAddress();
            reloadExperts();
            updateAddressView();
        }

        if (RESULT_OK == resultCode && (10 == requestCode || 11 == requestCode)) {
            reloadExperts();
            updateAddressView();
        }

        if (30 == requestCode) {
            reloadExperts();
            updateAddressView();
        }

        if (RESULT_OK == resultCode && 101 == requestCode) {
            reloadExperts();
            updateAddressView();
        }
        // Rebuilds the lists. If the carousel is showing and the result carries a POSITION other
        // than -1, the carousel scrolls there.
        if (requestCode == 105) {
            refreshAdapters(0);
            if (carouselRecyclerView.getVisibility() == View.VISIBLE) {
                if (data != null && data.hasExtra("POSITION")) {
                    int position = data.getIntExtra("POSITION", -1);
                    if (position != -1)
                        carouselRecyclerView.smoothScrollToPosition(position);
                }
            }
        }
    }

    /**
     * In two-tab mode, checking a tab disables it and unchecks and enables the other, so a checked
     * tab cannot be tapped off. The unchecking call re-enters here with isChecked false and does
     * nothing. updateServiceTabs then loads the new category. The three-button case keeps the same
     * exclusivity, restarts both shimmers, stores the choice, clears the service filter and defers
     * the reload through scheduleDelayedRefresh.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.expert_tab_1:
                if (isChecked) {
                    expertTab1.setEnabled(false);
                    expertTab2.setEnabled(true);
                    expertTab2.setChecked(false);
                    updateServiceTabs();
                    hideLoadingViews();
                }
                break;
            case R.id.expert_tab_2:
                if (isChecked) {
                    expertTab2.setEnabled(false);
                    expertTab1.setEnabled(true);
                    expertTab1.setChecked(false);
                    updateServiceTabs();
                    hideLoadingViews();
                }
                break;
            case R.id.architect_button:
                if (isChecked) {
                    engineerButton.setChecked(false);
                    contractorButton.setChecked(false);

                    architectButton.setEnabled(false);
                    engineerButton.setEnabled(true);
                    contractorButton.setEnabled(true);

                    verticalShimmerLayout.startShimmer();
                    verticalShimmerLayout.setVisibility(View.VISIBLE);

                    horizontalShimmerLayout.startShimmer();
                    horizontalShimmerLayout.setVisibility(View.VISIBLE);

                    preferencesHelper.setTabSelected("Architect");
                    expertHelper.getExpertFilter().getServiceOfferedTypes().clear();
                    scheduleDelayedRefresh();
                }

                break;
            case R.id.engineer_button:
                if (isChecked) {
                    architectButton.setChecked(false);
                    contractorButton.setChecked(false);

                    architectButton.setEnabled(true);
                    engineerButton.setEnabled(false);
                    contractorButton.setEnabled(true);

                    verticalShimmerLayout.startShimmer();
                    verticalShimmerLayout.setVisibility(View.VISIBLE);

                    horizontalShimmerLayout.startShimmer();
                    horizontalShimmerLayout.setVisibility(View.VISIBLE);


                    preferencesHelper.setTabSelected("Engineer");
                    expertHelper.getExpertFilter().getServiceOfferedTypes().clear();
                    scheduleDelayedRefresh();
                }

                break;
            case R.id.contractor_button:
                if (isChecked) {

                    architectButton.setChecked(false);
                    engineerButton.setChecked(false);

                    architectButton.setEnabled(true);
                    engineerButton.setEnabled(true);
                    contractorButton.setEnabled(false);

                    verticalShimmerLayout.startShimmer();
                    verticalShimmerLayout.setVisibility(View.VISIBLE);

                    horizontalShimmerLayout.startShimmer();
                    horizontalShimmerLayout.setVisibility(View.VISIBLE);

                    preferencesHelper.setTabSelected("Contractor");
                    expertHelper.getExpertFilter().getServiceOfferedTypes().clear();
                    scheduleDelayedRefresh();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Debounces category toggles. Pending work on this handler is dropped before posting, so taps
     * at 0 ms and 300 ms leave one run at 800 ms. The null token removes every callback and
     * message on the handler.
     */
    public final void scheduleDelayedRefresh() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ExpertTypeSelectionRunnable(ActiveExpertActivity.this), 500L);
    }

    /**
     * Searches for the referrer only when the role is Architect, Contractor or Engineer and
     * differs from the user's profession. IHB, empty and other roles do nothing. Each role maps to
     * the matching QueryCategory.
     */
    public final void fetchReferrerExperts(String mobileNumber, String role) {
        if (!role.equals("IHB") && !TextUtils.isEmpty(role)) {
            if (role.equals("Architect") || role.equals("Contractor") || role.equals("Engineer")) {
                if (!role.equals(userProfession)) {
                    if (role.equals("Architect")) {
                        searchExpertByMobile(mobileNumber, QueryCategory.architect);
                    } else if (role.equals("Contractor")) {
                        searchExpertByMobile(mobileNumber, QueryCategory.contractor);
                    } else {
                        searchExpertByMobile(mobileNumber, QueryCategory.engineer);
                    }
                }
            }
        }
    }

    /**
     * Starts from the active category's search request and sets offset and limit to 0. It drops
     * any location query and appends a searchAllFields query for the mobile number, so the search
     * is not restricted by place. category goes to ExpertSearchResponseListener, not into the
     * request.
     */
    public final void searchExpertByMobile(String mobileNumber, QueryCategory category) {
        GetSearchRequest activeCategoryRequest = expertHelper.createSearchRequest(expertHelper.getActiveCategory(), expertHelper.getExpertsOfActiveCategory().size());
        activeCategoryRequest.setOffset(0L);
        activeCategoryRequest.setLimit(0L);

        QueryObject queryObject = new QueryObject();
        queryObject.setType("searchAllFields");
        queryObject.setValue(Collections.singletonList(mobileNumber));
        ArrayList<QueryObject> queryObjects = new ArrayList<>();
        for (QueryObject query : activeCategoryRequest.getQuery()) {
            if (!query.getType().equals(QueryTypes.location.toString())) {
                queryObjects.add(query);
            }
        }
        queryObjects.add(queryObject);
        activeCategoryRequest.setQuery(queryObjects);

        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {

                runOnUiThread(new ActiveExpertLoaderRunnable(this));
                SearchServiceCommunicator.create(getApplicationContext()).searchGeneral(activeCategoryRequest, new ExpertSearchResponseListener(this, category));
            } catch (RestError playerRestError) {
                String errorMessage = getString(R.string.f_something_went_wrong);
                runOnUiThread(new ActiveExpertMessageRunnable(this, errorMessage));
            } finally {
                // Runs as soon as searchGeneral returns or throws. A RestError first posts a
                // generic message on the UI thread.
                dismissProgress();
            }
        } else
            AndroidDesignHelper.showLongToast(
                    this,
                    getString(R.string.common_no_internet_message)
            );
    }


    /**
     * Posts the loader dismissal to the UI thread, so callers on any thread can use it.
     */
    public final void dismissProgress() {
        runOnUiThread(new DismissLoaderRunnable(this));
    }

    /**
     * Adds or removes the carousel scroll listener. An exception, such as one from a carousel that
     * was never found, is ignored.
     */
    public final void setScrollListenerEnabled(boolean enable) {
        try {
            if (enable)
                carouselRecyclerView.addOnScrollListener(scrollListener);
            else
                carouselRecyclerView.removeOnScrollListener(scrollListener);
        } catch (Exception e) {

        }
    }
}
