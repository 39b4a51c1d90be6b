/*
 * On a true value, calls toggleLoader with the activity's progressView. False does nothing, and
 * null throws when it is unboxed.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

public final class CheckoutToggleObserver implements Observer {
    public final CheckoutActivity activity;

    @Override
    public final void onChanged(Object o) {
        Boolean value = (Boolean) o;
        if (value) {
            // progressView is read from the activity each time a true value arrives.
            activity.toggleLoader(activity.progressView);
        }
    }

    public CheckoutToggleObserver(CheckoutActivity activity) {
        this.activity = activity;
    }
}
