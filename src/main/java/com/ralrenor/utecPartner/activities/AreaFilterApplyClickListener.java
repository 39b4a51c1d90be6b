/*
 * Collects square-foot ranges from the area filter dialog into one list and passes them to
 * AllPlansIntroActivity.openHousePlans. A typed min/max pair is checked and added first. Each
 * checked preset toggle then appends its fixed range, in ascending order. Every accepted choice is
 * also written through SharedPreferencesHelper. A custom pair that is half filled or inverted only
 * raises a toast, and whether the dialog closes depends only on the toggles and on both fields
 * being empty.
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

/**
 * Builds an {@link AreaFilter} from the area filter dialog, stores the chosen
 * ranges and opens the house plans with it.
 */
public final class AreaFilterApplyClickListener implements View.OnClickListener {

    /**
     * The screen that receives the filter, and also the context used for toasts and preferences.
     */
    public final AllPlansIntroActivity activity;
    /**
     * Layout shown in the dialog, in which every input is looked up by id on each click.
     */
    public final View dialogView;
    public final Dialog dialog;

    public AreaFilterApplyClickListener(AllPlansIntroActivity activity, View dialogView, Dialog dialog) {
        this.activity   = activity;
        this.dialogView = dialogView;
        this.dialog     = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Gets its ranges only just before openHousePlans, and until then minMaxAreas collects
        // them.
        final AreaFilter areaFilter = new AreaFilter();

        final ArrayList<MinMaxValue> minMaxAreas = new ArrayList<>();

        // Turns true once any preset toggle is checked. Together with the two text fields, it
        // decides at the end whether the dialog closes.
        boolean foundError = false;

        // Check for min_area and max_area
        final String etMinArea = ((EditText) dialogView.findViewById(R.id.etMinArea)).getText().toString();
        final String etMaxArea = ((EditText) dialogView.findViewById(R.id.etMaxArea)).getText().toString();
        // The custom range is added and saved only when both fields are filled and min does not
        // exceed max. Non-numeric or out-of-long-range text throws from parseLong.
        if (!TextUtils.isEmpty(etMinArea) && !TextUtils.isEmpty(etMaxArea)) {

            // An inverted pair, such as min 900 and max 500, shows this toast and adds nothing,
            // and the toggles are still processed afterwards.
            if (Long.parseLong(etMinArea) > Long.parseLong(etMaxArea)) {
                AndroidDesignHelper.showStatusToast(activity,activity.getResources().getString(R.string.max_area_should_be_greater), 2);

            } else {
                final MinMaxValue minMaxValue = new MinMaxValue();
                minMaxValue.setMin(Long.parseLong(etMinArea));
                minMaxValue.setMax(Long.parseLong(etMaxArea));
                minMaxAreas.add(minMaxValue);
                // The raw field text is stored, not the parsed long, so "0800" is kept exactly as
                // typed.
                SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setMinArea(etMinArea);
                SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setMaxArea(etMaxArea);
            }
        }

        // When only one of the two fields is filled, a toast asks for the other and no custom
        // range is added.
        if (!TextUtils.isEmpty(etMinArea) && TextUtils.isEmpty(etMaxArea)) {
            AndroidDesignHelper.showStatusToast(activity,activity.getResources().getString(R.string.enter_max_sq_ft), 2);
        }

        if (TextUtils.isEmpty(etMinArea) && !TextUtils.isEmpty(etMaxArea)) {
            AndroidDesignHelper.showStatusToast(activity,activity.getResources().getString(R.string.enter_min_sq_ft), 2);
        }

        // Each checked toggle passes its fixed bounds and minMaxAreas to AppHelpers.addMinMaxValue
        // and stores "1" in its own preference. The bounds join without gaps: 0 to 499, 500 to
        // 749, and so on up to 6000 to 99999. This listener only ever writes "1", so an unchecked
        // toggle leaves its stored value unchanged.
        if (((ToggleButton) dialogView.findViewById(R.id.tb0)).isChecked()) {
            foundError = true;
            AppHelpers.addMinMaxValue(0L, 499L, minMaxAreas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setAreaLessThan500("1");
        }
        if (((ToggleButton) dialogView.findViewById(R.id.tb500)).isChecked()) {
            foundError = true;
            AppHelpers.addMinMaxValue(500L, 749L, minMaxAreas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea500To749("1");
        }
        if (((ToggleButton) dialogView.findViewById(R.id.tb750)).isChecked()) {
            foundError = true;
            AppHelpers.addMinMaxValue(750L, 999L, minMaxAreas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea750To999("1");
        }
        if (((ToggleButton) dialogView.findViewById(R.id.tb1000)).isChecked()) {
            foundError = true;
            AppHelpers.addMinMaxValue(1000L, 1249L, minMaxAreas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea1000To1249("1");
        }
        if (((ToggleButton) dialogView.findViewById(R.id.tb1250)).isChecked()) {
            foundError = true;
            AppHelpers.addMinMaxValue(1250L, 1499L, minMaxAreas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea1250To1499("1");
        }
        if (((ToggleButton) dialogView.findViewById(R.id.tb1500)).isChecked()) {
            foundError = true;
            AppHelpers.addMinMaxValue(1500L, 1999L, minMaxAreas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea1500To1999("1");
        }
        if (((ToggleButton) dialogView.findViewById(R.id.tb2000)).isChecked()) {
            foundError = true;
            AppHelpers.addMinMaxValue(2000L, 2499L, minMaxAreas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea2000To2499("1");
        }
        if (((ToggleButton) dialogView.findViewById(R.id.tb2500)).isChecked()) {
            foundError = true;
            AppHelpers.addMinMaxValue(2500L, 2999L, minMaxAreas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea2500To2999("1");
        }
        if (((ToggleButton) dialogView.findViewById(R.id.tb3000)).isChecked()) {
            foundError = true;
            AppHelpers.addMinMaxValue(3000L, 3999L, minMaxAreas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea3000To3999("1");
        }
        if (((ToggleButton) dialogView.findViewById(R.id.tb4000)).isChecked()) {
            foundError = true;
            AppHelpers.addMinMaxValue(4000L, 4999L, minMaxAreas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea4000To4999("1");
        }
        if (((ToggleButton) dialogView.findViewById(R.id.tb5000)).isChecked()) {
            foundError = true;
            AppHelpers.addMinMaxValue(5000L, 5999L, minMaxAreas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setArea5000To5999("1");
        }
        if (((ToggleButton) dialogView.findViewById(R.id.tb6000)).isChecked()) {
            foundError = true;
            AppHelpers.addMinMaxValue(6000L, 99999L, minMaxAreas);
            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setAreaGreaterThan6000("1");
        }

        // For example, min 800, max 1200 and tb500 checked give the ranges 800 to 1200 and then
        // 500 to 749, and the dialog closes. Nothing typed and nothing checked keeps the dialog
        // open with a toast. Any other combination closes it with whatever minMaxAreas holds.
        if (!foundError && (TextUtils.isEmpty(etMinArea) && TextUtils.isEmpty(etMaxArea))) {
            AndroidDesignHelper.showStatusToast(activity,activity.getString(R.string.enter_min_max_or_select_to_continue), 2);

        } else {
            dialog.dismiss();
            areaFilter.setPlotAreas(minMaxAreas);
            activity.openHousePlans( areaFilter);
        }
    }
}
