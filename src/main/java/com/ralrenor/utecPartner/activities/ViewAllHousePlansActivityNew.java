/*
 * Shows a scrollable list of house plans handed over in the starting intent, split by header rows
 * into recommended and other plans, above a row of chips for the filters currently held in the
 * shared DesignLibraryHelper. onCreate reads the intent extras into fields and the helper, builds
 * the display rows and both adapters, and attaches the listener objects that receive this
 * activity. Unless the intent says the area came from a response, it then clears the intent rows
 * and asks for page 1. loadHousePlans turns helper state and the paging fields into a
 * PlansListRequest and sends it through DesignManagementPlansCommunicator with a response
 * listener. A result for request code 10 resets paging to page 1, start 0 and 10 rows, then
 * reloads.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.HomePlanFilterAdapter;
import com.ralrenor.utecPartner.adapters.HousePlansAdapter;
import com.ralrenor.utecPartner.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.DesignLibraryHelper;
import com.ralrenor.utecPartner.models.AreaFilter;
import com.ralrenor.utecPartner.models.DesignLibraryFilters;
import com.ralrenor.utecPartner.models.IdAndName;
import com.ralrenor.utecPartner.models.MinMaxValue;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansFilter;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.PlansListRequest;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.requestObjects.HousePlansRequest;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.ArrayList;
import java.util.List;

public class ViewAllHousePlansActivityNew extends BaseActivity {
    public RecyclerView plansRecyclerView;
    public HousePlansAdapter housePlansAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Replaced in onCreate by the "houseList" intent extra, so it is null when that extra is
     * missing.
     */
    public ArrayList<HousePlanList> housePlans = new ArrayList<>();
    public static final String TAG = ViewAllHousePlansActivityNew.class.getSimpleName();
    public boolean showPlanDetails = true;
    public RadioGroup toggleGroup;
    public RadioButton firstToggleButton;
    /**
     * loading is not touched by the methods here; resetPaging is set to false at every paging
     * reset.
     */
    public boolean loading = false, resetPaging;
    /**
     * page and rows feed the PlansListRequest pagination, while start and rows feed the
     * HousePlansRequest. Each reload path puts them back to 1, 0 and 10 before fetching.
     */
    public int page = 1, start = 0, rows = 10;
    /**
     * filtersChanged gates whether buildHousePlansRequest attaches any filter at all. Every reload
     * path here sets it to true.
     */
    public boolean initialLoad = false, filtersChanged;
    public DesignLibraryHelper designLibraryHelper;
    public boolean pageLoading = false;
    public RecyclerView appliedFiltersRecycler;
    public HomePlanFilterAdapter filterAdapter;
    public List<IdAndName> appliedFilters;
    /**
     * The same list object is handed to HousePlansAdapter, so code must clear and refill it rather
     * than assign a new list once the adapter exists.
     */
    public ArrayList<HousePlanList> displayedPlans = new ArrayList<>();
    /**
     * Count of leading entries in housePlans treated as recommended by buildDisplayList; 0 or less
     * means no recommended section.
     */
    public int recommendedCount = 0;
    /**
     * areaFromResponse true makes onCreate keep the intent rows and skip the first request.
     * fromVaastu is used once by loadHousePlans and then set back to false.
     */
    public boolean areaFromResponse, areaEnteredManually = false, fromVaastu = false;
    public int planCount, planOffset, planIndex;
    public LinearLayout exploreMoreLayout;
    public LinearLayout closeLayout;
    public ImageView backImage;
    public LinearLayout exploreMoreTop;
    public TextView emptyMessage, exploreDesignText, filtersText;
    public RelativeLayout emptyView;

    /**
     * Builds the rows the adapter shows. Header rows are plain HousePlanList objects flagged with
     * setRecommendedOrOtherPlanText(true) and mixed in with the plans. The recommended plans are
     * taken to be the first recommendedCount entries of housePlans (all of them when there are
     * fewer). For example, 5 plans with recommendedCount 2 give [recommended
     * header, p0, p1, other header, p2, p3, p4], which is seven rows. Rows are only appended, so
     * callers clear displayedPlans first or rows appear twice.
     */
    public final void buildDisplayList() {
        // If we have a division point, insert the two headers.
        if (recommendedCount > 0) {
            // 1) Header for recommended
            HousePlanList recHeader = new HousePlanList();
            recHeader.setTitle(getString(R.string.recommended_plans_for_you));
            recHeader.setRecommendedOrOtherPlanText(true);
            // Inserting at index 0 puts this header ahead of anything already in displayedPlans.
            // The rows that follow are appended after it.
            displayedPlans.add(0, recHeader);

            // 2) Add the recommended items
            for (int i = 0; i < recommendedCount && i < housePlans.size(); i++) {
                HousePlanList plan = housePlans.get(i);
                displayedPlans.add(plan);
            }

            // 3) Header for "other plans"
            HousePlanList otherHeader = new HousePlanList();
            otherHeader.setTitle(getString(R.string.other_plans));
            otherHeader.setRecommendedOrOtherPlanText(true);
            displayedPlans.add(otherHeader);

            // 4) Add the rest
            for (int i = recommendedCount; i < housePlans.size(); i++) {
                HousePlanList plan = housePlans.get(i);
                displayedPlans.add(plan);
            }
        } else {
            // If no recommended, just add an "Other plans" header
            HousePlanList otherHeader = new HousePlanList();
            otherHeader.setTitle(getString(R.string.other_plans));
            otherHeader.setRecommendedOrOtherPlanText(true);
            displayedPlans.add(otherHeader);

            // Add the rest
            if (housePlans != null && !housePlans.isEmpty()) {
                displayedPlans.addAll(housePlans);
            }
        }

    }

    /**
     * Removes only the first plot area whose min matches, and leaves the list as it was when
     * nothing matches. For example, mins [0, 500, 750] with min 500 leave [0, 750].
     */
    public final void removePlotAreaByMin(long min) {

        if (designLibraryHelper != null && designLibraryHelper.getArea() != null && designLibraryHelper.getArea().getPlotAreas() != null) {
            for (int i = 0; i < designLibraryHelper.getArea().getPlotAreas().size(); i++) {
                if (min == designLibraryHelper.getArea().getPlotAreas().get(i).getMin()) {
                    designLibraryHelper.getArea().getPlotAreas().remove(i);
                    // Stopping right after remove avoids reading on in a list whose later indices
                    // have just shifted down by one.
                    break;
                }

            }
        }
    }

    /**
     * Appends one chip per active filter to appliedFilters without clearing it, so callers clear
     * the list first or chips appear twice. Chip ids count up from 0 in the order area, entrance,
     * rooms, floors, advanced.
     */
    public final void refreshAppliedFilters() {
        if (designLibraryHelper != null) {
            DesignLibraryFilters filters = new DesignLibraryFilters();
            int id = 0;
            if (designLibraryHelper.getArea() != null && designLibraryHelper.getArea().getPlotAreas() != null) {

                for (int i = 0; i < designLibraryHelper.getArea().getPlotAreas().size(); i++) {


                    MinMaxValue minMaxValue = designLibraryHelper.getArea().getPlotAreas().get(i);

                    // Each chip reads "min – max sqft"; the type tells which area bucket it belongs to
                    if ( minMaxValue.getMin() == 0) {

                        StringBuilder areaString = new StringBuilder();
                        areaString.append(minMaxValue.getMin()).append(" – ").append(minMaxValue.getMax()).append(" ").append(getString(R.string.dl_sqft));
                        addAppliedFilter(id, areaString.toString(), "areaLessThan500");
                        id = id + 1;
                    } else if (minMaxValue.getMin() == 500) {

                        StringBuilder areaString = new StringBuilder();
                        areaString.append(minMaxValue.getMin()).append(" – ").append(minMaxValue.getMax()).append(" ").append(getString(R.string.dl_sqft));
                        addAppliedFilter(id, areaString.toString(), "area500to749");
                        id = id + 1;
                    }
                    else if (minMaxValue.getMin() == 750) {

                        StringBuilder areaString = new StringBuilder();
                        areaString.append(minMaxValue.getMin()).append(" – ").append(minMaxValue.getMax()).append(" ").append(getString(R.string.dl_sqft));
                        addAppliedFilter(id, areaString.toString(), "area750to999");
                        id = id + 1;
                    } else if (minMaxValue.getMin() == 1000) {

                        StringBuilder areaString = new StringBuilder();
                        areaString.append(minMaxValue.getMin()).append(" – ").append(minMaxValue.getMax()).append(" ").append(getString(R.string.dl_sqft));
                        addAppliedFilter(id, areaString.toString(), "area1000to1249");
                        id = id + 1;
                    } else if (minMaxValue.getMin() == 1250) {

                        StringBuilder areaString = new StringBuilder();
                        areaString.append(minMaxValue.getMin()).append(" – ").append(minMaxValue.getMax()).append(" ").append(getString(R.string.dl_sqft));
                        addAppliedFilter(id, areaString.toString(), "area1250to1499");
                        id = id + 1;
                    } else if (minMaxValue.getMin() == 1500) {

                        StringBuilder areaString = new StringBuilder();
                        areaString.append(minMaxValue.getMin()).append(" – ").append(minMaxValue.getMax()).append(" ").append(getString(R.string.dl_sqft));
                        addAppliedFilter(id, areaString.toString(), "area1500to1999");
                        id = id + 1;
                    } else if (minMaxValue.getMin() == 2000) {

                        StringBuilder areaString = new StringBuilder();
                        areaString.append(minMaxValue.getMin()).append(" – ").append(minMaxValue.getMax()).append(" ").append(getString(R.string.dl_sqft));
                        addAppliedFilter(id, areaString.toString(), "area2000to2499");
                        id = id + 1;
                    } else if (minMaxValue.getMin() == 2500) {

                        StringBuilder areaString = new StringBuilder();
                        areaString.append(minMaxValue.getMin()).append(" – ").append(minMaxValue.getMax()).append(" ").append(getString(R.string.dl_sqft));
                        addAppliedFilter(id, areaString.toString(), "area2500to2999");
                        id = id + 1;
                    } else if (minMaxValue.getMin() == 3000) {

                        StringBuilder areaString = new StringBuilder();
                        areaString.append(minMaxValue.getMin()).append(" – ").append(minMaxValue.getMax()).append(" ").append(getString(R.string.dl_sqft));
                        addAppliedFilter(id, areaString.toString(), "area3000to3999");
                        id = id + 1;
                    } else if (minMaxValue.getMin() == 4000) {

                        StringBuilder areaString = new StringBuilder();
                        areaString.append(minMaxValue.getMin()).append(" – ").append(minMaxValue.getMax()).append(" ").append(getString(R.string.dl_sqft));
                        addAppliedFilter(id, areaString.toString(), "area4000to4999");
                        id = id + 1;
                    } else if (minMaxValue.getMin() == 5000) {
                        StringBuilder areaString = new StringBuilder();
                        areaString.append(minMaxValue.getMin()).append(" – ").append(minMaxValue.getMax()).append(" ").append(getString(R.string.dl_sqft));
                        addAppliedFilter(id, areaString.toString(), "area5000to5999");
                        id = id + 1;
                    } else if (minMaxValue.getMin() == 6000) {

                        StringBuilder areaString = new StringBuilder();
                        areaString.append(minMaxValue.getMin()).append(" – ").append(minMaxValue.getMax()).append(" ").append(getString(R.string.dl_sqft));
                        addAppliedFilter(id, areaString.toString(), "areaGreaterThan6000");
                        id = id + 1;
                    } else {

                        StringBuilder areaString = new StringBuilder();
                        areaString.append(minMaxValue.getMin()).append(" – ").append(minMaxValue.getMax()).append(" ").append(getString(R.string.dl_sqft));
                        addAppliedFilter(id, areaString.toString(), "areaManual");
                        id = id + 1;
                    }
                }
            }
            // Checked with TextUtils.isEmpty, so both null and "" add no entrance chip.
            if (!TextUtils.isEmpty(designLibraryHelper.getEntryFacing())) {

                addAppliedFilter(id, designLibraryHelper.getEntryFacing(), "entrance");
                id = id + 1;
            }
            // Zero or negative rooms add no chip. Six or more use the pl_more_rooms label, 2 to 5
            // give "3 " plus hd_rooms for 3, and exactly 1 takes the singular hd_room label.
            if (designLibraryHelper.getNumberOfRooms() > 0) {
                if (designLibraryHelper.getNumberOfRooms() >= 6) {
                    addAppliedFilter(id, getResources().getString(R.string.pl_more_rooms), "numberOfRooms");
                    id = id + 1;
                } else if (designLibraryHelper.getNumberOfRooms() > 1 && designLibraryHelper.getNumberOfRooms() < 6) {
                    addAppliedFilter(id, designLibraryHelper.getNumberOfRooms() + " " + getResources().getString(R.string.hd_rooms), "numberOfRooms");
                    id = id + 1;
                } else {
                    addAppliedFilter(id, designLibraryHelper.getNumberOfRooms() + " " + getResources().getString(R.string.hd_room), "numberOfRooms");
                    id = id + 1;
                }
            }
            // The long floor count is cast to int. Only 0 to 4 produce a chip, so the -1 used
            // elsewhere as "not set", and any value from 5 up, add none.
            switch ((int) designLibraryHelper.getNumberOfFloors()) {
                case 0: {
                    addAppliedFilter(id, getResources().getString(R.string.hd_ground_plus_new), "numberOfFloors");
                    id = id + 1;
                    break;
                }
                case 1: {
                    addAppliedFilter(id, getResources().getString(R.string.ground_1_floor), "numberOfFloors");
                    id = id + 1;
                    break;
                }
                case 2: {
                    addAppliedFilter(id, getResources().getString(R.string.ground_2_floor), "numberOfFloors");
                    id = id + 1;
                    break;
                }
                case 3: {
                    addAppliedFilter(id, getResources().getString(R.string.hd_ground_3_new), "numberOfFloors");
                    id = id + 1;
                    break;
                }
                case 4: {
                    addAppliedFilter(id, getResources().getString(R.string.pl_above_4_floors), "numberOfFloors");

                    id = id + 1;
                    break;
                }
            }
            // A string switch compares with equals, so only these three exact values add an
            // advanced chip. No chip follows this one, so id is not advanced.
            if (!TextUtils.isEmpty(designLibraryHelper.getAdvanced())) {
                switch (designLibraryHelper.getAdvanced()) {
                    case "seniorCitizenFriendly":
                        addAppliedFilter(id, getResources().getString(R.string.pl_senior_citizen_friendly), "advanced");

                        break;
                    case "vaastu":
                        addAppliedFilter(id, getResources().getString(R.string.pl_vaastu), "advanced");

                        break;
                    case "rent":
                        addAppliedFilter(id, getResources().getString(R.string.pl_rent), "advanced");

                        break;
                }
            }
            // filterAdapter must already exist here. onCreate creates it before the first call, so
            // calling this earlier would fail once the helper is set.
            filterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 with RESULT_OK: the extra, when present, overwrites areaEnteredManually.
        // When absent, the previous field value decides which stored area settings are dropped
        // below.
        if (Activity.RESULT_OK == resultCode && 10 == requestCode) {
            if (data != null && data.hasExtra("areaEnteredManually")) {
                areaEnteredManually = data.getBooleanExtra("areaEnteredManually", false);
            }
            final boolean areaMadeChanged = areaEnteredManually;
            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(getApplicationContext());
            // Only one kind of stored area is kept. A manual area clears all twelve fixed bucket
            // settings, and a bucket choice clears the stored min and max area.
            if (areaMadeChanged) {
                sharedPreferencesHelper.setAreaLessThan500(null);
                sharedPreferencesHelper.setArea500To749(null);
                sharedPreferencesHelper.setArea750To999(null);
                sharedPreferencesHelper.setArea1000To1249(null);
                sharedPreferencesHelper.setArea1250To1499(null);
                sharedPreferencesHelper.setArea1500To1999(null);
                sharedPreferencesHelper.setArea2000To2499(null);
                sharedPreferencesHelper.setArea2500To2999(null);
                sharedPreferencesHelper.setArea3000To3999(null);
                sharedPreferencesHelper.setArea4000To4999(null);
                sharedPreferencesHelper.setArea5000To5999(null);
                sharedPreferencesHelper.setAreaGreaterThan6000(null);

            } else {
                sharedPreferencesHelper.setMinArea(null);
                sharedPreferencesHelper.setMaxArea(null);
            }
            // Paging goes back to the first page so the reload replaces the list instead of adding
            // to it.
            filtersChanged = true;
            page = 1;
            start = 0;
            resetPaging = false;
            rows = 10;
            // Both lists are cleared before the chips are rebuilt and the adapter is notified.
            // refreshAppliedFilters only appends, and the adapter must see the emptied rows.
            displayedPlans.clear();
            appliedFilters.clear();
            refreshAppliedFilters();
            if (null != housePlansAdapter) {
                housePlansAdapter.notifyDataSetChanged();
            }
            loadHousePlans();
        }
        // A cancelled result for request code 10 does the same paging reset and reload. It leaves
        // stored area settings and the filter chips unchanged.
        if (resultCode == Activity.RESULT_CANCELED && 10 == requestCode) {
            filtersChanged = true;
            resetPaging = false;
            page = 1;
            start = 0;
            rows = 10;
            displayedPlans.clear();
            housePlansAdapter.notifyDataSetChanged();
            loadHousePlans();

        }


    }

    @Override
    public void onBackPressed() {
        // Nulling the static DesignLibraryHelper.instance field before finishing means this
        // screen's filter object can no longer be reached through that field.
        DesignLibraryHelper.instance = null;
        this.finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_house_plans);
        plansRecyclerView = findViewById(R.id.rvAllPlans);

        ConstraintLayout toggleLayout = findViewById(R.id.rg2D3d);
        toggleGroup = toggleLayout.findViewById(R.id.utec_toggle);
        // The toggle group is hidden, but it still gets its checked-change listener further down.
        toggleGroup.setVisibility(View.GONE);
        firstToggleButton = toggleLayout.findViewById(R.id.utec_toggle_first_button);
        RadioButton secondToggleButton = toggleLayout.findViewById(R.id.utec_toggle_second_button);
        // Reassigned a few lines below by an activity-wide findViewById on the same id, and that
        // later view is the one the click listeners go on.
        closeLayout = toggleLayout.findViewById(R.id.imgClose);
        backImage = findViewById(R.id.back_image);
        exploreMoreTop = findViewById(R.id.llExploreMoreTop);
        layoutManager = new LinearLayoutManager(ViewAllHousePlansActivityNew.this);
        filtersChanged = false;
        plansRecyclerView.setHasFixedSize(true);
        plansRecyclerView.setItemViewCacheSize(20);
        plansRecyclerView.setLayoutManager(layoutManager);
        appliedFiltersRecycler = findViewById(R.id.filters_applied_recycler);
        emptyMessage = findViewById(R.id.tvEmptyMessage);
        emptyView = findViewById(R.id.rlEmptyView);
        // Looks up the same view id as exploreMoreTop, so both fields can hold the same view.
        exploreMoreLayout=findViewById(R.id.llExploreMoreTop);
        closeLayout=findViewById(R.id.imgClose);
        exploreDesignText = findViewById(R.id.tvExploreDesign);
        filtersText = findViewById(R.id.tvFilters);

        designLibraryHelper = DesignLibraryHelper.getInstance(this);
        // Both lists are created before buildDisplayList and the adapters, because the adapters
        // keep these exact list objects.
        displayedPlans=new ArrayList<>();
        appliedFilters=new ArrayList<>();
        housePlans = getIntent().getParcelableArrayListExtra("houseList");
        if (getIntent().hasExtra("recommendedCount")) {
            recommendedCount = getIntent().getIntExtra("recommendedCount", -1);
        }

        // The PLOT_AREA extra seeds the helper area before the chips and the first request read
        // it.
        if (getIntent().hasExtra("PLOT_AREA")) {
            AreaFilter areaFilter = (AreaFilter) getIntent().getSerializableExtra("PLOT_AREA");
            designLibraryHelper.setArea(areaFilter);
        }
        if (getIntent().hasExtra("area_from_response")) {
            areaFromResponse = getIntent().getBooleanExtra("area_from_response", false);
        }
        if (getIntent().hasExtra("areaEnteredManually")) {
            areaEnteredManually = getIntent().getBooleanExtra("areaEnteredManually", false);
        }
        if (getIntent().hasExtra("fromVaastu")) {
            fromVaastu = getIntent().getBooleanExtra("fromVaastu", false);
        }

        // Must run before the adapter is created. It always adds at least one header row, so the
        // size check below passes.
        buildDisplayList();

        if (displayedPlans != null && displayedPlans.size() > 0) {
            housePlansAdapter = new HousePlansAdapter(displayedPlans, showPlanDetails, ViewAllHousePlansActivityNew.this, true, false);
            plansRecyclerView.setAdapter(housePlansAdapter);
        }

        toggleGroup.setOnCheckedChangeListener(new ViewAllHousePlansCheckedChangeListener(this));
        backImage.setOnClickListener(new ViewAllHousePlansCloseListener(this));
        plansRecyclerView.addOnScrollListener(new HousePlansPagingScrollListener(this));
        // setOnClickListener keeps only the last listener set, so of the three set on closeLayout
        // only HidePlansClickListener is active.
        closeLayout.setOnClickListener(new ViewAllHousePlansCloseClickListener(this));
        closeLayout.setOnClickListener(new ViewAllPlansHideClickListener(this));
        exploreDesignText.setOnClickListener(new ViewAllPlansClickListener(this));
        filtersText.setOnClickListener(new GalleryFilterClickListener(this));
        closeLayout.setOnClickListener(new HidePlansClickListener(this));



        // This local FlexboxLayoutManager shadows the field; the field keeps the
        // LinearLayoutManager used for the plan list. The ROW direction lets chips flow side by
        // side.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        appliedFiltersRecycler.setVisibility(View.VISIBLE);
        appliedFiltersRecycler.setLayoutManager(layoutManager);
        filterAdapter = new HomePlanFilterAdapter(getApplicationContext(), appliedFilters, new HousePlanFilterClickListener(this));
        appliedFiltersRecycler.setAdapter(filterAdapter);
        // This fills the chips right away. When the load below runs, the chips are cleared and
        // rebuilt from the same helper state, so they are not doubled.
        refreshAppliedFilters();
        // When area_from_response is true, the rows from the intent stay on screen and no request
        // is made. Otherwise those rows are cleared and page 1 is fetched.
        if(!areaFromResponse) {
            initialLoad = true;
            filtersChanged = true;
            page = 1;
            start = 0;
            resetPaging = false;
            rows = 10;
            displayedPlans.clear();
            appliedFilters.clear();
            refreshAppliedFilters();
            if (null != housePlansAdapter) {
                housePlansAdapter.notifyDataSetChanged();
            }
            loadHousePlans();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Appends one chip entry. type is the key that refreshAppliedFilters uses to tell chips apart,
     * such as "entrance" or "numberOfRooms".
     */
    public final void addAppliedFilter(int id, String name, String type) {

        IdAndName idAndName = new IdAndName();
        idAndName.setId(id);
        idAndName.setName(name);
        idAndName.setType(type);
        appliedFilters.add(idAndName);
    }

    /**
     * start and rows are always copied. A filter is attached only when filtersChanged is true and
     * the helper exists, otherwise the request has no filter set.
     */
    public final HousePlansRequest buildHousePlansRequest() {

        HousePlansRequest housePlansRequest = new HousePlansRequest();
        housePlansRequest.setStart(start);
        housePlansRequest.setRows(rows);
        if (designLibraryHelper != null && filtersChanged) {
            DesignLibraryFilters filters = new DesignLibraryFilters();
            if (designLibraryHelper.getArea() != null) {
                filters.setPlotAreas(designLibraryHelper.getArea().getPlotAreas());
            }
            if (designLibraryHelper.getBudget() != null) {
                filters.setBudget(designLibraryHelper.getBudget());
            }

            if (!TextUtils.isEmpty(designLibraryHelper.getEntryFacing())) {
                filters.setEntryFacing(designLibraryHelper.getEntryFacing());
            }
            if (designLibraryHelper.getParking() != null) {
                filters.setParking(designLibraryHelper.getParking());
            }

            filters.setAdvanced(designLibraryHelper.getAdvanced());
            filters.setNumberOfFloors(designLibraryHelper.getNumberOfFloors());
            filters.setNumberOfBedRooms(designLibraryHelper.getNumberOfRooms());
            filters.setIsGardenPresent(designLibraryHelper.getIsGardenPresent());

            // A helper with nothing chosen sends a null filter rather than an empty one. "Nothing
            // chosen" means rooms 0, floors -1 and every listed object null. advanced is not part
            // of this test, and entryFacing is compared with null, not checked for empty.
            if (designLibraryHelper.getNumberOfRooms() == 0 && designLibraryHelper.getNumberOfFloors() == -1 && designLibraryHelper.getParking() == null
                    && designLibraryHelper.getBudget() == null && designLibraryHelper.getArea() == null && designLibraryHelper.getIsGardenPresent() == null && designLibraryHelper.getEntryFacing() == null) {
                filters = null;
            }
            housePlansRequest.setFilter(filters);
        }
        return housePlansRequest;
    }

    public final void loadHousePlans() {
        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {

            try {
                final HousePlansRequest housePlansRequest = buildHousePlansRequest();

                final PlansListRequest request = buildPlansListRequest();
                // fromVaastu forces "vaastu" into the helper and into the HousePlansRequest
                // filter, creating that filter if needed. It is then reset so only the first load
                // after entry does this. Rebuilding the chips makes the vaastu chip show.
                if (fromVaastu) {
                    DesignLibraryFilters filters = new DesignLibraryFilters();
                    designLibraryHelper.setAdvanced("vaastu");
                    if (housePlansRequest.getFilter() != null) {
                        housePlansRequest.getFilter().setAdvanced("vaastu");
                    } else {

                        filters.setAdvanced("vaastu");
                        housePlansRequest.setFilter(filters);
                    }
                    fromVaastu = false;
                    refreshAppliedFilters();
                }
                PlansFilter filter = new PlansFilter();
                // These values are captured at send time and handed to the response listener, so
                // later helper changes do not alter what it receives for this request.
                final String advanced = designLibraryHelper.getAdvanced();
                final String entryFacing = designLibraryHelper.getEntryFacing();
                final long noOfRooms = designLibraryHelper.getNumberOfRooms();
                final String floor = formatFloors(designLibraryHelper.getNumberOfFloors());



                if (designLibraryHelper.getArea() != null && designLibraryHelper.getArea().getPlotAreas() != null) {
                    if (designLibraryHelper.getArea().getPlotAreas().size() > 0) {
                        filter.setPlotAreas(designLibraryHelper.getArea().getPlotAreas());
                    }
                }
                // One readable entry per plot area, for example "min 500,max 749". It uses a local
                // PlansFilter that holds only the plot areas.
                final ArrayList<String> areaFilterDetails = new ArrayList<>();
                for (int i = 0; i < filter.getPlotAreas().size(); i++) {
                    areaFilterDetails.add("min " + filter.getPlotAreas().get(i).getMin() + "," + "max " + filter.getPlotAreas().get(i).getMax());
                }
                // The request sent is the PlansListRequest built from page and rows. The listener
                // receives this activity plus the captured filter values.
                DesignManagementPlansCommunicator.initInstance(getApplicationContext()).getHomeDesigns(request, new ViewAllHousePlansResponseListener(this, advanced, entryFacing, noOfRooms,areaFilterDetails,floor));
            } catch (RestError e) {
                // A RestError while building or sending shows the common default error text
                // instead of passing the exception on.
                final String defaultErrorText = getResources().getString(R.string.common_default_error_message);
                AndroidDesignHelper.showMessage(getApplicationContext(), defaultErrorText, 3);
            }
        }
    }

    /**
     * designLibraryHelper must be non-null, as it is read without a check. Pagination uses page as
     * the page number and rows as the limit, so page 2 with rows 10 asks for the second block of
     * 10.
     */
    public final PlansListRequest buildPlansListRequest() {
        PlansListRequest request = new PlansListRequest();
        PlansPagination pagination = new PlansPagination();
        pagination.setLimit(rows);
        pagination.setPage(page);
        request.setPagination(pagination);

        PlansFilter filter = new PlansFilter();

        // Plot areas are set only when the list is non-empty, so an empty selection sends no plot
        // areas.
        if (designLibraryHelper.getArea() != null && designLibraryHelper.getArea().getPlotAreas() != null) {
            if (designLibraryHelper.getArea().getPlotAreas().size() > 0) {
                filter.setPlotAreas(designLibraryHelper.getArea().getPlotAreas());
            }

        }
        // Unset values are skipped: floors -1 and rooms 0 leave their fields out. Floors go
        // through formatFloors, and rooms are cast from long to int.
        if (designLibraryHelper.getNumberOfFloors() != -1) {
            filter.setNumberOfFloors(formatFloors(designLibraryHelper.getNumberOfFloors()));
        }
        if (!TextUtils.isEmpty(designLibraryHelper.getEntryFacing())) {
            filter.setEntryFacing(designLibraryHelper.getEntryFacing());
        }
        if (designLibraryHelper.getNumberOfRooms() != 0) {
            filter.setNumberOfRooms((int) designLibraryHelper.getNumberOfRooms());
        }

        request.setFilter(filter);
        return request;
    }

    /**
     * Maps a floor count to its label by casting to int first. 0 gives "G" and 3 gives "G+3".
     * Anything outside 0 to 5, including -1, returns null.
     */
    public final String formatFloors(long floor) {
        switch ((int) floor) {
            case 0: {
                return "G";

            }
            case 1: {
                return "G+1";
            }
            case 2: {
                return "G+2";
            }
            case 3: {
                return "G+3";

            }
            case 4: {
                return "G+4";
            }
            case 5: {
                return "G+5";
            }
        }
        return null;
    }
}
