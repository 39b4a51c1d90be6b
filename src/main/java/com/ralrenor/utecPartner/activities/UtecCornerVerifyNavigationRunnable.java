/*
 * Runnable that leaves the account verification screen by starting the transaction method
 * activity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import java.util.Objects;

public class UtecCornerVerifyNavigationRunnable implements Runnable {
    public final UtecCornerVerifyAccountyActivity activity;

    public UtecCornerVerifyNavigationRunnable(UtecCornerVerifyAccountyActivity utecCornerVerifyAccountyActivity) {
        this.activity = utecCornerVerifyAccountyActivity;
    }

    @Override
    public void run() {
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity.context, UtecCornerTransactionMethodActivity.class);
        // CLEAR_TOP means that if the target activity already runs in the task, the activities
        // above it are finished and the intent goes to it, rather than a new copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
