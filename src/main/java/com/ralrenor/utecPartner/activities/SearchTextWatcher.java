/*
 * Re-checks form validity on each of the three text callbacks, so one edit calls
 * updateFormValidity three times. The call from beforeTextChanged runs before the new text is
 * applied, and the other two run after it.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchTextWatcher implements TextWatcher {

    public final CustomiseTwoDCollectDataActivity collectDataActivity;

    public SearchTextWatcher(CustomiseTwoDCollectDataActivity collectDataActivity) {
        this.collectDataActivity = collectDataActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        collectDataActivity.updateFormValidity();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        collectDataActivity.updateFormValidity();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        collectDataActivity.updateFormValidity();
    }
}
