package com.payu.ui.view.activities;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardShowRunnable implements Runnable {
    public final CheckoutActivity activity;

    @Override
    public final void run() {
        Activity activity = this.activity;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        if (inputMethodManager != null) {
            // Flag 2 is SHOW_FORCED and flag 1 is HIDE_IMPLICIT_ONLY: a hidden keyboard is forced
            // open, and one opened explicitly stays open.
            inputMethodManager.toggleSoftInput(2, 1);
        }
    }

    public KeyboardShowRunnable(CheckoutActivity activity) {
        this.activity = activity;
    }
}
