/*
 * Applies an observed maximum length to the card details fragment's primary field. It installs a
 * LengthFilter for future input. For a positive limit, it also cuts existing text that reaches the
 * limit and moves the cursor to the end.
 */
package com.payu.ui.view.fragments;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

public final class MaxLengthTrimObserver implements Observer {
    public final CardDetailsFragment cardDetailsFragment;

    public MaxLengthTrimObserver(CardDetailsFragment cardDetailsFragment) {
        this.cardDetailsFragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Integer maxLength = (Integer) value;
        EditText editText = cardDetailsFragment.primaryEdit;
        if (editText != null) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength.intValue())});
        }
        // A zero or negative limit installs the filter only and skips trimming, so substring is
        // never called with such an end index.
        if (maxLength.intValue() > 0) {
            AppCompatEditText appCompatEditText = cardDetailsFragment.primaryEdit;
            Editable editable;
            Integer textLength = (appCompatEditText == null || (editable = appCompatEditText.getText()) == null) ? null : Integer.valueOf(editable.length());
            // Cuts the current text down to the new maximum length
            if (textLength != null && textLength.intValue() >= maxLength.intValue()) {
                AppCompatEditText trimSource = cardDetailsFragment.primaryEdit;
                Editable currentText;
                String substring = (trimSource == null || (currentText = trimSource.getText()) == null) ? null : currentText.toString();
                EditText trimTarget = cardDetailsFragment.primaryEdit;
                if (trimTarget != null) {
                    // setText also passes through the new LengthFilter, but the string is already
                    // cut to the limit, so it goes through unchanged.
                    trimTarget.setText(substring == null ? null : substring.substring(0, maxLength.intValue()));
                }
                EditText selectionTarget = cardDetailsFragment.primaryEdit;
                if (selectionTarget == null) {
                    return;
                }
                // The cursor index equals the limit, which is the length of the text after
                // trimming.
                selectionTarget.setSelection(maxLength.intValue());
            }
        }
    }
}
