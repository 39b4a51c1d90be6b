/*
 * On a true value, asks the activity to show its saved-card view inside the bottom sheet view it
 * currently holds; false values are ignored.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

public final class ShowSavedCardObserver implements Observer {
    public final CheckoutActivity activity;

    public ShowSavedCardObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean bool = (Boolean) value;
        if (bool.booleanValue()) {
            activity.showSavedCardView(activity.bottomSheetView);
        }
    }
}
