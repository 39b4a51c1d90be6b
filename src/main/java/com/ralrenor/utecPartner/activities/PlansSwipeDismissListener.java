/*
 * When the dialog is dismissed, this asks the activity for the WRITE_EXTERNAL_STORAGE permission
 * with request code 123. The outcome reaches the activity's onRequestPermissionsResult under that
 * code.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import java.util.Objects;

public final class PlansSwipeDismissListener implements DialogInterface.OnDismissListener {
    public final PlansSwipeDetailActivity activity;
    public PlansSwipeDismissListener(PlansSwipeDetailActivity plansSwipeDetailActivity) {
        this.activity = plansSwipeDetailActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Objects.requireNonNull(activity);
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
    }
}
