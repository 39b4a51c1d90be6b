/*
 * Runs the plan filter screen. The user picks at most one option in each toggle group, sets a
 * bedroom count, sets switches and ticks amenity boxes, then taps request. onCheckedChanged keeps
 * each toggle group to a single choice. onClick checks the typed plot area and entrance width,
 * then records every choice twice: as strings in SharedPreferencesHelper and in a fresh
 * PlansFilterData. It then calls applyFilters, which copies that PlansFilterData into the shared
 * DesignLibraryHelper and totals the active filters in filterCount. After a request has gone
 * through, a later onCreate reads the stored strings back and re-checks the matching toggles,
 * switches and bedroom count.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.DesignLibraryHelper;
import com.ralrenor.utecPartner.models.AreaFilter;
import com.ralrenor.utecPartner.models.BasicAmenities;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.models.MinMaxValue;
import com.ralrenor.utecPartner.models.MorePreferences;
import com.ralrenor.utecPartner.models.OpenAreas;
import com.ralrenor.utecPartner.models.PlansFilterData;
import com.ralrenor.utecPartner.models.SpecialAmenities;

import java.util.ArrayList;

/**
 * Registers itself as both the click listener and the checked-change listener for its views, so
 * onClick and onCheckedChanged each dispatch on the view id. Any new view wired with this needs
 * its own case in the matching switch, or its events are ignored.
 */
public class PlansRequirementsFilterActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = PlansRequirementsFilterActivity.class.getSimpleName();
    public ImageView  backButton;
    public TextView resetText;

    /**
     * Free-typed plot area. On request it must fall within 250 to 5000 when not empty. Picking a
     * range toggle for the first time empties it.
     */
    public EditText plotAreaInput;
    /**
     * The six plot area range toggles form one group: onCheckedChanged keeps at most one checked,
     * and the request refuses to go on while none is checked.
     */
    public ToggleButton plotAreaLessThan500;
    public ToggleButton plotArea500To1000;
    public ToggleButton plotArea1000To1500;
    public ToggleButton plotArea1500To2000;
    public ToggleButton plotArea2000To2500;
    public ToggleButton plotArea2500To3000;

    /**
     * Free-typed entrance width. On request it must fall within 10 to 100 when not empty; the
     * range toggles below are optional.
     */
    public EditText plotEntranceInput;
    /**
     * Five entrance width range toggles, kept to a single choice by onCheckedChanged. None checked
     * means no entrance width filter.
     */
    public ToggleButton entranceWidthLessThan15;
    public ToggleButton entranceWidth15To25;
    public ToggleButton entranceWidth26To35;
    public ToggleButton entranceWidth36To45;
    public ToggleButton entranceWidth46To55;

    /**
     * Direction toggles, one at a time. The chosen one is stored and filtered as the lowercase
     * words "north", "south", "east" or "west".
     */
    public ToggleButton directionNorth;
    public ToggleButton directionSouth;
    public ToggleButton directionEast;
    public ToggleButton directionWest;

    /**
     * Floor toggles, one at a time. They are stored under camel-case keys but put into
     * PlansFilterData as spaced text such as "ground + 1".
     */
    public ToggleButton floorsGroundOnly;
    public ToggleButton floorsGroundPlus1;
    public ToggleButton floorsGroundPlus2;
    public ToggleButton floorsGroundPlus3;

    /**
     * Holds the bedroom count as plain digits. The plus and minus handlers parse it with
     * Integer.parseInt, so anything written here must stay a whole number.
     */
    public TextView bedroomCountView;
    public ImageView plusButton;
    public ImageView minusButton;

    /**
     * Each switch is stored as the string "true" or "false" on every request, whichever way it is
     * set.
     */
    public SwitchCompat seniorCitizenSwitch;
    public SwitchCompat vaastuCompliantSwitch;
    public SwitchCompat homeRentingSwitch;

    public Button requestButton;
    public RelativeLayout advancedFiltersLayout;
    public ImageView advancedFiltersArrow;
    public RelativeLayout advancedFiltersContainer;
    /**
     * Tracks whether the advanced container is shown. It starts false, so the first tap on the
     * header shows the container and the up arrow.
     */
    public Boolean advancedFiltersExpanded = false;

    /**
     * Home type toggles, one at a time, stored as "residential", "residentialCommercial" or
     * "multiResidential".
     */
    public ToggleButton residentialToggle;
    public ToggleButton residentialCommercialToggle;
    public ToggleButton multiResidentialToggle;

    /**
     * Basic amenity boxes. Each ticked box becomes a "true" property in a JSON string saved to
     * preferences and a true flag on BasicAmenities.
     */
    public CheckBox twoWheelerParkingCheck;
    public CheckBox carParkingCheck;
    public CheckBox diningRoomCheck;
    public CheckBox familyRoomCheck;
    public CheckBox storeRoomCheck;
    public CheckBox poojaRoomCheck;
    public CheckBox shopsCheck;

    /**
     * Special amenity boxes, handled like the basic ones but collected into SpecialAmenities and
     * their own JSON string.
     */
    public CheckBox libraryCheck;
    public CheckBox gameRoomCheck;
    public CheckBox homeTheatreCheck;
    public CheckBox gymCheck;
    public CheckBox studyRoomCheck;
    public CheckBox swimmingPoolCheck;

    /**
     * Open area boxes, collected into OpenAreas and their own JSON string. The keys are
     * "frontyard" and "backyard", not camel case.
     */
    public CheckBox balconyCheck;
    public CheckBox porchCheck;
    public CheckBox gardenCheck;
    public CheckBox courtyardCheck;
    public CheckBox frontYardCheck;
    public CheckBox terraceCheck;
    public CheckBox backYardCheck;

    /**
     * Replaced with a fresh instance on each request, which writes into it, and applyFilters
     * reads it.
     */
    public PlansFilterData filterData = new PlansFilterData();
    /**
     * Source of the saved filter strings read in onCreate, and their destination on each request.
     */
    public SharedPreferencesHelper preferencesHelper;
    /**
     * Receives the applied filters. It is replaced by a new instance when the user taps reset.
     */
    public DesignLibraryHelper designLibraryHelper;
    /**
     * Set from the "firstTimeGallery" intent extra. It decides whether a request opens
     * DesignGalleryIntroActivity or returns RESULT_OK to the caller.
     */
    public boolean openedFromFirstTimeGallery = false;
    /**
     * Number of active filters handed to the helper. applyFilters adds to it and onResume zeroes
     * it.
     */
    public int filterCount = 0;

    /**
     * Finds every view and wires listeners and unit spinners. Then, if a request has been made
     * before, it re-checks the saved choices. The restore must stay after the listener setup so
     * that the restored toggles run through onCheckedChanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plans_requirements_filter);

        // Fetched first because the restore block at the end of this method reads every saved
        // filter from it.
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        backButton = findViewById(R.id.back_button);
        resetText = findViewById(R.id.reset_btn);
        plotAreaInput = findViewById(R.id.plot_area);
        plotAreaLessThan500 = findViewById(R.id.less_than_500);
        plotArea500To1000 = findViewById(R.id.f500_to_1000);
        plotArea1000To1500 = findViewById(R.id.f1000_to_1500);
        plotArea1500To2000 = findViewById(R.id.f1500_to_2000);
        plotArea2000To2500 = findViewById(R.id.f2000_to_2500);
        plotArea2500To3000 = findViewById(R.id.f2500_to_3000);

        plotEntranceInput = findViewById(R.id.plot_entrance);
        entranceWidthLessThan15 = findViewById(R.id.less_than_15);
        entranceWidth15To25 = findViewById(R.id.f15_to_25);
        entranceWidth26To35 = findViewById(R.id.f26_to_35);
        entranceWidth36To45 = findViewById(R.id.f36_to_45);
        entranceWidth46To55 = findViewById(R.id.f46_to_55);

        directionNorth = findViewById(R.id.north);
        directionSouth = findViewById(R.id.south);
        directionEast = findViewById(R.id.east);
        directionWest = findViewById(R.id.west);

        floorsGroundOnly = findViewById(R.id.ground_only);
        floorsGroundPlus1 = findViewById(R.id.ground_1);
        floorsGroundPlus2 = findViewById(R.id.ground_2);
        floorsGroundPlus3 = findViewById(R.id.ground_3);

        plusButton = findViewById(R.id.plus);
        minusButton = findViewById(R.id.minus);
        bedroomCountView = findViewById(R.id.bedroom_value);

        seniorCitizenSwitch = findViewById(R.id.senior_citizen);
        vaastuCompliantSwitch = findViewById(R.id.vaastu_compliant);
        homeRentingSwitch = findViewById(R.id.home_renting);

        residentialToggle = findViewById(R.id.residential);
        residentialCommercialToggle = findViewById(R.id.residential_and_commercial);
        multiResidentialToggle = findViewById(R.id.multi_residential);

        twoWheelerParkingCheck = findViewById(R.id.ba_two_wheeler_parkng);
        carParkingCheck = findViewById(R.id.ba_car_parking);
        diningRoomCheck = findViewById(R.id.ba_dining_room);
        familyRoomCheck = findViewById(R.id.ba_family_room);
        storeRoomCheck = findViewById(R.id.ba_store_room);
        poojaRoomCheck = findViewById(R.id.ba_pooja_room);
        shopsCheck = findViewById(R.id.ba_shops);

        libraryCheck = findViewById(R.id.sa_library);
        gameRoomCheck = findViewById(R.id.sa_game_room);
        homeTheatreCheck = findViewById(R.id.sa_home_theatre);
        gymCheck = findViewById(R.id.sa_gym);
        studyRoomCheck = findViewById(R.id.sa_study_room);
        swimmingPoolCheck = findViewById(R.id.sa_swimming_pool);

        balconyCheck = findViewById(R.id.oa_balcony);
        porchCheck = findViewById(R.id.oa_porch);
        gardenCheck = findViewById(R.id.oa_garden);
        courtyardCheck = findViewById(R.id.oa_courtyard);
        frontYardCheck = findViewById(R.id.oa_front_yard);
        terraceCheck = findViewById(R.id.oa_terrace);
        backYardCheck = findViewById(R.id.oa_back_yard);

        requestButton = findViewById(R.id.request_service);
        advancedFiltersLayout = findViewById(R.id.advanced_filters);
        advancedFiltersArrow = findViewById(R.id.advanced_filters_arrow);
        advancedFiltersContainer = findViewById(R.id.advanced_filter_relative);

        plotEntranceInfoIcon = findViewById(R.id.plot_entrance_info);

        TextView textView = findViewById(R.id.advanced_filter_label);
        plotAreaUnitSpinner = findViewById(R.id.spinner1);
        plotEntranceUnitSpinner = findViewById(R.id.spinner1_pe);

        backButton.setOnClickListener(this);
        resetText.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        plotEntranceInfoIcon.setOnClickListener(this);
        requestButton.setOnClickListener(this);
        advancedFiltersLayout.setOnClickListener(this);

        // These listeners are attached before the saved state is restored below. As a result each
        // restored setChecked(true) runs onCheckedChanged, which unchecks the group's other
        // toggles and sets that range's Applied flag.
        plotAreaLessThan500.setOnCheckedChangeListener(this);
        plotArea500To1000.setOnCheckedChangeListener(this);
        plotArea1000To1500.setOnCheckedChangeListener(this);
        plotArea1500To2000.setOnCheckedChangeListener(this);
        plotArea2000To2500.setOnCheckedChangeListener(this);
        plotArea2500To3000.setOnCheckedChangeListener(this);

        entranceWidthLessThan15.setOnCheckedChangeListener(this);
        entranceWidth15To25.setOnCheckedChangeListener(this);
        entranceWidth26To35.setOnCheckedChangeListener(this);
        entranceWidth36To45.setOnCheckedChangeListener(this);
        entranceWidth46To55.setOnCheckedChangeListener(this);

        directionNorth.setOnCheckedChangeListener(this);
        directionSouth.setOnCheckedChangeListener(this);
        directionEast.setOnCheckedChangeListener(this);
        directionWest.setOnCheckedChangeListener(this);
        residentialToggle.setOnCheckedChangeListener(this);
        residentialCommercialToggle.setOnCheckedChangeListener(this);
        multiResidentialToggle.setOnCheckedChangeListener(this);

        floorsGroundOnly.setOnCheckedChangeListener(this);
        floorsGroundPlus1.setOnCheckedChangeListener(this);
        floorsGroundPlus2.setOnCheckedChangeListener(this);
        floorsGroundPlus3.setOnCheckedChangeListener(this);

        // Each watcher gets this activity, so it can reach the fields above.
        plotAreaInput.addTextChangedListener(new PlotAreaTextWatcher(this));

        plotEntranceInput.addTextChangedListener(new PlotEntranceTextWatcher(this));

        designLibraryHelper = DesignLibraryHelper.initialize(getApplicationContext());

        // The array order fixes the spinner positions: square feet is position 0, then guntha,
        // then square kilometres.
        String[] areaUnits = new String[]{getResources().getString(R.string.sqft),
                getResources().getString(R.string.guntha), getResources().getString(R.string.sqkm)};
        Dimensions.getInit(this);
        plotAreaUnitAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_dimensions, areaUnits);

        plotAreaUnitSpinner.setAdapter(plotAreaUnitAdapter);
        plotAreaUnitSpinner.setOnItemSelectedListener(plotAreaUnitListener);

        // The entrance unit spinner offers two choices, feet at position 0 and metres at position
        // 1.
        String[] entranceUnits = new String[] {getResources().getString(R.string.feet), getResources().getString(R.string.meter)};
        plotEntranceUnitAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_dimensions_home, entranceUnits);

        plotEntranceUnitSpinner.setAdapter(plotEntranceUnitAdapter);
        plotEntranceUnitSpinner.setOnItemSelectedListener(plotEntranceUnitListener);

        // Without the extra, the flag stays false and a request ends by finishing with RESULT_OK.
        if(getIntent() != null) {
            openedFromFirstTimeGallery = getIntent().getBooleanExtra("firstTimeGallery", false);
        }

        // The new user flag is written as "true" at the end of a request, so the saved strings are
        // re-applied only after at least one request has gone through.
        if(preferencesHelper.getNewUserFilter() != null && preferencesHelper.getNewUserFilter().equals("true")) {

            if (preferencesHelper.getPlotAreaFilter() != null) {
                // Any non-null saved value not listed here falls to the default and checks the
                // 2500 to 3000 toggle. For example, the saved "2500-3000" takes that default
                // branch.
                switch (preferencesHelper.getPlotAreaFilter()) {
                    case "<500":
                        plotAreaLessThan500.setChecked(true);
                        break;
                    case "500-1000":
                        plotArea500To1000.setChecked(true);
                        break;
                    case "1000-1500":
                        plotArea1000To1500.setChecked(true);
                        break;
                    case "1500-2000":
                        plotArea1500To2000.setChecked(true);
                        break;
                    case "2000-2500":
                        plotArea2000To2500.setChecked(true);
                        break;
                    default:
                        plotArea2500To3000.setChecked(true);
                        break;
                }

            }

            if (preferencesHelper.getPlotEntranceWidthFilter() != null) {
                // Same pattern as plot area: "<15" through "36-45" match their own cases, and
                // anything else, such as "46-55", checks the last toggle.
                switch (preferencesHelper.getPlotEntranceWidthFilter()) {
                    case "<15":
                        entranceWidthLessThan15.setChecked(true);
                        break;
                    case "15-25":
                        entranceWidth15To25.setChecked(true);
                        break;
                    case "26-35":
                        entranceWidth26To35.setChecked(true);
                        break;
                    case "36-45":
                        entranceWidth36To45.setChecked(true);
                        break;
                    default:
                        entranceWidth46To55.setChecked(true);
                        break;
                }
            }

            if (preferencesHelper.getPlotDirectionFilter() != null) {
                // "north", "south" and "east" have cases; any other saved direction checks west.
                switch (preferencesHelper.getPlotDirectionFilter()) {
                    case "north":
                        directionNorth.setChecked(true);
                        break;
                    case "south":
                        directionSouth.setChecked(true);
                        break;
                    case "east":
                        directionEast.setChecked(true);
                        break;
                    default:
                        directionWest.setChecked(true);
                        break;
                }
            }

            // The saved strings are compared with "true", so "false" leaves the switch off.
            if (preferencesHelper.getSeniorCitizenFilter().equals("true")) {
                seniorCitizenSwitch.setChecked(true);
            }

            if (preferencesHelper.getVaastuCompliantFilter().equals("true")) {
                vaastuCompliantSwitch.setChecked(true);
            }

            if (preferencesHelper.getHomeForRentFilter().equals("true")) {
                homeRentingSwitch.setChecked(true);
            }

            // Only "residential" and "residentialCommercial" are matched by name; any other
            // non-null saved type checks the multi-residential toggle.
            if (preferencesHelper.getTypeOfHomeFilter() != null) {
                if (preferencesHelper.getTypeOfHomeFilter().equals("residential"))
                    residentialToggle.setChecked(true);
                else if (preferencesHelper.getTypeOfHomeFilter().equals("residentialCommercial"))
                    residentialCommercialToggle.setChecked(true);
                else
                    multiResidentialToggle.setChecked(true);
            }

            // "groundPlus3", or any unmatched value, checks the ground plus three toggle.
            if (preferencesHelper.getNoOfFloorsFilter() != null) {
                switch (preferencesHelper.getNoOfFloorsFilter()) {
                    case "groundOnly":
                        floorsGroundOnly.setChecked(true);
                        break;
                    case "groundPlus1":
                        floorsGroundPlus1.setChecked(true);
                        break;
                    case "groundPlus2":
                        floorsGroundPlus2.setChecked(true);
                        break;
                    default:
                        floorsGroundPlus3.setChecked(true);
                        break;
                }
            }

            // The saved count is the bedroom text from the last request, so it goes back into the
            // view unchanged.
            if (preferencesHelper.getNoOfBedroomsFilter() != null) {
                bedroomCountView.setText(preferencesHelper.getNoOfBedroomsFilter());
            }
        }
    }

    // The typed value is cleared only the first time each range is picked
    public Boolean plotArea500Applied = false;
    public Boolean plotArea500To1000Applied = false;
    public Boolean plotArea1000To1500Applied = false;
    public Boolean plotArea1500To2000Applied = false;
    public Boolean plotArea2000To2500Applied = false;
    public Boolean plotArea2500To3000Applied = false;

    /**
     * The entrance width flags follow the same first-pick rule as the plot area flags. Nothing in
     * this class sets any of them back to false.
     */
    public Boolean entranceWidthLessThan15Applied = false;
    public Boolean entranceWidth15To25Applied = false;
    public Boolean entranceWidth26To35Applied = false;
    public Boolean entranceWidth36To45Applied = false;
    public Boolean entranceWidth46To55Applied = false;

    /**
     * Makes each toggle group behave like a radio group. Checking a toggle unchecks the others in
     * its group. For the plot area and entrance width groups, checking a range also empties the
     * typed field the first time that range is picked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.less_than_500: {
                // Unchecking a sibling calls back into this method with isChecked false. That call
                // does nothing under this guard, which keeps the cascade from looping.
                if (isChecked) {
                    plotArea500To1000.setChecked(false);
                    plotArea1000To1500.setChecked(false);
                    plotArea1500To2000.setChecked(false);
                    plotArea2000To2500.setChecked(false);
                    plotArea2500To3000.setChecked(false);

                    // Example: the first pick of under 500 empties the typed area and sets the
                    // flag. If the user then picks 500 to 1000, types 800 and picks under 500
                    // again, the 800 stays.
                    if(!plotArea500Applied)
                        plotAreaInput.setText("");
                    plotArea500Applied = true;
                }
                break;
            }
            case R.id.f500_to_1000: {
                if (isChecked) {
                    plotAreaLessThan500.setChecked(false);
                    plotArea1000To1500.setChecked(false);
                    plotArea1500To2000.setChecked(false);
                    plotArea2000To2500.setChecked(false);
                    plotArea2500To3000.setChecked(false);

                    if(!plotArea500To1000Applied)
                        plotAreaInput.setText("");
                    plotArea500To1000Applied = true;
                }
                break;
            }
            case R.id.f1000_to_1500: {
                if (isChecked) {
                    plotAreaLessThan500.setChecked(false);
                    plotArea500To1000.setChecked(false);
                    plotArea1500To2000.setChecked(false);
                    plotArea2000To2500.setChecked(false);
                    plotArea2500To3000.setChecked(false);

                    if(!plotArea1000To1500Applied)
                        plotAreaInput.setText("");
                    plotArea1000To1500Applied = true;
                }
                break;
            }
            case R.id.f1500_to_2000: {
                if (isChecked) {
                    plotAreaLessThan500.setChecked(false);
                    plotArea500To1000.setChecked(false);
                    plotArea1000To1500.setChecked(false);
                    plotArea2000To2500.setChecked(false);
                    plotArea2500To3000.setChecked(false);

                    if(!plotArea1500To2000Applied)
                        plotAreaInput.setText("");
                    plotArea1500To2000Applied = true;
                }
                break;
            }
            case R.id.f2000_to_2500: {
                if (isChecked) {
                    plotAreaLessThan500.setChecked(false);
                    plotArea500To1000.setChecked(false);
                    plotArea1000To1500.setChecked(false);
                    plotArea1500To2000.setChecked(false);
                    plotArea2500To3000.setChecked(false);

                    if(!plotArea2000To2500Applied)
                        plotAreaInput.setText("");
                    plotArea2000To2500Applied = true;
                }
                break;
            }
            case R.id.f2500_to_3000: {
                if (isChecked) {
                    plotAreaLessThan500.setChecked(false);
                    plotArea500To1000.setChecked(false);
                    plotArea1000To1500.setChecked(false);
                    plotArea1500To2000.setChecked(false);
                    plotArea2000To2500.setChecked(false);

                    if(!plotArea2500To3000Applied)
                        plotAreaInput.setText("");
                    plotArea2500To3000Applied = true;
                }
                break;
            }
            // The entrance width group mirrors the plot area group, emptying plotEntranceInput
            // instead.
            case R.id.less_than_15: {
                if (isChecked) {
                    entranceWidth15To25.setChecked(false);
                    entranceWidth26To35.setChecked(false);
                    entranceWidth36To45.setChecked(false);
                    entranceWidth46To55.setChecked(false);

                    if(!entranceWidthLessThan15Applied)
                        plotEntranceInput.setText("");
                    entranceWidthLessThan15Applied = true;
                }
                break;
            }
            case R.id.f15_to_25: {
                if (isChecked) {
                    entranceWidthLessThan15.setChecked(false);
                    entranceWidth26To35.setChecked(false);
                    entranceWidth36To45.setChecked(false);
                    entranceWidth46To55.setChecked(false);

                    if(!entranceWidth15To25Applied)
                        plotEntranceInput.setText("");
                    entranceWidth15To25Applied = true;
                }
                break;
            }
            case R.id.f26_to_35: {
                if (isChecked) {
                    entranceWidthLessThan15.setChecked(false);
                    entranceWidth15To25.setChecked(false);
                    entranceWidth36To45.setChecked(false);
                    entranceWidth46To55.setChecked(false);

                    if(!entranceWidth26To35Applied)
                        plotEntranceInput.setText("");
                    entranceWidth26To35Applied = true;
                }
                break;
            }
            case R.id.f36_to_45: {
                if (isChecked) {
                    entranceWidthLessThan15.setChecked(false);
                    entranceWidth15To25.setChecked(false);
                    entranceWidth26To35.setChecked(false);
                    entranceWidth46To55.setChecked(false);

                    if(!entranceWidth36To45Applied)
                        plotEntranceInput.setText("");
                    entranceWidth36To45Applied = true;
                }
                break;
            }
            case R.id.f46_to_55: {
                if (isChecked) {
                    entranceWidthLessThan15.setChecked(false);
                    entranceWidth15To25.setChecked(false);
                    entranceWidth26To35.setChecked(false);
                    entranceWidth36To45.setChecked(false);

                    if(!entranceWidth46To55Applied)
                        plotEntranceInput.setText("");
                    entranceWidth46To55Applied = true;
                }
                break;
            }
            // The direction, floor and home type groups have no typed field, so they only enforce
            // the single choice.
            case R.id.north: {
                if (isChecked) {
                    directionSouth.setChecked(false);
                    directionEast.setChecked(false);
                    directionWest.setChecked(false);
                }
                break;
            }
            case R.id.south: {
                if (isChecked) {
                    directionNorth.setChecked(false);
                    directionEast.setChecked(false);
                    directionWest.setChecked(false);
                }
                break;
            }
            case R.id.east: {
                if (isChecked) {
                    directionNorth.setChecked(false);
                    directionSouth.setChecked(false);
                    directionWest.setChecked(false);
                }
                break;
            }
            case R.id.west: {
                if (isChecked) {
                    directionNorth.setChecked(false);
                    directionSouth.setChecked(false);
                    directionEast.setChecked(false);
                }
                break;
            }
            case R.id.ground_only: {
                if (isChecked) {
                    floorsGroundPlus1.setChecked(false);
                    floorsGroundPlus2.setChecked(false);
                    floorsGroundPlus3.setChecked(false);
                }
                break;
            }
            case R.id.ground_1: {
                if (isChecked) {
                    floorsGroundOnly.setChecked(false);
                    floorsGroundPlus2.setChecked(false);
                    floorsGroundPlus3.setChecked(false);
                }
                break;
            }
            case R.id.ground_2: {
                if (isChecked) {
                    floorsGroundOnly.setChecked(false);
                    floorsGroundPlus1.setChecked(false);
                    floorsGroundPlus3.setChecked(false);
                }
                break;
            }
            case R.id.ground_3: {
                if (isChecked) {
                    floorsGroundOnly.setChecked(false);
                    floorsGroundPlus1.setChecked(false);
                    floorsGroundPlus2.setChecked(false);
                }
                break;
            }

            case R.id.residential: {
                if (isChecked) {
                    residentialCommercialToggle.setChecked(false);
                    multiResidentialToggle.setChecked(false);
                }
                break;
            }
            case R.id.residential_and_commercial: {
                if (isChecked) {
                    residentialToggle.setChecked(false);
                    multiResidentialToggle.setChecked(false);
                }
                break;
            }
            case R.id.multi_residential: {
                if (isChecked) {
                    residentialCommercialToggle.setChecked(false);
                    residentialToggle.setChecked(false);
                }
                break;
            }
        }
    }

    /**
     * Handles back, reset, the bedroom stepper, the request and the advanced filters header, each
     * by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            // Reset empties both typed fields and unchecks every toggle, switch and box. It leaves
            // preferences and the Applied flags as they are.
            case R.id.reset_btn:
                plotAreaInput.setText("");
                plotEntranceInput.setText("");

                plotAreaLessThan500.setChecked(false);
                plotArea500To1000.setChecked(false);
                plotArea1000To1500.setChecked(false);
                plotArea1500To2000.setChecked(false);
                plotArea2000To2500.setChecked(false);
                plotArea2500To3000.setChecked(false);

                entranceWidthLessThan15.setChecked(false);
                entranceWidth15To25.setChecked(false);
                entranceWidth26To35.setChecked(false);
                entranceWidth36To45.setChecked(false);
                entranceWidth46To55.setChecked(false);

                directionNorth.setChecked(false);
                directionSouth.setChecked(false);
                directionEast.setChecked(false);
                directionWest.setChecked(false);

                floorsGroundOnly.setChecked(false);
                floorsGroundPlus1.setChecked(false);
                floorsGroundPlus2.setChecked(false);
                floorsGroundPlus3.setChecked(false);

                // Reset shows 0, below the minimum of 1 that the minus button enforces. From 0,
                // minus does nothing and plus gives 1.
                bedroomCountView.setText("0");

                seniorCitizenSwitch.setChecked(false);
                vaastuCompliantSwitch.setChecked(false);
                homeRentingSwitch.setChecked(false);
                residentialCommercialToggle.setChecked(false);
                residentialToggle.setChecked(false);
                multiResidentialToggle.setChecked(false);

                twoWheelerParkingCheck.setChecked(false);
                carParkingCheck.setChecked(false);
                diningRoomCheck.setChecked(false);
                familyRoomCheck.setChecked(false);
                storeRoomCheck.setChecked(false);
                poojaRoomCheck.setChecked(false);
                shopsCheck.setChecked(false);
                libraryCheck.setChecked(false);
                gameRoomCheck.setChecked(false);
                homeTheatreCheck.setChecked(false);
                gymCheck.setChecked(false);
                studyRoomCheck.setChecked(false);
                swimmingPoolCheck.setChecked(false);
                balconyCheck.setChecked(false);
                porchCheck.setChecked(false);
                gardenCheck.setChecked(false);
                courtyardCheck.setChecked(false);
                frontYardCheck.setChecked(false);
                terraceCheck.setChecked(false);
                backYardCheck.setChecked(false);

                // Drop the shared helper so a fresh one is created without filters
                DesignLibraryHelper.instance = null;
                // The field is reassigned so that a later applyFilters writes into the new helper
                // rather than the dropped one.
                designLibraryHelper = DesignLibraryHelper.initialize(getApplicationContext());

                break;

            // Raises the count by one up to a cap of 7. At 7, a tap leaves the text as it is.
            case R.id.plus:
                int temp = Integer.parseInt(bedroomCountView.getText().toString());
                if(temp < 7) {
                    temp++;
                    bedroomCountView.setText(String.valueOf(temp));
                }
                break;

            // Lowers the count by one but not below 1. At 1, a tap leaves it at 1.
            case R.id.minus:
                temp = Integer.parseInt(bedroomCountView.getText().toString());
                if(temp > 1) {
                    temp--;
                    bedroomCountView.setText(String.valueOf(temp));
                }
                break;

            // Checks the input, then saves and applies the filters, then leaves the screen. Each
            // failed check breaks out before anything is written, so a rejected request leaves
            // preferences, filterData and the helper untouched.
            case R.id.request_service:

                // A plot area range toggle is required. The typed number alone does not satisfy
                // this check.
                if (!(plotAreaLessThan500.isChecked()||plotArea500To1000.isChecked()||
                        plotArea1000To1500.isChecked()||plotArea1500To2000.isChecked()||
                        plotArea2000To2500.isChecked()||plotArea2500To3000.isChecked())) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), "please enter plot area");
                    break;
                }

                // Example: "120" is over 100, so a toast shows and the field is emptied. "5" is
                // under 10, so a toast shows but the text stays. An empty field skips the check.
                if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(plotEntranceInput)) {
                    if(Long.parseLong(plotEntranceInput.getText().toString()) > 100) {
                        AndroidDesignHelper.showLongToast(getApplicationContext(), "please enter value less than 100");
                        plotEntranceInput.setText("");
                        break;
                    } else if(Long.parseLong(plotEntranceInput.getText().toString()) < 10) {
                        AndroidDesignHelper.showLongToast(getApplicationContext(), "please enter value greater than 10");
                        break;
                    }
                }

                // The same rule applies to area with bounds 5000 and 250: "6000" is emptied, while
                // "100" is kept with a toast.
                if(!com.android.tools.r8.AppHelpers.isEditTextEmpty(plotAreaInput)) {
                    if(Long.parseLong(plotAreaInput.getText().toString()) > 5000) {
                        AndroidDesignHelper.showLongToast(getApplicationContext(), "please enter value less than 5000");
                        plotAreaInput.setText("");
                        break;
                    } else if(Long.parseLong(plotAreaInput.getText().toString()) < 250) {
                        AndroidDesignHelper.showLongToast(getApplicationContext(), "please enter value greater than 250");
                        break;
                    }
                }

                preferencesHelper.setFirstTimeEnteredDesignGallery("true");
                filterData = new PlansFilterData();

                // The ranges sent to the helper come from the toggles, not the typed numbers. The
                // toggles are exclusive, so at most one of these blocks runs and sets the list.
                if (plotAreaLessThan500.isChecked()) {
                    preferencesHelper.setPlotAreaFilter("<500");
                    ArrayList<MinMaxValue> plotAreaRange = new ArrayList<>();
                    // The under 500 toggle is sent as the pair 250 and 500, so its lower end
                    // matches the 250 minimum for typed areas.
                    com.android.tools.r8.AppHelpers.addMinMaxValueWithFields(250L, 500L, plotAreaRange);
                    filterData.setPlotArea(plotAreaRange);
                }
                if (plotArea500To1000.isChecked()) {
                    preferencesHelper.setPlotAreaFilter("500-1000");
                    ArrayList<MinMaxValue> plotAreaRange = new ArrayList<>();
                    com.android.tools.r8.AppHelpers.addMinMaxValueWithFields(500L, 1000L, plotAreaRange);
                    filterData.setPlotArea(plotAreaRange);
                }
                if (plotArea1000To1500.isChecked()) {
                    preferencesHelper.setPlotAreaFilter("1000-1500");
                    ArrayList<MinMaxValue> plotAreaRange = new ArrayList<>();
                    com.android.tools.r8.AppHelpers.addMinMaxValueWithFields(1000L, 1500L, plotAreaRange);
                    filterData.setPlotArea(plotAreaRange);
                }
                if (plotArea1500To2000.isChecked()) {
                    preferencesHelper.setPlotAreaFilter("1500-2000");
                    ArrayList<MinMaxValue> plotAreaRange = new ArrayList<>();
                    com.android.tools.r8.AppHelpers.addMinMaxValueWithFields(1500L, 2000L, plotAreaRange);
                    filterData.setPlotArea(plotAreaRange);
                }
                if (plotArea2000To2500.isChecked()) {
                    preferencesHelper.setPlotAreaFilter("2000-2500");
                    ArrayList<MinMaxValue> plotAreaRange = new ArrayList<>();
                    com.android.tools.r8.AppHelpers.addMinMaxValueWithFields(2000L, 2500L, plotAreaRange);
                    filterData.setPlotArea(plotAreaRange);
                }
                if (plotArea2500To3000.isChecked()) {
                    preferencesHelper.setPlotAreaFilter("2500-3000");
                    ArrayList<MinMaxValue> plotAreaRange = new ArrayList<>();
                    com.android.tools.r8.AppHelpers.addMinMaxValueWithFields(2500L, 3000L, plotAreaRange);
                    filterData.setPlotArea(plotAreaRange);
                }


                // Under 15 is sent as 10 to 15, matching the typed minimum of 10. The others send
                // their labels' bounds, for example 26 and 35.
                if (entranceWidthLessThan15.isChecked()) {
                    preferencesHelper.setPlotEntranceWidthFilter("<15");
                    ArrayList<MinMaxValue> entranceWidthRange = new ArrayList<>();
                    com.android.tools.r8.AppHelpers.addMinMaxValueWithFields(10L, 15L, entranceWidthRange);
                    filterData.setPlotEntranceWidth(entranceWidthRange);
                }
                if (entranceWidth15To25.isChecked()) {
                    preferencesHelper.setPlotEntranceWidthFilter("15-25");
                    ArrayList<MinMaxValue> entranceWidthRange = new ArrayList<>();
                    com.android.tools.r8.AppHelpers.addMinMaxValueWithFields(15L, 25L, entranceWidthRange);
                    filterData.setPlotEntranceWidth(entranceWidthRange);
                }
                if (entranceWidth26To35.isChecked()) {
                    preferencesHelper.setPlotEntranceWidthFilter("26-35");
                    ArrayList<MinMaxValue> entranceWidthRange = new ArrayList<>();
                    com.android.tools.r8.AppHelpers.addMinMaxValueWithFields(26L, 35L, entranceWidthRange);
                    filterData.setPlotEntranceWidth(entranceWidthRange);
                }
                if (entranceWidth36To45.isChecked()) {
                    preferencesHelper.setPlotEntranceWidthFilter("36-45");
                    ArrayList<MinMaxValue> entranceWidthRange = new ArrayList<>();
                    com.android.tools.r8.AppHelpers.addMinMaxValueWithFields(36L, 45L, entranceWidthRange);
                    filterData.setPlotEntranceWidth(entranceWidthRange);
                }
                if (entranceWidth46To55.isChecked()) {
                    preferencesHelper.setPlotEntranceWidthFilter("46-55");
                    ArrayList<MinMaxValue> entranceWidthRange = new ArrayList<>();
                    com.android.tools.r8.AppHelpers.addMinMaxValueWithFields(46L, 55L, entranceWidthRange);
                    filterData.setPlotEntranceWidth(entranceWidthRange);
                }


                // Each direction is stored and filtered as the same lowercase word, which is also
                // the key the onCreate restore matches on.
                if (directionNorth.isChecked()) {
                    preferencesHelper.setPlotDirectionFilter("north");
                    filterData.setPlotEntranceDirection("north");
                }
                if (directionSouth.isChecked()) {
                    preferencesHelper.setPlotDirectionFilter("south");
                    filterData.setPlotEntranceDirection("south");
                }
                if (directionEast.isChecked()) {
                    preferencesHelper.setPlotDirectionFilter("east");
                    filterData.setPlotEntranceDirection("east");
                }
                if (directionWest.isChecked()) {
                    preferencesHelper.setPlotDirectionFilter("west");
                    filterData.setPlotEntranceDirection("west");
                }

                // Two spellings are kept: the preference key, such as "groundPlus1", drives the
                // restore in onCreate, while the spaced text, such as "ground + 1", is what
                // applyFilters maps to a number.
                if (floorsGroundOnly.isChecked()) {
                    preferencesHelper.setNoOfFloorsFilter("groundOnly");
                    filterData.setNoOfFloors("ground only");
                }
                if (floorsGroundPlus1.isChecked()) {
                    preferencesHelper.setNoOfFloorsFilter("groundPlus1");
                    filterData.setNoOfFloors("ground + 1");
                }
                if (floorsGroundPlus2.isChecked()) {
                    preferencesHelper.setNoOfFloorsFilter("groundPlus2");
                    filterData.setNoOfFloors("ground + 2");
                }
                if (floorsGroundPlus3.isChecked()) {
                    preferencesHelper.setNoOfFloorsFilter("groundPlus3");
                    filterData.setNoOfFloors("ground + 3");
                }

                // After a reset the text is "0". That is still non-empty, so it is saved and later
                // counted as a bedroom filter.
                if (bedroomCountView.getText() != null && !bedroomCountView.getText().toString().equals("")) {
                    preferencesHelper.setNoOfBedroomsFilter(bedroomCountView.getText().toString());
                    filterData.setNoOfBedrooms(bedroomCountView.getText().toString());
                }

                // Unlike the toggles, each switch is written both ways, so its saved string always
                // reflects the latest request.
                if (seniorCitizenSwitch.isChecked()) {
                    preferencesHelper.setSeniorCitizenFilter("true");
                    filterData.setSeniorCitizenFriendly(true);
                } else {
                    preferencesHelper.setSeniorCitizenFilter("false");
                    filterData.setSeniorCitizenFriendly(false);
                }
                if (vaastuCompliantSwitch.isChecked()) {
                    preferencesHelper.setVaastuCompliantFilter("true");
                    filterData.setVaastuCompliant(true);
                } else {
                    preferencesHelper.setVaastuCompliantFilter("false");
                    filterData.setVaastuCompliant(false);
                }
                if (homeRentingSwitch.isChecked()) {
                    preferencesHelper.setHomeForRentFilter("true");
                    filterData.setHomeForRenting(true);
                } else {
                    preferencesHelper.setHomeForRentFilter("false");
                    filterData.setHomeForRenting(false);
                }

                // These toggles are exclusive, so at most one type is saved and flagged true.
                if (residentialToggle.isChecked()) {
                    preferencesHelper.setTypeOfHomeFilter("residential");
                    filterData.setResidential(true);
                }
                if (residentialCommercialToggle.isChecked()) {
                    preferencesHelper.setTypeOfHomeFilter("residentialCommercial");
                    filterData.setResidentialCommercial(true);
                }
                if (multiResidentialToggle.isChecked()) {
                    preferencesHelper.setTypeOfHomeFilter("multiResidential");
                    filterData.setMultiResidential(true);
                }

                // Each group gets a JSON object saved as text and a model object placed in
                // filterData. Unticked boxes add no key. Example: ticking only car parking and gym
                // saves {"carParking":"true"} for basic, {"gym":"true"} for special and {} for
                // open areas.
                JsonObject basic = new JsonObject();
                JsonObject open = new JsonObject();
                JsonObject special = new JsonObject();

                MorePreferences morePreferences = new MorePreferences();
                BasicAmenities basicAmenities = new BasicAmenities();
                SpecialAmenities specialAmenities = new SpecialAmenities();
                OpenAreas openAreas = new OpenAreas();

                if(twoWheelerParkingCheck.isChecked()) {
                    basic.addProperty("twoWheelerParking", "true");
                    basicAmenities.setTwoWheelerParking(true);
                }
                if(carParkingCheck.isChecked()) {
                    basic.addProperty("carParking", "true");
                    basicAmenities.setCarParking(true);
                }
                if(diningRoomCheck.isChecked()) {
                    basic.addProperty("diningRoom", "true");
                    basicAmenities.setDiningRoom(true);
                }
                if(familyRoomCheck.isChecked()) {
                    basic.addProperty("familyRoom", "true");
                    basicAmenities.setFamilyRoom(true);
                }
                if(storeRoomCheck.isChecked()) {
                    basic.addProperty("storeRoom", "true");
                    basicAmenities.setStoreRoom(true);
                }
                if(poojaRoomCheck.isChecked()) {
                    basic.addProperty("poojaRoom", "true");
                    basicAmenities.setPoojaRoom(true);
                }
                if(shopsCheck.isChecked()) {
                    basic.addProperty("shops", "true");
                    basicAmenities.setShops(true);
                }

                if(balconyCheck.isChecked()) {
                    open.addProperty("balcony", "true");
                    openAreas.setBalcony(true);
                }
                if(porchCheck.isChecked()){
                    open.addProperty("porch", "true");
                    openAreas.setPorch(true);
                }
                if(gardenCheck.isChecked()) {
                    open.addProperty("garden", "true");
                    openAreas.setGarden(true);
                }
                if(courtyardCheck.isChecked()) {
                    open.addProperty("courtyard", "true");
                    openAreas.setCourtyard(true);
                }
                if(frontYardCheck.isChecked()) {
                    open.addProperty("frontyard", "true");
                    openAreas.setFrontyard(true);
                }
                if(terraceCheck.isChecked()) {
                    open.addProperty("terrace", "true");
                    openAreas.setTerrace(true);
                }
                if(backYardCheck.isChecked()) {
                    open.addProperty("backyard", "true");
                    openAreas.setBackyard(true);
                }

                if(libraryCheck.isChecked()) {
                    special.addProperty("library", "true");
                    specialAmenities.setLibrary(true);
                }
                if(gameRoomCheck.isChecked()) {
                    special.addProperty("gameRoom", "true");
                    specialAmenities.setGameRoom(true);
                }
                if(homeTheatreCheck.isChecked()) {
                    special.addProperty("homeTheatre", "true");
                    specialAmenities.setHomeTheatre(true);
                }
                if(gymCheck.isChecked()) {
                    special.addProperty("gym", "true");
                    specialAmenities.setGym(true);
                }
                if(studyRoomCheck.isChecked()) {
                    special.addProperty("studyRoom", "true");
                    specialAmenities.setStudyRoom(true);
                }
                if(swimmingPoolCheck.isChecked()) {
                    special.addProperty("swimmingPool", "true");
                    specialAmenities.setSwimmingPool(true);
                }

                // All three groups are attached even when nothing is ticked, so MorePreferences
                // and its parts are non-null when applyFilters reads them.
                morePreferences.setBasicAmenities(basicAmenities);
                morePreferences.setOpenAreas(openAreas);
                morePreferences.setSpecialAmenities(specialAmenities);

                filterData.setMorePreferences(morePreferences);

                preferencesHelper.setBasicAmenities(basic.toString());
                preferencesHelper.setSpecalAmenities(special.toString());
                preferencesHelper.setOpenAreas(open.toString());
                // Setting this flag is what makes the next onCreate restore the saved choices.
                preferencesHelper.setNewUserFilter("true");

                // Must run after filterData is filled, since applyFilters reads only that object.
                applyFilters();

                // When opened from the first-time gallery, this screen starts the gallery intro
                // without finishing, so it remains below the intro. Otherwise it returns RESULT_OK
                // and closes.
                if(openedFromFirstTimeGallery) {
                    Intent intent = new Intent(this, DesignGalleryIntroActivity.class);
                    startActivity(intent);
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                break;

            // Flips between collapsed and expanded, swapping the arrow icon and the container's
            // visibility and recording the new state in advancedFiltersExpanded.
            case R.id.advanced_filters:
                if (advancedFiltersExpanded) {
                    advancedFiltersArrow.setBackground(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
                    advancedFiltersContainer.setVisibility(View.GONE);
                    advancedFiltersExpanded = false;

                } else {
                    advancedFiltersArrow.setBackground(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_orenge_24dp));
                    advancedFiltersContainer.setVisibility(View.VISIBLE);
                    advancedFiltersExpanded = true;
                }
                break;
        }

    }

    /**
     * Zeroes the counter each time the screen returns, so counts from a request made before
     * leaving for the gallery intro are not added again.
     */
    @Override
    public void onResume() {
        super.onResume();
        filterCount = 0;
    }

    /**
     * Copies filterData into designLibraryHelper and counts each active filter. A filter counts
     * once when its range list is non-empty, its text is non-empty or its flag is true. The total
     * goes to the helper last.
     */
    public final void applyFilters() {
        try {
            AreaFilter a = new AreaFilter();
            a.setPlotAreas(filterData.getPlotArea());

            // The AreaFilter built above is handed to the helper only when a range was chosen;
            // otherwise the helper's area is not touched.
            if(filterData.getPlotArea() != null &&
                    !filterData.getPlotArea().isEmpty()) {
                filterCount++;
                designLibraryHelper.setArea(a);
            }
            // The dimension is passed whether or not a plot area range was set.
            designLibraryHelper.setPlotAreaDimension(filterData.getPlotAreaDimension());

            if(filterData.getPlotEntranceWidth() != null &&
                    !filterData.getPlotEntranceWidth().isEmpty()) {
                filterCount++;
                designLibraryHelper.setPlotEntranceWidth(filterData.getPlotEntranceWidth());
            }
            designLibraryHelper.setPlotEntranceWidthDimension(filterData.getPlotEntranceWidthDimension());

            if(!TextUtils.isEmpty(filterData.getPlotEntranceDirection())) {
                filterCount++;
                designLibraryHelper.setEntryFacing(filterData.getPlotEntranceDirection());
            }

            if(!TextUtils.isEmpty(filterData.getNoOfFloors())) {
                filterCount++;
                String noOfFloors = filterData.getNoOfFloors();
                // Maps the floor text to a number: "ground only" gives 0 and "ground + 2" gives 2.
                // Any other text gives -1.
                long temp = noOfFloors.equals("ground only") ? 0 :
                        noOfFloors.equals("ground + 1") ? 1 :
                                noOfFloors.equals("ground + 2") ? 2 :
                                        noOfFloors.equals("ground + 3") ? 3 : -1;

                designLibraryHelper.setNumberOfFloors(temp);
            }

            // The bedroom text is parsed as a long. For example, "3" sets 3 rooms and adds one to
            // the count.
            if(!TextUtils.isEmpty(filterData.getNoOfBedrooms())) {
                filterCount++;
                designLibraryHelper.setNumberOfRooms(Long.parseLong(filterData.getNoOfBedrooms()));
            }
            // Only a true flag is counted and sent; false or null leaves the helper's value
            // unchanged.
            if(filterData.getSeniorCitizenFriendly() != null &&
                    filterData.getSeniorCitizenFriendly()) {
                filterCount++;
                designLibraryHelper.setSeniorCitizenFriendly(filterData.getSeniorCitizenFriendly());
            }
            if(filterData.getVaastuCompliant() != null &&
                    filterData.getVaastuCompliant()) {
                filterCount++;
                designLibraryHelper.setVaastuCompliant(filterData.getVaastuCompliant());
            }
            if(filterData.getHomeForRenting() != null &&
                    filterData.getHomeForRenting()) {
                filterCount++;
                designLibraryHelper.setHomeForRenting(filterData.getHomeForRenting());
            }

            // An else-if chain, so at most one home type is counted. The helper receives the
            // display names rather than the preference keys.
            if(filterData.getResidential() != null &&
                   filterData.getResidential()) {
                filterCount++;
                designLibraryHelper.setTypeOfHome("Residential");
            } else if(filterData.getResidentialCommercial()!= null &&
                    filterData.getResidentialCommercial()) {
                filterCount++;
                designLibraryHelper.setTypeOfHome("Residential and Commercial");
            } else if(filterData.getMultiResidential() != null &&
                    filterData.getMultiResidential()) {
                filterCount++;
                designLibraryHelper.setTypeOfHome("Multiple Residential Units");
            }

            // Each ticked amenity or open area adds one to the count. Example: car parking, gym
            // and balcony add three.
            if(filterData.getMorePreferences() != null) {

                if(filterData.getMorePreferences().getBasicAmenities() != null) {
                    if(filterData.getMorePreferences().getBasicAmenities().getTwoWheelerParking() != null &&
                            filterData.getMorePreferences().getBasicAmenities().getTwoWheelerParking()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getBasicAmenities().getCarParking() != null &&
                            filterData.getMorePreferences().getBasicAmenities().getCarParking()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getBasicAmenities().getDiningRoom() != null &&
                            filterData.getMorePreferences().getBasicAmenities().getDiningRoom()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getBasicAmenities().getFamilyRoom() != null &&
                            filterData.getMorePreferences().getBasicAmenities().getFamilyRoom()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getBasicAmenities().getStoreRoom() != null &&
                            filterData.getMorePreferences().getBasicAmenities().getStoreRoom()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getBasicAmenities().getPoojaRoom() != null &&
                            filterData.getMorePreferences().getBasicAmenities().getPoojaRoom()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getBasicAmenities().getShops() != null &&
                            filterData.getMorePreferences().getBasicAmenities().getShops()) {
                        filterCount++;
                    }
                }
                if(filterData.getMorePreferences().getSpecialAmenities() != null) {
                    if(filterData.getMorePreferences().getSpecialAmenities().getLibrary() != null &&
                            filterData.getMorePreferences().getSpecialAmenities().getLibrary()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getSpecialAmenities().getGameRoom()!= null &&
                            filterData.getMorePreferences().getSpecialAmenities().getGameRoom()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getSpecialAmenities().getHomeTheatre() != null &&
                            filterData.getMorePreferences().getSpecialAmenities().getHomeTheatre()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getSpecialAmenities().getGym() != null &&
                            filterData.getMorePreferences().getSpecialAmenities().getGym()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getSpecialAmenities().getStudyRoom() != null &&
                            filterData.getMorePreferences().getSpecialAmenities().getStudyRoom()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getSpecialAmenities().getSwimmingPool() != null &&
                            filterData.getMorePreferences().getSpecialAmenities().getSwimmingPool()) {
                        filterCount++;
                    }
                }
                if(filterData.getMorePreferences().getOpenAreas() != null) {
                    if(filterData.getMorePreferences().getOpenAreas().getBalcony() != null &&
                            filterData.getMorePreferences().getOpenAreas().getBalcony() ) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getOpenAreas().getPorch() != null &&
                            filterData.getMorePreferences().getOpenAreas().getPorch()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getOpenAreas().getGarden() != null &&
                            filterData.getMorePreferences().getOpenAreas().getGarden()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getOpenAreas().getCourtyard() != null &&
                            filterData.getMorePreferences().getOpenAreas().getCourtyard()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getOpenAreas().getFrontyard() != null &&
                            filterData.getMorePreferences().getOpenAreas().getFrontyard()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getOpenAreas().getTerrace() != null &&
                            filterData.getMorePreferences().getOpenAreas().getTerrace()) {
                        filterCount++;
                    }
                    if(filterData.getMorePreferences().getOpenAreas().getBackyard() != null &&
                            filterData.getMorePreferences().getOpenAreas().getBackyard()) {
                        filterCount++;
                    }
                }
            }

            // The whole MorePreferences object is passed on, and the running total is set once all
            // groups are counted. Example: a plot range, north, bedrooms "2" and gym give 4.
            designLibraryHelper.setMorePreferences(filterData.getMorePreferences());
            designLibraryHelper.setFilterCount(filterCount);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The unit spinners and their adapters are set up in onCreate from the unit string arrays.
     */
    public Spinner plotAreaUnitSpinner;
    public Spinner plotEntranceUnitSpinner;
    public ArrayAdapter plotAreaUnitAdapter;
    public ArrayAdapter plotEntranceUnitAdapter;

    /**
     * Wired to onClick in onCreate together with the other clickable views.
     */
    public ImageView plotEntranceInfoIcon;

    /**
     * Installed on plotAreaUnitSpinner in onCreate.
     */
    public final AdapterView.OnItemSelectedListener plotAreaUnitListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            String item = (String)parent.getItemAtPosition(pos);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    /**
     * Installed on plotEntranceUnitSpinner in onCreate.
     */
    public final AdapterView.OnItemSelectedListener plotEntranceUnitListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            String item = (String)parent.getItemAtPosition(pos);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
}
