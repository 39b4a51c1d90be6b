/*
 * Writes each emitted title string into the activity's title TextView; a null string clears the
 * text, and a missing TextView makes the update a no-op.
 */
package com.payu.ui.view.activities;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TitleObserver implements Observer {
    public final CheckoutActivity activity;

    public TitleObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        String title = (String) value;
        TextView textView = activity.titleTextView;
        if (textView != null) {
            textView.setText(title);
        }
    }
}
