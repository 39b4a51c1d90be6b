/*
 * Sets the activity's action bar up (back) arrow from a Boolean stream. True hides the arrow and
 * false shows it. Without a support action bar nothing changes, and a null value throws when it is
 * unboxed.
 */
package com.payu.ui.view.activities;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

public final class ActionBarVisibilityObserver implements Observer {
    /**
     * The activity whose support action bar is looked up on every change.
     */
    public final CheckoutActivity activity;

    @Override
    public final void onChanged(Object o) {
        AppCompatActivity activity = this.activity;
        // Must be non-null, because the if below unboxes it.
        Boolean value = (Boolean) o;
        if (value) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        } else {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    public ActionBarVisibilityObserver(CheckoutActivity activity) {
        this.activity = activity;
    }
}
