package com.ralrenor.utecPartner.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A typed maximum area; the range is taken from both fields as MinAreaTextWatcher does.
 */
public final class MaxAreaTextWatcher implements TextWatcher {
    public final TotalAreaFragment fragment;

    public MaxAreaTextWatcher(TotalAreaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        MinAreaTextWatcher.applyManualRange(fragment);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
