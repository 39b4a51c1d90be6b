package com.payu.ui.view.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Only an explicit false hides the state container and shows the error text. True and null both
 * hide the error text and leave the container as it is. The sub text is shown in every case.
 */
public final class ViewVisibilityObserver implements Observer {
    public final CheckoutActivity activity;

    @Override
    public final void onChanged(Object o) {
        Boolean value = (Boolean) o;
        if (value != null && !value) {
            LinearLayout linearLayout = activity.stateContainer;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
            TextView errorTextView = activity.errorText;
            if (errorTextView != null) {
                errorTextView.setVisibility(View.VISIBLE);
            }
            TextView subTextView = activity.subText;
            if (subTextView != null) {
                subTextView.setVisibility(View.VISIBLE);
            }
        } else {
            TextView errorTextView = activity.errorText;
            if (errorTextView != null) {
                errorTextView.setVisibility(View.GONE);
            }
            TextView subTextView = activity.subText;
            if (subTextView != null) {
                subTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    public ViewVisibilityObserver(CheckoutActivity activity) {
        this.activity = activity;
    }
}
