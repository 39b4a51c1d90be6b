/*
 * On a true value, asks the activity to show the bottom sheet using the bottomSheetView it
 * currently holds; false leaves the sheet as it is.
 */
package com.payu.ui.view.activities;

import android.view.View;

import androidx.lifecycle.Observer;

public final class SavedCardSheetObserver implements Observer {
    public final CheckoutActivity activity;

    public SavedCardSheetObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        if (((Boolean) value).booleanValue()) {
            View view = activity.bottomSheetView;
            activity.showBottomSheet(view);
        }
    }
}
