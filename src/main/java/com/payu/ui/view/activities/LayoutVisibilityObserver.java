/*
 * Shows or hides the activity's content LinearLayout from a Boolean LiveData value: true makes it
 * VISIBLE and false makes it GONE.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

public final class LayoutVisibilityObserver implements Observer {
    public final CheckoutActivity activity;

    public LayoutVisibilityObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        boolean visible = ((Boolean) value).booleanValue();
        if (visible) {
            LinearLayout contentLayout = activity.contentLayout;
            if (contentLayout == null) {
                return;
            }
            contentLayout.setVisibility(View.VISIBLE);
            return;
        }
        LinearLayout contentLayout = activity.contentLayout;
        if (contentLayout == null) {
            return;
        }
        // GONE rather than INVISIBLE, so the hidden layout takes no space and the views after it
        // shift into its place; a null layout makes the update a no-op.
        contentLayout.setVisibility(View.GONE);
    }
}
