package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Side one's inches field: like side one's feet field it resets no other side, and every change
 * recomputes the side progress.
 */
public class SideOneInchesWatcher implements TextWatcher {
    public final TwodShapeDimensionActivity activity;

    public SideOneInchesWatcher(TwodShapeDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.updateSideProgress();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
