/*
 * Sets each emitted title on the activity's collapsing toolbar and also stores it in the
 * activity's titleText field.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class TitleTextObserver2 implements Observer {
    public final CheckoutActivity activity;

    public TitleTextObserver2(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        String title = (String) value;
        CollapsingToolbarLayout collapsingToolbarLayout = activity.collapsingToolbar;
        if (collapsingToolbarLayout != null) {
            collapsingToolbarLayout.setTitle(title);
        }
        // The field is updated even when the toolbar is null, so the activity keeps the latest
        // title either way.
        activity.titleText = title;
    }
}
