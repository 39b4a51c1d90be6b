/*
 * Pops the activity's fragment back stack once for each true value observed; false values do
 * nothing.
 */
package com.payu.ui.view.activities;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

public final class PopBackStackObserver implements Observer {
    public final CheckoutActivity checkoutActivity;

    public PopBackStackObserver(CheckoutActivity checkoutActivity) {
        this.checkoutActivity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean shouldPop = (Boolean) value;
        if (shouldPop.booleanValue()) {
            FragmentManager supportFragmentManager = checkoutActivity.getSupportFragmentManager();
            // popBackStack is asynchronous: the pop is queued and runs when the fragment manager
            // next executes its pending transactions.
            supportFragmentManager.popBackStack();
        }
    }
}
