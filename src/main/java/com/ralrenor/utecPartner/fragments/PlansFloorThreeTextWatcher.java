/*
 * Copies the whole text into the static PlansFloorThreeFragment.floorLabel after each edit, so the
 * value outlives the view that was typed in.
 */
package com.ralrenor.utecPartner.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Keeps the additional requirements typed for this floor in
 * PlansFloorThreeFragment.floorLabel, which the additional page saves.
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
        // Runs once per edit with the full current text, so the field never holds a partial
        // change; clearing the box stores an empty string.
        PlansFloorThreeFragment.floorLabel = editable.toString();
    }
}
