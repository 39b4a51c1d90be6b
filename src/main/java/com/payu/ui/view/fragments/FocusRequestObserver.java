/*
 * Moves input focus to the card details fragment's input field whenever the observed Boolean is
 * true. False values leave focus where it is.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

public final class FocusRequestObserver implements Observer {
    public final CardDetailsFragment cardDetailsFragment;

    public FocusRequestObserver(CardDetailsFragment cardDetailsFragment) {
        this.cardDetailsFragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean focusRequested = (Boolean) value;
        if (focusRequested.booleanValue()) {
            cardDetailsFragment.inputEditText.requestFocus();
        }
    }
}
