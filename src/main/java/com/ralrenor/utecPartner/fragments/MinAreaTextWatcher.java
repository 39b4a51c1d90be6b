package com.ralrenor.utecPartner.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralrenor.utecPartner.models.MinMaxValue;

/**
 * A typed minimum area: together with the maximum field it becomes the one manual range, which
 * replaces any checked area bands (selectionMode 0 keeps it at index 0 of selectedPlotAreas).
 * Emptied fields, as when a band is checked, change nothing.
 */
public final class MinAreaTextWatcher implements TextWatcher {
    public final TotalAreaFragment fragment;

    public MinAreaTextWatcher(TotalAreaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        applyManualRange(fragment);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public static void applyManualRange(TotalAreaFragment fragment) {
        String min = fragment.minAreaInput.getText().toString().trim();
        String max = fragment.maxAreaInput.getText().toString().trim();
        if (TextUtils.isEmpty(min) && TextUtils.isEmpty(max)) {
            return;
        }
        if (fragment.selectionMode == 1) {
            fragment.clearSelections();
            fragment.selectionMode = 0;
        }
        MinMaxValue range = new MinMaxValue();
        try {
            range.setMin(TextUtils.isEmpty(min) ? null : Long.valueOf(min));
            range.setMax(TextUtils.isEmpty(max) ? null : Long.valueOf(max));
        } catch (NumberFormatException e) {
            return;
        }
        fragment.selectedPlotAreas.clear();
        fragment.selectedPlotAreas.add(range);
        fragment.areaFilter.setPlotAreas(fragment.selectedPlotAreas);
        fragment.styleListener.setArea(fragment.areaFilter);
        fragment.styleListener.setIsAreaEnteredManually(true);
    }
}
