/*
 * Hosts a filter panel with five tabs (entrance, floors, rooms, total area, advanced) over one
 * fragment container. A tab click highlights that tab and puts a fragment into the container,
 * seeded from the current value in DesignLibraryHelper, which holds the filter state. This
 * activity implements StyleFilterChangeEventListener; its setters write each change straight into
 * that helper, or into the manual-area flag. Reset clears the helper and unchecks the inputs of
 * whichever fragments are still added. Apply checks the plot areas, rewrites the stored area
 * preferences in SharedPreferencesHelper and returns RESULT_OK with the launching intent. The
 * cross returns RESULT_CANCELED.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.fragments.AdvancedFilterFragment;
import com.ralrenor.utecPartner.fragments.EntranceFragment;
import com.ralrenor.utecPartner.fragments.NumberOfFloorsFragment;
import com.ralrenor.utecPartner.fragments.NumberOfRoomsFragment;
import com.ralrenor.utecPartner.fragments.TotalAreaFragment;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.DesignLibraryHelper;
import com.ralrenor.utecPartner.listeners.StyleFilterChangeEventListener;
import com.ralrenor.utecPartner.models.AreaFilter;
import com.ralrenor.utecPartner.models.MinMaxValue;

/**
 * Serves as its own click listener for every tab, the reset view, the apply button and the cross,
 * and also as the change listener for the filter values.
 */
public class GalleryFilterActivity extends BaseActivity implements View.OnClickListener, StyleFilterChangeEventListener {

    public FrameLayout fragmentContainer;
    public ImageView crossImage;
    public TextView entranceView;
    public TextView numberOfFloorsView;
    public TextView numberOfRoomsView;
    public TextView totalAreaView;
    public TextView advancedView;
    public TextView resetAllView;
    public Button applyButton;
    public DesignLibraryHelper designLibraryHelper;
    /**
     * Read from the launching intent, updated through setIsAreaEnteredManually, and passed to
     * TotalAreaFragment and back in the result. On Apply it decides whether manual min and max are
     * saved or per-range flags are.
     */
    public boolean areaEnteredManually = false;
    /**
     * These fields hold the last fragment created for each tab, so Reset can reach its widgets.
     * Every tab except total area gets a fresh instance on each click.
     */
    public EntranceFragment entranceFragment;
    public NumberOfFloorsFragment numberOfFloorsFragment;
    public NumberOfRoomsFragment numberOfRoomsFragment;
    public TotalAreaFragment totalAreaFragment;
    public AdvancedFilterFragment advancedFilterFragment;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // A new fragment is built on each click, and its starting value is passed only through
            // the arguments Bundle taken from the helper. Any choices left unreported in a
            // replaced instance are therefore gone.
            case R.id.tvEntrance:
                highlightFilterTab(entranceView);
                entranceFragment = new EntranceFragment();
                Bundle entranceArgs = new Bundle();
                entranceArgs.putString("entrance", designLibraryHelper.getEntryFacing());
                entranceFragment.setArguments(entranceArgs);
                addFragment(entranceFragment);
                break;
            case R.id.tvNumberOfFloors:
                highlightFilterTab(numberOfFloorsView);
                numberOfFloorsFragment = new NumberOfFloorsFragment();
                Bundle floorsArgs = new Bundle();
                // The helper uses -1 to mean no floor count is selected, the value Reset stores.
                floorsArgs.putLong("numberOfFloors", designLibraryHelper.getNumberOfFloors());
                numberOfFloorsFragment.setArguments(floorsArgs);
                addFragment(numberOfFloorsFragment);
                break;
            case R.id.tvNumberOfRooms:
                highlightFilterTab(numberOfRoomsView);
                numberOfRoomsFragment = new NumberOfRoomsFragment();
                Bundle roomsArgs = new Bundle();
                roomsArgs.putLong("numberOfRooms", designLibraryHelper.getNumberOfRooms());
                numberOfRoomsFragment.setArguments(roomsArgs);
                addFragment(numberOfRoomsFragment);
                break;
            case R.id.tvTotalArea:
                highlightFilterTab(totalAreaView);
                showTotalAreaFragment();
                break;
            case R.id.tvAdvanced:
                highlightFilterTab(advancedView);
                advancedFilterFragment = new AdvancedFilterFragment();
                Bundle advancedArgs = new Bundle();
                advancedArgs.putString("advanced", designLibraryHelper.getAdvanced());
                advancedFilterFragment.setArguments(advancedArgs);
                addFragment(advancedFilterFragment);
                break;
            // The helper is cleared first: null for area, entrance and advanced, and -1 for floors
            // and rooms. Widgets are then unchecked only on fragments where isAdded() is true. A
            // fragment swapped out earlier is skipped, and the next click on its tab builds a new
            // one from the cleared helper values.
            case R.id.tvResetAll:
                designLibraryHelper.setArea(null);
                designLibraryHelper.setEntryFacing(null);
                designLibraryHelper.setNumberOfFloors(-1L);
                designLibraryHelper.setNumberOfRooms(-1L);
                designLibraryHelper.setAdvanced(null);
                FragmentManager fragmentManager = getSupportFragmentManager();
                Fragment fragment = fragmentManager.findFragmentById(R.id.frameLayout);
                // Each isAdded() check also guards against a tab that was never opened, whose
                // field is still null.
                if (numberOfRoomsFragment != null && numberOfRoomsFragment.isAdded()) {
                    numberOfRoomsFragment.oneBhkCheckBox.setChecked(false);
                    numberOfRoomsFragment.twoBhkCheckBox.setChecked(false);
                    numberOfRoomsFragment.threeBhkCheckBox.setChecked(false);
                    numberOfRoomsFragment.fourBhkCheckBox.setChecked(false);
                    numberOfRoomsFragment.fiveBhkCheckBox.setChecked(false);
                    numberOfRoomsFragment.moreBhkCheckBox.setChecked(false);
                }
                if (entranceFragment != null && entranceFragment.isAdded()) {
                    entranceFragment.uncheckAllDirections();
                }
                if (numberOfFloorsFragment != null && numberOfFloorsFragment.isAdded()) {
                    numberOfFloorsFragment.groundFloorCheckBox.setChecked(false);
                    numberOfFloorsFragment.groundPlusOneCheckBox.setChecked(false);
                    numberOfFloorsFragment.groundPlusTwoCheckBox.setChecked(false);
                    numberOfFloorsFragment.groundPlusThreeCheckBox.setChecked(false);
                    numberOfFloorsFragment.groundPlusFourCheckBox.setChecked(false);
                }
                // Total area is the only tab whose cleared state is also pushed through its
                // listener. Emptying selectedPlotAreas before handing it to areaFilter sends an
                // empty list, not stale ranges.
                if (totalAreaFragment != null && totalAreaFragment.isAdded()) {
                    totalAreaFragment.minAreaInput.setText("");
                    totalAreaFragment.maxAreaInput.setText("");
                    totalAreaFragment.anyAreaCheckBox.setChecked(false);
                    totalAreaFragment.checkBox500.setChecked(false);
                    totalAreaFragment.checkBox750.setChecked(false);
                    totalAreaFragment.checkBox1000.setChecked(false);
                    totalAreaFragment.checkBox1250.setChecked(false);
                    totalAreaFragment.checkBox1500.setChecked(false);
                    totalAreaFragment.checkBox2000.setChecked(false);
                    totalAreaFragment.checkBox2500.setChecked(false);
                    totalAreaFragment.checkBox3000.setChecked(false);
                    totalAreaFragment.checkBox4000.setChecked(false);
                    totalAreaFragment.checkBox5000.setChecked(false);
                    totalAreaFragment.checkBox6000.setChecked(false);
                    totalAreaFragment.selectedPlotAreas.clear(); // Clear selected plot areas list

                    totalAreaFragment.areaFilter.setPlotAreas(totalAreaFragment.selectedPlotAreas); // Reset area filter

                    totalAreaFragment.styleListener.setArea(totalAreaFragment.areaFilter); // Sync cleared state to listener
                }
                if (advancedFilterFragment != null && advancedFilterFragment.isAdded()) {
                    advancedFilterFragment.seniorCitizenCheck.setChecked(false);
                    advancedFilterFragment.vaastuCheck.setChecked(false);
                    advancedFilterFragment.rentCheck.setChecked(false);
                }
                break;
            // Apply runs the validation below before any preference is touched. A failed check
            // shows a toast and returns, so the activity stays open and nothing is saved.
            case R.id.btnApply:
                if (designLibraryHelper.getArea() != null) {
                    if (designLibraryHelper.getArea().getPlotAreas() != null)
                        for (MinMaxValue minMaxValue : designLibraryHelper.getArea().getPlotAreas()) {
                            if (minMaxValue.getMin() == 0) {
                                minMaxValue.getMax();
                            } else {
                                String totalArea = "" + minMaxValue.getMin();
                                minMaxValue.getMax();
                            }

                            String plotAreaString = "PlotArea".toLowerCase();
                        }
                }
                if (designLibraryHelper.getNumberOfFloors() != -1) {
                    String noOfFloor = designLibraryHelper.getNumberOfFloors() == 0 ? "Ground floor" : designLibraryHelper.getNumberOfFloors() == 1 ? "Ground +1 floor" :
                            designLibraryHelper.getNumberOfFloors() == 2 ? "Ground +2 floors" : designLibraryHelper.getNumberOfFloors() == 3 ? "Ground +3 floors" :
                                    designLibraryHelper.getNumberOfFloors() == 4 ? "Above Ground +4 floors" : "";
                    noOfFloor.equals("");
                }
                long numberOfRooms = designLibraryHelper.getNumberOfRooms();
                if (numberOfRooms != 0 && numberOfRooms != -1) {
                    String noOfRooms = numberOfRooms == 6 ? "More" : (numberOfRooms + " BHK");
                    noOfRooms.equals("");
                }
                if (designLibraryHelper.getEntryFacing() != null) {
                    String[] entranceStringArray = designLibraryHelper.getEntryFacing().split(",");
                    for (String s : entranceStringArray) {
                    }
                }

                if (designLibraryHelper.getAdvanced() != null) {
                    String advanced = designLibraryHelper.getAdvanced();
                }

                // Each plot area is checked in order, and the first problem found stops the loop.
                // A min of -1 asks for a minimum and a max of -1 asks for a maximum. For example,
                // min 1500 with max 1000 passes both -1 checks, then fails min > max and shows the
                // "max should be greater" toast.
                if(designLibraryHelper != null &&
                        designLibraryHelper.getArea()!=null &&
                        designLibraryHelper.getArea().getPlotAreas()!= null &&
                        designLibraryHelper.getArea().getPlotAreas().size()>0){

                    for(int i=0 ; i<designLibraryHelper.getArea().getPlotAreas().size() ;i++){

                        if(designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == -1){
                            AndroidDesignHelper.showStatusToast(this,getString(R.string.enter_min_sq_ft),2);
                            return;
                        }

                        if(designLibraryHelper.getArea().getPlotAreas().get(i).getMax() == -1){
                            AndroidDesignHelper.showStatusToast(this,getString(R.string.enter_max_sq_ft),2);
                            return;
                        }

                        if(designLibraryHelper.getArea().getPlotAreas().get(i).getMin() > designLibraryHelper.getArea().getPlotAreas().get(i).getMax()){
                            AndroidDesignHelper.showStatusToast(this,getString(R.string.max_area_should_be_greater),2);
                            return;
                        }
                    }
                }

                // The launching intent is reused as the result, so its original extras go back to
                // the caller along with the manual-area flag.
                Intent intent = getIntent();
                intent.putExtra("areaEnteredManually", areaEnteredManually);

                SharedPreferencesHelper defaultSharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                // All twelve range flags and the min/max pair are nulled before writing. Without
                // this, ranges chosen on an earlier Apply would stay stored after being
                // deselected.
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

                sharedPreferencesHelper.setMinArea(null);
                sharedPreferencesHelper.setMaxArea(null);

                // In manual mode only the first plot area is saved, as strings. For example, min
                // 800 and max 1200 store "800" and "1200", and any later entries are ignored.
                if(areaEnteredManually){
                    if(designLibraryHelper.getArea() != null && designLibraryHelper.getArea().getPlotAreas() != null
                            && designLibraryHelper.getArea().getPlotAreas().size()>0){
                        defaultSharedPreferencesHelper.setMinArea(String.valueOf(designLibraryHelper.getArea().getPlotAreas().get(0).getMin()));
                        defaultSharedPreferencesHelper.setMaxArea(String.valueOf(designLibraryHelper.getArea().getPlotAreas().get(0).getMax()));
                    }
                }else if (designLibraryHelper.getArea() != null && designLibraryHelper.getArea().getPlotAreas() != null) {
                    for (int i = 0; i < designLibraryHelper.getArea().getPlotAreas().size(); i++) {
                        if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 0)
                            defaultSharedPreferencesHelper.setAreaLessThan500(String.valueOf(1));
                        if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 500)
                            defaultSharedPreferencesHelper.setArea500To749(String.valueOf(1));
                        if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 750)
                            defaultSharedPreferencesHelper.setArea750To999(String.valueOf(1));
                        if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 1000)
                            defaultSharedPreferencesHelper.setArea1000To1249(String.valueOf(1));
                        if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 1250)
                            defaultSharedPreferencesHelper.setArea1250To1499(String.valueOf(1));
                        if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 1500)
                            defaultSharedPreferencesHelper.setArea1500To1999(String.valueOf(1));
                        if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 2000)
                            defaultSharedPreferencesHelper.setArea2000To2499(String.valueOf(1));
                        if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 2500)
                            defaultSharedPreferencesHelper.setArea2500To2999(String.valueOf(1));
                        if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 3000)
                            defaultSharedPreferencesHelper.setArea3000To3999(String.valueOf(1));
                        if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 4000)
                            defaultSharedPreferencesHelper.setArea4000To4999(String.valueOf(1));
                        if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 5000)
                            defaultSharedPreferencesHelper.setArea5000To5999(String.valueOf(1));
                        if (designLibraryHelper.getArea().getPlotAreas().get(i).getMin() == 6000)
                            defaultSharedPreferencesHelper.setAreaGreaterThan6000(String.valueOf(1));
                    }
                }
                // The result is set before finish() so the caller receives RESULT_OK and this
                // intent.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.imgCross:
                // Cancelling does not undo anything. Values already written to DesignLibraryHelper
                // through the listener setters stay there, and only the stored preferences remain
                // as they were.
                setResult(RESULT_CANCELED, getIntent());
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_filter);
        fragmentContainer = findViewById(R.id.frameLayout);
        crossImage = findViewById(R.id.imgCross);
        entranceView = findViewById(R.id.tvEntrance);
        numberOfFloorsView = findViewById(R.id.tvNumberOfFloors);
        numberOfRoomsView = findViewById(R.id.tvNumberOfRooms);
        totalAreaView = findViewById(R.id.tvTotalArea);
        advancedView = findViewById(R.id.tvAdvanced);
        resetAllView = findViewById(R.id.tvResetAll);
        applyButton = findViewById(R.id.btnApply);
        // Every filter value read or written in this activity goes through this helper instance.
        designLibraryHelper = DesignLibraryHelper.initialize(getApplicationContext());

        // Created once and reused by showTotalAreaFragment and Reset, so both act on the same
        // total area fragment.
        totalAreaFragment = new TotalAreaFragment();

        // Without the extra, the field keeps its default of false.
        if (getIntent().hasExtra("areaEnteredManually")) {
            areaEnteredManually = getIntent().getBooleanExtra("areaEnteredManually", false);
        }

        crossImage.setOnClickListener(this);
        entranceView.setOnClickListener(this);
        totalAreaView.setOnClickListener(this);
        numberOfRoomsView.setOnClickListener(this);
        numberOfFloorsView.setOnClickListener(this);
        advancedView.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        resetAllView.setOnClickListener(this);

        // The screen opens on the total area fragment, but no tab is highlighted until one is
        // clicked.
        showTotalAreaFragment();
    }

    /**
     * Each listener setter stores its value at once. Apply only validates and saves to
     * preferences; it does not gather values from the fragments.
     */
    @Override
    public void setAdvanced(String advanced) {
        designLibraryHelper.setAdvanced(advanced);
    }

    @Override
    public void setArea(AreaFilter area) {
        designLibraryHelper.setArea(area);
    }

    @Override
    public void setEntrance(String entrance) {
        designLibraryHelper.setEntryFacing(entrance);
    }

    /**
     * Only the flag in this activity changes here; the helper is not touched.
     */
    @Override
    public void setIsAreaEnteredManually(boolean isAreaEnteredManually) {
        areaEnteredManually = isAreaEnteredManually;
    }

    @Override
    public void setNumberOfFloors(int numberOfFloors) {
        designLibraryHelper.setNumberOfFloors(numberOfFloors);
    }

    @Override
    public void setNumberOfRooms(int numberOfRooms) {
        designLibraryHelper.setNumberOfRooms(numberOfRooms);
    }

    /**
     * replace() removes whatever fragment is in the container, which is why the earlier tab's
     * fragment then reports isAdded() false. commit() schedules the change rather than running it
     * immediately.
     */
    public final void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(fragmentContainer.getId(), fragment, null);
        fragmentTransaction.commit();
    }

    public final void showTotalAreaFragment() {
        // When an area is already chosen, the fragment receives it as the serialized PLOT_AREA
        // argument together with the manual flag. When there is none, the fragment's arguments
        // are cleared, as on first display.
        if (designLibraryHelper.getArea() != null) {
            Bundle totalAreaArgs = new Bundle();
            totalAreaArgs.putSerializable("PLOT_AREA", designLibraryHelper.getArea());
            totalAreaArgs.putBoolean("areaEnteredManually", areaEnteredManually);
            totalAreaFragment.setArguments(totalAreaArgs);
            addFragment(totalAreaFragment);
        } else {
            // With no area chosen, arguments are set to null so the reused fragment does not keep
            // PLOT_AREA from an earlier display.
            totalAreaFragment.setArguments(null);
            addFragment(totalAreaFragment);
        }
    }

    /**
     * All five tabs are reset to the default color with no background, then the active one is
     * colored orange with the selected background. The reset must come first because the active
     * view is one of the five and would otherwise be cleared again.
     */
    public final void highlightFilterTab(TextView activeView) {

        // Reset all views
        entranceView.setTextColor(ContextCompat.getColor(this, R.color.spinner_icon_color));
        numberOfRoomsView.setTextColor(ContextCompat.getColor(this, R.color.spinner_icon_color));
        numberOfFloorsView.setTextColor(ContextCompat.getColor(this, R.color.spinner_icon_color));
        totalAreaView.setTextColor(ContextCompat.getColor(this, R.color.spinner_icon_color));
        advancedView.setTextColor(ContextCompat.getColor(this, R.color.spinner_icon_color));


        entranceView.setBackground(null);
        numberOfFloorsView.setBackground(null);
        numberOfRoomsView.setBackground(null);
        totalAreaView.setBackground(null);
        advancedView.setBackground(null);

        // Highlight the active view
        activeView.setTextColor(ContextCompat.getColor(this, R.color.iconPrimaryOrange));
        activeView.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_filter_background));
    }
}
