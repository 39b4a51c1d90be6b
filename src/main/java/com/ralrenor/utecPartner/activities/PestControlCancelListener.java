/*
 * When the dialog this is attached to is cancelled, for example by Back or an outside tap, it sets
 * PestControlGetDetailsActivity's datePickerEnabled flag back to true.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class PestControlCancelListener implements DialogInterface.OnCancelListener {
    public final PestControlGetDetailsActivity activity;

    public PestControlCancelListener(PestControlGetDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface di) {
        activity.datePickerEnabled = true;
    }
}
