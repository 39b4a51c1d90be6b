package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the address's flat or plot number in step with its input while the user types.
 */
public class HousePlotTextWatcher implements TextWatcher {
    public final GlobalAddressChangeActivityNew activity;

    public HousePlotTextWatcher(GlobalAddressChangeActivityNew activity) {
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
        if (activity.address != null) {
            activity.address.setFlatNumber(editable.toString());
        }
    }
}
