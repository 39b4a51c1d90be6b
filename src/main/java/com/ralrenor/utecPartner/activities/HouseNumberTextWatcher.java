package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * The house or plot number of StoreAddressChangeActivity: a non-empty text goes into the address's
 * entity number, as the save button does.
 */
public class HouseNumberTextWatcher implements TextWatcher {
    public final StoreAddressChangeActivity activity;

    public HouseNumberTextWatcher(StoreAddressChangeActivity activity) {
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
        if (activity.address != null && !TextUtils.isEmpty(editable.toString())) {
            activity.address.setEntityNumber(editable.toString());
        }
    }
}
