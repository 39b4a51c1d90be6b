/*
 * Runnable that brings up the soft keyboard for the activity, so the request can be posted after a
 * view is ready.
 */
package com.payu.ui.view.activities;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardShowRunnable implements Runnable {
    public final CheckoutActivity activity;

    @Override
    public final void run() {
        Activity activity = this.activity;
        // "input_method" is the same service name as Context.INPUT_METHOD_SERVICE.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        // If no input method manager is returned, the run does nothing.
        if (inputMethodManager != null) {
            // A hidden keyboard is forced open, and one opened explicitly stays open.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public KeyboardShowRunnable(CheckoutActivity activity) {
        this.activity = activity;
    }
}
