/*
 * Copies each observed string into the card details fragment's title view, and skips the update
 * while that view is unbound.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TitleTextObserver implements Observer {
    public final CardDetailsFragment cardDetailsFragment;

    public TitleTextObserver(CardDetailsFragment cardDetailsFragment) {
        this.cardDetailsFragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        String titleText = (String) value;
        TextView textView = cardDetailsFragment.titleView;
        if (textView == null) {
            return;
        }
        // A null string passed to setText makes the view show empty text.
        textView.setText(titleText);
    }
}
