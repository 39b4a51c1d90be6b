/*
 * Sets the card details fragment's error message view to each observed string that is non-empty.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class NonEmptyTextObserver implements Observer {
    public final CardDetailsFragment cardDetailsFragment;

    public NonEmptyTextObserver(CardDetailsFragment cardDetailsFragment) {
        this.cardDetailsFragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        String errorMessage = (String) value;
        // Null or empty strings are ignored rather than clearing the view, so the last message
        // stays until a new non-empty one arrives.
        if (errorMessage == null || errorMessage.length() == 0) {
            return;
        }
        TextView textView = cardDetailsFragment.errorMessageView;
        if (textView == null) {
            return;
        }
        textView.setText(errorMessage);
    }
}
