/*
 * Copies each non-null session id from the LiveData into the activity; a null value is skipped, so
 * the previously stored id stays in place.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

public final class SessionIdObserver implements Observer {
    public final CheckoutActivity activity;

    public SessionIdObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        String sessionId = (String) value;
        if (sessionId == null) {
            return;
        }
        activity.sessionId = sessionId;
    }
}
