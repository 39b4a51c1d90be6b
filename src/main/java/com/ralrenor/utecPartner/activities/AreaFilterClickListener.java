/*
 * Builds a plot-area filter from the area filter dialog when its confirm control is clicked. A
 * typed minimum and maximum become one range when both are present and ordered, and each checked
 * toggle adds its fixed bucket. Every accepted choice is also written through the shared
 * preferences helper. If nothing was chosen, the dialog stays open and a toast is shown; otherwise
 * the dialog is dismissed and the activity opens the house plan list with the filter. The listener
 * holds the activity, the dialog's content view and the dialog itself, all passed in at
 * construction.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.models.AreaFilter;
import com.ralrenor.utecPartner.models.MinMaxValue;

import java.util.ArrayList;
import java.util.Objects;

public final class AreaFilterClickListener implements View.OnClickListener {
    public final PlansLandingPageActivity activity;
    /**
     * Root view of the dialog layout. Every input below is looked up in it by id on each click, so
     * those ids must exist in that layout.
     */
    public final View view;
    public final Dialog dialog;

    public AreaFilterClickListener(PlansLandingPageActivity activity, View view, Dialog dialog) {
        this.activity = activity;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Objects.requireNonNull(activity);
                // Only a checked toggle sets this flag. A typed range does not, so the final check
                // tests the two text fields separately.
                boolean areaSelected = false;

                String selectedMinArea = "";
                String selectedMaxArea = "";

                AreaFilter areaFilter = new AreaFilter();
                ArrayList<MinMaxValue> plotAreas = new ArrayList<>();

                EditText minArea = view.findViewById(R.id.etMinArea);
                EditText maxArea = view.findViewById(R.id.etMaxArea);
                selectedMinArea = minArea.getText().toString();
                selectedMaxArea = maxArea.getText().toString();
                // When both bounds are typed, they are parsed as longs and compared. For example,
                // min 800 and max 1200 adds one range from 800 to 1200 and stores both strings,
                // while min 1200 and max 800 only shows a message and adds nothing.
                if(!TextUtils.isEmpty(selectedMinArea) && !TextUtils.isEmpty(selectedMaxArea)){
                    if(Long.parseLong(selectedMinArea) > Long.parseLong(selectedMaxArea)){
                        AppHelpers.showPlansLandingNewMessage(activity, R.string.max_area_should_be_greater, activity, 2);
                    } else {
                        MinMaxValue plotMinMaxArea = new MinMaxValue();
                        plotMinMaxArea.setMin(Long.parseLong(selectedMinArea));
                        plotMinMaxArea.setMax(Long.parseLong(selectedMaxArea));
                        plotAreas.add(plotMinMaxArea);
                        // The raw strings are stored here, not the parsed numbers.
                        SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setMinArea(selectedMinArea);
                        SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setMaxArea(selectedMaxArea);
                    }
                }

                // When only one bound is typed, a message asks for the other one, and that partial
                // input adds no range.
                if(!TextUtils.isEmpty(selectedMinArea) && TextUtils.isEmpty(selectedMaxArea)){
                    AppHelpers.showPlansLandingNewMessage(activity, R.string.enter_max_sq_ft, activity, 2);
                }

                if(TextUtils.isEmpty(selectedMinArea) && !TextUtils.isEmpty(selectedMaxArea)){
                    AppHelpers.showPlansLandingNewMessage(activity, R.string.enter_min_sq_ft, activity, 2);
                }


                // Each checked toggle appends its fixed bucket to plotAreas, after any typed
                // range, and sets its own preference flag to "1". Buckets such as 0 to 499 and 500
                // to 749 meet without sharing a value, so several checked toggles add several
                // adjacent ranges.
                ToggleButton tb0 = view.findViewById(R.id.tb0);
                if (tb0.isChecked()) {
                    areaSelected = true;
                    AppHelpers.addMinMaxValue(0L, 499L, plotAreas);
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setAreaLessThan500("1");
                }
                ToggleButton tb500 = view.findViewById(R.id.tb500);
                if (tb500.isChecked()) {
                    areaSelected = true;
                    AppHelpers.addMinMaxValue(500L, 749L, plotAreas);
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea500To749("1");
                }
                ToggleButton tb750 = view.findViewById(R.id.tb750);
                if (tb750.isChecked()) {
                    areaSelected = true;
                    AppHelpers.addMinMaxValue(750L, 999L, plotAreas);
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea750To999("1");
                }
                ToggleButton tb1000 = view.findViewById(R.id.tb1000);
                if (tb1000.isChecked()) {
                    areaSelected = true;
                    AppHelpers.addMinMaxValue(1000L, 1249L, plotAreas);
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea1000To1249("1");
                }
                ToggleButton tb1250 = view.findViewById(R.id.tb1250);
                if (tb1250.isChecked()) {
                    areaSelected = true;
                    AppHelpers.addMinMaxValue(1250L, 1499L, plotAreas);
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea1250To1499("1");
                }
                ToggleButton tb1500 = view.findViewById(R.id.tb1500);
                if (tb1500.isChecked()) {
                    areaSelected = true;
                    AppHelpers.addMinMaxValue(1500L, 1999L, plotAreas);
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea1500To1999("1");
                }
                ToggleButton tb2000 = view.findViewById(R.id.tb2000);
                if (tb2000.isChecked()) {
                    areaSelected = true;
                    AppHelpers.addMinMaxValue(2000L, 2499L, plotAreas);
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea2000To2499("1");
                }
                ToggleButton tb2500 = view.findViewById(R.id.tb2500);
                if (tb2500.isChecked()) {
                    areaSelected = true;
                    AppHelpers.addMinMaxValue(2500L, 2999L, plotAreas);
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea2500To2999("1");
                }
                ToggleButton tb3000 = view.findViewById(R.id.tb3000);
                if (tb3000.isChecked()) {
                    areaSelected = true;
                    AppHelpers.addMinMaxValue(3000L, 3999L, plotAreas);
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea3000To3999("1");
                }
                ToggleButton tb4000 = view.findViewById(R.id.tb4000);
                if (tb4000.isChecked()) {
                    areaSelected = true;
                    AppHelpers.addMinMaxValue(4000L, 4999L, plotAreas);
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea4000To4999("1");
                }
                ToggleButton tb5000 = view.findViewById(R.id.tb5000);
                if (tb5000.isChecked()) {
                    areaSelected = true;
                    AppHelpers.addMinMaxValue(5000L, 5999L, plotAreas);
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea5000To5999("1");
                }
                ToggleButton tb6000 = view.findViewById(R.id.tb6000);
                if (tb6000.isChecked()) {
                    areaSelected = true;
                    // The top bucket uses 99999 as its upper bound.
                    AppHelpers.addMinMaxValue(6000L, 99999L, plotAreas);
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setAreaGreaterThan6000("1");
                }

                // The dialog stays open only when no toggle is checked and both text fields are
                // empty. In every other case the gathered ranges are attached and the list opens.
                if (!areaSelected && TextUtils.isEmpty(selectedMinArea) && TextUtils.isEmpty(selectedMaxArea)) {
                    AndroidDesignHelper.showStatusToast( activity, activity.getString(R.string.enter_min_max_or_select_to_continue), 2 );
                } else {
                    dialog.dismiss();
                    // setPlotAreas is called only on this path, so the message-only path above
                    // applies no filter.
                    areaFilter.setPlotAreas(plotAreas);
                    activity.openViewAllHousePlans(areaFilter);
                }
    }
}
