package com.payu.ui.view.activities;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Keeps the action button's look and state together: dimmed to 0.5 and disabled, or full opacity
 * and enabled.
 */
public final class ButtonEnabledObserver implements Observer {
    public final CheckoutActivity checkoutActivity;

    public ButtonEnabledObserver(CheckoutActivity checkoutActivity) {
        this.checkoutActivity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean isEnabled = (Boolean) value;
        TextView textView = checkoutActivity.errorTextView;
        // The button is only enabled while the flag is set and the text view is gone
        if (!isEnabled.booleanValue() || textView == null || textView.getVisibility() != View.GONE) {
            // A null error view or any visibility other than GONE keeps the button disabled,
            // even when the flag is true.
            View actionButton = checkoutActivity.actionButton;
            if (actionButton != null) {
                actionButton.setAlpha(0.5f);
            }
            if (actionButton == null) {
                return;
            }
            actionButton.setEnabled(false);
            return;
        }
        View actionButton = checkoutActivity.actionButton;
        if (actionButton != null) {
            actionButton.setAlpha(1.0f);
        }
        if (actionButton == null) {
            return;
        }
        actionButton.setEnabled(true);
    }
}
