/*
 * Copies each observed string into the card details fragment's subtitle view, null included, and
 * skips the change while that view is not bound.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class SubtitleTextObserver implements Observer {
    public final CardDetailsFragment cardDetailsFragment;

    public SubtitleTextObserver(CardDetailsFragment cardDetailsFragment) {
        this.cardDetailsFragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        String subtitle = (String) value;
        TextView textView = cardDetailsFragment.subtitleView;
        if (textView == null) {
            return;
        }
        textView.setText(subtitle);
    }
}
