/*
 * Reacts to a cancel by changing the image browse dialog held by the personal details activity.
 * The dialog passed to onCancel is never read.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final PartnerPersonalDetailsActivity activity;

    public DialogCancelListener(final PartnerPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        // On cancel, the activity's imageBrowseDialog is set back to cancelable.
        activity.imageBrowseDialog.setCancelable(true);
    }
}
