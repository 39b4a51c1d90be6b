/*
 * Turns a Boolean LiveData value into the state of the activity's AppBarLayout: true expands it
 * and false collapses it.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarExpandObserver implements Observer {
    public final CheckoutActivity activity;

    public AppBarExpandObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is unboxed directly, so it must be non-null; the app bar is read from the
        // activity on each change, and a null one makes the update a no-op.
        boolean expand = ((Boolean) value).booleanValue();
        if (expand) {
            AppBarLayout appBarLayout = activity.appBarLayout;
            if (appBarLayout == null) {
                return;
            }
            appBarLayout.setExpanded(true);
            return;
        }
        AppBarLayout appBarLayout = activity.appBarLayout;
        if (appBarLayout == null) {
            return;
        }
        appBarLayout.setExpanded(false);
    }
}
