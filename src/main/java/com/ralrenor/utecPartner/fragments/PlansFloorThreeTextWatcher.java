package com.ralrenor.utecPartner.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Keeps the last non-empty additional requirements typed for this floor in
 * PlansFloorThreeFragment.floorLabel, which the additional page saves; clearing the field keeps the
 * last value.
 */
public final class PlansFloorThreeTextWatcher implements TextWatcher {
    public final PlansFloorThreeFragment fragment;

    public PlansFloorThreeTextWatcher(PlansFloorThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable.toString())) {
            PlansFloorThreeFragment.floorLabel = editable.toString();
        }
    }
}
