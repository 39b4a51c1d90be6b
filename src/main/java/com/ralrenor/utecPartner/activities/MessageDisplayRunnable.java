/*
 * Runnable that shows its stored message as a centred toast on BuyerDetailsSearchActivity, letting
 * the toast be queued for later instead of shown inline.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class MessageDisplayRunnable implements Runnable {
    public final BuyerDetailsSearchActivity activity;
    public final String message;

    public MessageDisplayRunnable(final BuyerDetailsSearchActivity activity, final String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        AndroidDesignHelper.showCenteredToast(activity, message);
    }
}
