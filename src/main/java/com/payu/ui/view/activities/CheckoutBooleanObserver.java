/*
 * On a true value, calls updateLoader with the activity's progressView. False does nothing, and
 * null throws when it is unboxed.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

public final class CheckoutBooleanObserver implements Observer {
    public final CheckoutActivity activity;

    @Override
    public final void onChanged(Object o) {
        Boolean value = (Boolean) o;
        if (value) {
            // progressView is read at the moment of the call, not when the observer is built.
            activity.updateLoader(activity.progressView);
        }
    }

    public CheckoutBooleanObserver(CheckoutActivity activity) {
        this.activity = activity;
    }
}
