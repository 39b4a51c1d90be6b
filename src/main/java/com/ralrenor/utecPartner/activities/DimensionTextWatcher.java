/*
 * Watches a side-length field on the 2D shape dimension screen. On each edit it refreshes the side
 * progress and copies the typed text, with a feet suffix, into a label.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class DimensionTextWatcher implements TextWatcher {
    public final TwodShapeDimensionActivity activity;

    public DimensionTextWatcher(final TwodShapeDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
        activity.updateSideProgress();
        // The raw text is shown as typed, with no parsing: typing 12 shows "12 ft", and clearing
        // the field shows " ft".
        activity.sideOneText.setText(charSequence + " ft");
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }
}
