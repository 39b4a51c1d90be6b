/*
 * When the dialog is cancelled, for example by the back button or a tap outside, sets
 * canShowDatePicker back to true so the rain water details screen can open the date picker again.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class RainWaterCancelListener implements DialogInterface.OnCancelListener {
    public final RainWaterGetDetailsActivity activity;

    public RainWaterCancelListener(RainWaterGetDetailsActivity rainWaterGetDetailsActivity) {
        this.activity = rainWaterGetDetailsActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.canShowDatePicker = true;
    }
}
