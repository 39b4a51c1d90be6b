package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the entrance width field of the plans filter. The typed width is checked (10 to 100)
 * only when the request is sent, so nothing is recomputed while typing.
 */
public final class PlotEntranceTextWatcher implements TextWatcher {
    public final PlansRequirementsFilterActivity activity;

    public PlotEntranceTextWatcher(PlansRequirementsFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
