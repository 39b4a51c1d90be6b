/*
 * Passes a click on the continue control to the activity's checkout view model. The view model is
 * read at click time, and if none has been assigned yet the click is dropped.
 */
package com.payu.ui.view.activities;

import android.view.View;

import com.payu.ui.viewmodel.CheckoutViewModel;

public final class ContinueClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public ContinueClickListener(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        CheckoutViewModel checkoutViewModel = this.activity.checkoutViewModel;
        if (checkoutViewModel != null) {
            checkoutViewModel.onContinueClicked();
        }
    }
}
