package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing in the "Other" sub category field takes back the red error border that an empty
 * submit put on it.
 */
public final class OtherEditTextWatcher implements TextWatcher {
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public OtherEditTextWatcher(ConstructionAdvisoryAskTheExpertActivity activity) {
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
        if (s.length() > 0) {
            activity.setOtherFieldHighlight(true);
        }
    }
}
