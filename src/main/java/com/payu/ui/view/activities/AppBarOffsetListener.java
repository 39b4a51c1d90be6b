/*
 * Hands each app bar offset change to an AppBarOffsetRunnable posted to the layout's message
 * queue. The runnable runs after the current callback returns, not inside it.
 */
package com.payu.ui.view.activities;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CheckoutActivity activity;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset, the layout and the activity are captured by value when this callback runs.
        appBarLayout.post(new AppBarOffsetRunnable(verticalOffset, appBarLayout, activity));
    }

    public AppBarOffsetListener(CheckoutActivity activity) {
        this.activity = activity;
    }
}
