package com.payu.ui.view.activities;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Only an explicit false hides the state container (8 is View.GONE) and shows the error text. True
 * and null both hide the error text and leave the container as it is. The sub text is shown in
 * every case.
 */
public final class ViewVisibilityObserver implements Observer {
    public final CheckoutActivity activity;

    @Override
    public final void onChanged(Object o) {
        CheckoutActivity activity = this.activity;
        Boolean value = (Boolean) o;
        if (value != null && !value) {
            LinearLayout linearLayout = activity.stateContainer;
            if (linearLayout != null) {
                linearLayout.setVisibility(8);
            }
            TextView textView = activity.errorText;
            if (textView != null) {
                textView.setVisibility(0);
            }
            TextView textView1 = activity.subText;
            if (textView1 != null) {
                textView1.setVisibility(0);
            }
        } else {
            TextView textView = activity.errorText;
            if (textView != null) {
                textView.setVisibility(8);
            }
            TextView textView1 = activity.subText;
            if (textView1 != null) {
                textView1.setVisibility(0);
            }
        }
    }

    public ViewVisibilityObserver(CheckoutActivity activity) {
        this.activity = activity;
    }
}
