/*
 * Drives the card details fragment's content layout visibility from an observed Boolean. The
 * mapping is direct, the opposite of the activity-side container observer, where true hides.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

public final class LayoutToggleObserver implements Observer {
    public final CardDetailsFragment cardDetailsFragment;

    public LayoutToggleObserver(CardDetailsFragment cardDetailsFragment) {
        this.cardDetailsFragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean showContent = (Boolean) value;
        // True shows the content layout (VISIBLE) and false hides it (GONE). An unbound layout
        // skips the change.
        if (showContent.booleanValue()) {
            // A null value would throw on unboxing above, so the source must always emit a
            // Boolean.
            RelativeLayout contentLayout = cardDetailsFragment.contentLayout;
            if (contentLayout == null) {
                return;
            }
            contentLayout.setVisibility(View.VISIBLE);
            return;
        }
        RelativeLayout contentLayout = cardDetailsFragment.contentLayout;
        if (contentLayout == null) {
            return;
        }
        contentLayout.setVisibility(View.GONE);
    }
}
