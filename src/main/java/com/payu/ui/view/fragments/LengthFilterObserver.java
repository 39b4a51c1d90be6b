/*
 * Caps the card details fragment's input field at each observed maximum by installing an
 * InputFilter.LengthFilter. Text already in the field that is longer than the cap is not cut.
 */
package com.payu.ui.view.fragments;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class LengthFilterObserver implements Observer {
    public final CardDetailsFragment cardDetailsFragment;

    public LengthFilterObserver(CardDetailsFragment cardDetailsFragment) {
        this.cardDetailsFragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Integer maxLength = (Integer) value;
        EditText editText = cardDetailsFragment.inputEditText;
        if (editText == null) {
            return;
        }
        // setFilters replaces every filter the field had, so the length cap becomes its only
        // filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength.intValue())});
    }
}
