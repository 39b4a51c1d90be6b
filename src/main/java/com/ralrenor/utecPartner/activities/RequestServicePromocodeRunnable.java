/*
 * Runnable that reads the activity's promocodeController at run time and refreshes it. The
 * controller in place at that moment is the one refreshed.
 */
package com.ralrenor.utecPartner.activities;

public class RequestServicePromocodeRunnable implements Runnable {
    public final RequestServicePromocodeActivity activity;

    public RequestServicePromocodeRunnable(RequestServicePromocodeActivity requestServicePromocodeActivity) {
        this.activity = requestServicePromocodeActivity;
    }

    @Override
    public void run() {
        this.activity.promocodeController.refresh();
    }
}
