package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the new proprietor number: the box background follows the input, and Continue is
 * enabled from 10 characters on, as on the login screen.
 */
public final class ProprietorNumberTextWatcher implements TextWatcher {
    public final ChangeProprietorNumberActivity activity;

    public ProprietorNumberTextWatcher(ChangeProprietorNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ChangeProprietorNumberActivity.updateInputBackground(activity, s);
        if (s.length() >= 10) {
            activity.setButtonState(13);
        } else {
            activity.setButtonState(15);
            activity.wrongNumberWarning.setVisibility(View.INVISIBLE);
        }
    }
}
