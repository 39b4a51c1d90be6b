/*
 * Re-checks the owning form's validity at every stage of a text edit, so updateFormValidity runs
 * three times for each change.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class CollectDataTextWatcher implements TextWatcher {

    public final CustomiseTwoDCollectDataActivity activity;

    public CollectDataTextWatcher(final CustomiseTwoDCollectDataActivity customiseTwoDActivity) {
        activity = customiseTwoDActivity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int start, int count, int after) {
        // Running before the change as well means the first check sees the old text; the two later
        // calls see the new text.
        activity.updateFormValidity();
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        activity.updateFormValidity();
    }

    @Override
    public void afterTextChanged(final Editable s) {
        activity.updateFormValidity();
    }

}
