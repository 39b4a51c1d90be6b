/*
 * Reads the area filter dialog and applies it to CustomizeTwoDPlanActivity when the user confirms.
 * The typed minimum and maximum become one range if both are filled and ordered, and each checked
 * size toggle adds a fixed square-foot range. Each accepted choice is also written to
 * SharedPreferencesHelper as it is read. Only after all inputs are read does the click either stop
 * with a prompt or dismiss the dialog and pass one AreaFilter holding every collected range to
 * applyAreaFilter.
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

public final class AreaFilterClickListener2 implements View.OnClickListener {
    public final CustomizeTwoDPlanActivity activity;
    /**
     * Inflated dialog content; every EditText and ToggleButton read in onClick is looked up inside
     * it by id.
     */
    public final View view;
    /**
     * Dismissed only when the final guard in onClick passes, so a rejected submission leaves the
     * dialog open for correction.
     */
    public final Dialog dialog;

    public AreaFilterClickListener2(CustomizeTwoDPlanActivity customizeTwoDPlanActivity, View view, Dialog dialog) {
        this.activity = customizeTwoDPlanActivity;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clickedView) {
        Objects.requireNonNull(activity);
        // The filter and its range list are filled during the click and handed over only at the
        // end, so one click yields one filter.
        AreaFilter areaFilter = new AreaFilter();
        ArrayList<MinMaxValue> plotAreas = new ArrayList<>();
        String minAreaText = ((EditText) view.findViewById(R.id.etMinArea)).getText().toString();
        String maxAreaText = ((EditText) view.findViewById(R.id.etMaxArea)).getText().toString();
        // TextUtils.isEmpty treats both null and "" as empty, so hasMin and hasMax decide which of
        // the three custom-range branches below runs.
        boolean hasMin = !TextUtils.isEmpty(minAreaText);
        boolean hasMax = !TextUtils.isEmpty(maxAreaText);
        if (hasMin && hasMax) {
            // Both bounds are compared as long, the same type they are stored as below.
            if (Long.parseLong(minAreaText) > Long.parseLong(maxAreaText)) {
                // The click does not stop here: toggles are still read, and because the min text
                // is non-empty the final guard passes, so e.g. min "1200", max "800" with tb0
                // checked applies only the 0–499 range.
                AndroidDesignHelper.showMessage(activity, activity.getResources().getString(R.string.max_area_should_be_greater), 2);
            } else {
                MinMaxValue minMaxValue = new MinMaxValue();
                // Text that is not a whole number makes Long.parseLong throw
                // NumberFormatException, and nothing in this method catches it.
                minMaxValue.setMin(Long.parseLong(minAreaText));
                minMaxValue.setMax(Long.parseLong(maxAreaText));
                plotAreas.add(minMaxValue);
                // The raw text is stored, not the parsed long, and only when the pair is valid.
                SharedPreferencesHelper.getInstance(activity.getApplicationContext()).setMinArea(minAreaText);
                SharedPreferencesHelper.getInstance(activity.getApplicationContext()).setMaxArea(maxAreaText);
            }
        }
        // One-sided input only gets a prompt; no range is added for it, but the rest of the click
        // still runs.
        if (hasMin && !hasMax) {
            AndroidDesignHelper.showMessage(activity, activity.getResources().getString(R.string.enter_max_sq_ft), 2);
        }
        if (!hasMin && hasMax) {
            AndroidDesignHelper.showMessage(activity, activity.getResources().getString(R.string.enter_min_sq_ft), 2);
        }
        // Each checked range toggle adds its range to the filter and is remembered in preferences
        boolean checked0 = ((ToggleButton) view.findViewById(R.id.tb0)).isChecked();
        // Each anySelectedN copies the previous flag and turns true when its own toggle is
        // checked, so anySelected6000 is true when any of the twelve toggles is on.
        boolean anySelected0 = checked0;
        if (checked0) {
            // Bounds are inclusive and adjacent, e.g. 0–499 then 500–749, so neighbouring toggles
            // leave no gap.
            AppHelpers.addMinMaxValue(0L, 499L, plotAreas);
            // Preferences hold "1" for a checked toggle; an unchecked toggle writes nothing here.
            SharedPreferencesHelper.getInstance(activity.getApplicationContext()).setAreaLessThan500("1");
        }
        boolean checked500 = ((ToggleButton) view.findViewById(R.id.tb500)).isChecked();
        boolean anySelected500 = anySelected0;
        if (checked500) {
            AppHelpers.addMinMaxValue(500L, 749L, plotAreas);
            SharedPreferencesHelper.getInstance(activity.getApplicationContext()).setArea500To749("1");
            anySelected500 = true;
        }
        boolean checked750 = ((ToggleButton) view.findViewById(R.id.tb750)).isChecked();
        boolean anySelected750 = anySelected500;
        if (checked750) {
            AppHelpers.addMinMaxValue(750L, 999L, plotAreas);
            SharedPreferencesHelper.getInstance(activity.getApplicationContext()).setArea750To999("1");
            anySelected750 = true;
        }
        boolean checked1000 = ((ToggleButton) view.findViewById(R.id.tb1000)).isChecked();
        boolean anySelected1000 = anySelected750;
        if (checked1000) {
            AppHelpers.addMinMaxValue(1000L, 1249L, plotAreas);
            SharedPreferencesHelper.getInstance(activity.getApplicationContext()).setArea1000To1249("1");
            anySelected1000 = true;
        }
        boolean checked1250 = ((ToggleButton) view.findViewById(R.id.tb1250)).isChecked();
        boolean anySelected1250 = anySelected1000;
        if (checked1250) {
            AppHelpers.addMinMaxValue(1250L, 1499L, plotAreas);
            SharedPreferencesHelper.getInstance(activity.getApplicationContext()).setArea1250To1499("1");
            anySelected1250 = true;
        }
        boolean checked1500 = ((ToggleButton) view.findViewById(R.id.tb1500)).isChecked();
        boolean anySelected1500 = anySelected1250;
        if (checked1500) {
            AppHelpers.addMinMaxValue(1500L, 1999L, plotAreas);
            SharedPreferencesHelper.getInstance(activity.getApplicationContext()).setArea1500To1999("1");
            anySelected1500 = true;
        }
        boolean checked2000 = ((ToggleButton) view.findViewById(R.id.tb2000)).isChecked();
        boolean anySelected2000 = anySelected1500;
        if (checked2000) {
            AppHelpers.addMinMaxValue(2000L, 2499L, plotAreas);
            SharedPreferencesHelper.getInstance(activity.getApplicationContext()).setArea2000To2499("1");
            anySelected2000 = true;
        }
        boolean checked2500 = ((ToggleButton) view.findViewById(R.id.tb2500)).isChecked();
        boolean anySelected2500 = anySelected2000;
        if (checked2500) {
            AppHelpers.addMinMaxValue(2500L, 2999L, plotAreas);
            SharedPreferencesHelper.getInstance(activity.getApplicationContext()).setArea2500To2999("1");
            anySelected2500 = true;
        }
        boolean checked3000 = ((ToggleButton) view.findViewById(R.id.tb3000)).isChecked();
        boolean anySelected3000 = anySelected2500;
        if (checked3000) {
            AppHelpers.addMinMaxValue(3000L, 3999L, plotAreas);
            SharedPreferencesHelper.getInstance(activity.getApplicationContext()).setArea3000To3999("1");
            anySelected3000 = true;
        }
        boolean checked4000 = ((ToggleButton) view.findViewById(R.id.tb4000)).isChecked();
        boolean anySelected4000 = anySelected3000;
        if (checked4000) {
            AppHelpers.addMinMaxValue(4000L, 4999L, plotAreas);
            SharedPreferencesHelper.getInstance(activity.getApplicationContext()).setArea4000To4999("1");
            anySelected4000 = true;
        }
        boolean checked5000 = ((ToggleButton) view.findViewById(R.id.tb5000)).isChecked();
        boolean anySelected5000 = anySelected4000;
        if (checked5000) {
            AppHelpers.addMinMaxValue(5000L, 5999L, plotAreas);
            SharedPreferencesHelper.getInstance(activity.getApplicationContext()).setArea5000To5999("1");
            anySelected5000 = true;
        }
        boolean checked6000 = ((ToggleButton) view.findViewById(R.id.tb6000)).isChecked();
        boolean anySelected6000 = anySelected5000;
        if (checked6000) {
            // The top toggle uses 99999 as its upper bound.
            AppHelpers.addMinMaxValue(6000L, 99999L, plotAreas);
            SharedPreferencesHelper.getInstance(activity.getApplicationContext()).setAreaGreaterThan6000("1");
            anySelected6000 = true;
        }
        // The click is rejected only when no toggle is checked and both fields are empty; a filled
        // but rejected min/max pair still lets the dialog close.
        if (!anySelected6000 && TextUtils.isEmpty(minAreaText) && TextUtils.isEmpty(maxAreaText)) {
            AndroidDesignHelper.showMessage(activity, activity.getString(R.string.enter_min_max_or_select_to_continue), 2);
            return;
        }
        // The dialog is dismissed before the filter is applied, and the list may be empty if only
        // an invalid custom range was entered.
        dialog.dismiss();
        areaFilter.setPlotAreas(plotAreas);
        activity.applyAreaFilter(areaFilter);
    }
}
