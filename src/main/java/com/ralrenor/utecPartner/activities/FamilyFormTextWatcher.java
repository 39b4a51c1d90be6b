/*
 * Enables the family form's update button and gives it the active background on any text change.
 * The before and after callbacks do nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrenor.utecPartner.R;

public class FamilyFormTextWatcher implements TextWatcher {
    public FamilyFormTextWatcher(final FamilyDetailsActivity familyDetailsActivity) {
        activity = familyDetailsActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // This watcher only turns the button on and never disables it, so it stays active even if
        // the text is edited back.
        activity.updateButton.setEnabled(true);
        activity.updateButton.setBackgroundResource(R.drawable.button_background);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public final FamilyDetailsActivity activity;
}
