/*
 * Ends the checkout activity when a true value arrives, first dismissing a progress dialog that is
 * still showing; false values do nothing.
 */
package com.payu.ui.view.activities;

import android.app.ProgressDialog;

import androidx.lifecycle.Observer;

public final class FinishFlowObserver implements Observer {
    public final CheckoutActivity activity;

    public FinishFlowObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean it = (Boolean) value;
        if (it.booleanValue()) {
            ProgressDialog progressDialog = activity.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
                // Clearing the field after dismiss keeps later code from reaching a dialog that is
                // already gone.
                activity.progressDialog = null;
            }
            activity.finish();
        }
    }
}
