/*
 * Copies each title string into the activity's title TextView; if that view is null, the value is
 * dropped.
 */
package com.payu.ui.view.activities;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TitleTextObserver implements Observer {
    public final CheckoutActivity activity;

    @Override
    public final void onChanged(Object o) {
        String title = (String) o;
        TextView textView = activity.titleTextView;
        if (textView != null) {
            // A null title is passed straight to setText.
            textView.setText(title);
        }
    }

    public TitleTextObserver(CheckoutActivity activity) {
        this.activity = activity;
    }
}
