package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import java.util.Objects;

/**
 * Moves from the verify account screen to UtecCornerTransactionMethodActivity.
 */
public class UtecCornerVerifyNavigationRunnable implements Runnable {
    public final UtecCornerVerifyAccountyActivity activity;

    public UtecCornerVerifyNavigationRunnable(UtecCornerVerifyAccountyActivity utecCornerVerifyAccountyActivity) {
        this.activity = utecCornerVerifyAccountyActivity;
    }

    @Override
    public void run() {
        UtecCornerVerifyAccountyActivity utecCornerVerifyAccountyActivity = this.activity;
        Objects.requireNonNull(utecCornerVerifyAccountyActivity);
        Intent intent = new Intent(utecCornerVerifyAccountyActivity.context, UtecCornerTransactionMethodActivity.class);
        // The flags are one literal combined value. setFlags overwrites rather than adds, so any
        // extra flag must be ORed into this number.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        utecCornerVerifyAccountyActivity.startActivity(intent);
    }
}
