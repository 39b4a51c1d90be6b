/*
 * Keeps the checkout container layout's visibility in step with an observed Boolean. The layout is
 * read from the activity on each change, so a layout bound after registration is picked up.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

/**
 * Inverse mapping: true hides the container (GONE) and false shows it (VISIBLE).
 */
public final class LayoutVisibilityObserver2 implements Observer {
    public final CheckoutActivity checkoutActivity;

    public LayoutVisibilityObserver2(CheckoutActivity checkoutActivity) {
        this.checkoutActivity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean hideContainer = (Boolean) value;
        // A null value would throw on unboxing here, so the observed data must always hold a
        // Boolean.
        if (hideContainer.booleanValue()) {
            RelativeLayout containerLayout = checkoutActivity.containerLayout;
            // The layout is null until the activity binds it; a change that arrives then is
            // dropped, not queued.
            if (containerLayout == null) {
                return;
            }
            containerLayout.setVisibility(View.GONE);
            return;
        }
        RelativeLayout containerLayout = checkoutActivity.containerLayout;
        if (containerLayout == null) {
            return;
        }
        containerLayout.setVisibility(View.VISIBLE);
    }
}
