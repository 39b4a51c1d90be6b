/*
 * Each time it runs, shows the message fixed at construction through the design helper's
 * showMessage, using the activity as the context.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class ScanBuyerQrToastRunnable implements Runnable
{
    public final ScanBuyerQrOrMobile activity;
    public final String message;

    public ScanBuyerQrToastRunnable(ScanBuyerQrOrMobile activity, String message)
    {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run()
    {
        AndroidDesignHelper.showMessage(activity, message, 3);
    }
}
