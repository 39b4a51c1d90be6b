/*
 * Queues TransactionDetailsDialogRunnable on the main looper two seconds ahead, then swaps the
 * form for the success layout at once. The success layout is therefore visible during the delay.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Objects;

/**
 * Schedules the follow-up runnable after a 2 second delay and swaps the
 * form layout for the success layout.
 */
public class UtecCornerTransferMoneyRunnable implements Runnable {
    public final UtecCornerTransferMoneyAccountyActivity utecCornerTransferMoneyAccountyActivity;
    
    public UtecCornerTransferMoneyRunnable(UtecCornerTransferMoneyAccountyActivity activity) {
        this.utecCornerTransferMoneyAccountyActivity = activity;
    }
    
    @Override
    public void run() {
        Objects.requireNonNull(utecCornerTransferMoneyAccountyActivity);
        
        // postDelayed returns at once, so the view swap below happens before the delayed runnable
        // runs.
        new Handler(Looper.getMainLooper()).postDelayed(
                new TransactionDetailsDialogRunnable(utecCornerTransferMoneyAccountyActivity),
                2000L);
        
        // These view changes need the UI thread, so this runnable itself must run on the main
        // thread.
        utecCornerTransferMoneyAccountyActivity.formLayout.setVisibility(View.GONE);
        utecCornerTransferMoneyAccountyActivity.successLayout.setVisibility(View.VISIBLE);
    }
}
