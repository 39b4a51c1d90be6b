package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

public final class LayoutToggleObserver implements Observer {
    public final CardDetailsFragment cardDetailsFragment;

    public LayoutToggleObserver(CardDetailsFragment cardDetailsFragment) {
        this.cardDetailsFragment = cardDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CardDetailsFragment cardDetailsFragment = this.cardDetailsFragment;
        Boolean bool = (Boolean) obj;
        // True shows the content layout (VISIBLE, 0) and false hides it (GONE, 8). An unbound
        // layout skips the change.
        if (bool.booleanValue()) {
            RelativeLayout relativeLayout = cardDetailsFragment.contentLayout;
            if (relativeLayout == null) {
                return;
            }
            relativeLayout.setVisibility(View.VISIBLE);
            return;
        }
        RelativeLayout relativeLayout2 = cardDetailsFragment.contentLayout;
        if (relativeLayout2 == null) {
            return;
        }
        relativeLayout2.setVisibility(View.GONE);
    }
}
