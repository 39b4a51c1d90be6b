/*
 * Ends checkout on an error. The ErrorResponse is first forwarded to the registered
 * PayUCheckoutProListener, and then the activity is finished.
 */
package com.payu.ui.view.activities;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.payu.base.models.ErrorResponse;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

public final class ErrorFinishObserver implements Observer {
    public final CheckoutActivity activity;

    @Override
    public final void onChanged(Object o) {
        Activity activity = this.activity;
        ErrorResponse response = (ErrorResponse) o;
        PayUCheckoutProListener checkoutProListener = SdkUiInitializer.INSTANCE.getCheckoutProListener();
        if (checkoutProListener != null) {
            // The listener is called before finish, so it still receives the error while the
            // activity is alive.
            checkoutProListener.onError(response);
        }
        // finish runs whether or not a listener is registered.
        activity.finish();
    }

    public ErrorFinishObserver(CheckoutActivity activity) {
        this.activity = activity;
    }
}
