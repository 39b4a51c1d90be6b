package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the add button of a custom product type only while the typed name is not blank.
 */
public class ProductTypeTextWatcher implements TextWatcher {
    public final MaterialProviderProductActivity activity;

    public ProductTypeTextWatcher(MaterialProviderProductActivity activity) {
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
        activity.addProductTypeButton.setEnabled(editable.toString().trim().length() > 0);
    }
}
