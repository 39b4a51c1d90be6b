/*
 * Receives Integer values for the checkout activity; onChanged only casts the value and changes no
 * state.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

public final class NoOpIntegerObserver implements Observer {
    public final CheckoutActivity activity;

    @Override
    public final void onChanged(Object o) {
        Integer value = (Integer) o;
    }

    public NoOpIntegerObserver(CheckoutActivity activity) {
        this.activity = activity;
    }
}
