/*
 * Shows each non-null SavedCardOption through the activity's showSavedCardDetails, passing the
 * bottom sheet view the activity holds when the value arrives; that view may still be null then.
 */
package com.payu.ui.view.activities;

import android.view.View;

import androidx.lifecycle.Observer;

import com.payu.base.models.SavedCardOption;

public final class SavedCardObserver implements Observer {
    public final CheckoutActivity activity;

    public SavedCardObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        SavedCardOption savedCardOption = (SavedCardOption) value;
        if (savedCardOption != null) {
            View view = activity.bottomSheetView;
            activity.showSavedCardDetails(savedCardOption, view);
        }
    }
}
