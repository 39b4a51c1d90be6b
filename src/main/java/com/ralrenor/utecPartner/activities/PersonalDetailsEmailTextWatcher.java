package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Turns the update button on once the email field of the personal details screen is edited.
 */
public class PersonalDetailsEmailTextWatcher implements TextWatcher {
    public final PersonalDetailsActivity activity;

    public PersonalDetailsEmailTextWatcher(PersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.enableUpdateButton();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
