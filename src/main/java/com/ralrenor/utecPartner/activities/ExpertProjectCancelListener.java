/*
 * When the dialog it is attached to is cancelled, sets ExpertAddProjectActivity's bottomSheet back
 * to cancelable, so the back key can dismiss it again.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class ExpertProjectCancelListener implements DialogInterface.OnCancelListener {
    public final ExpertAddProjectActivity activity;

    public ExpertProjectCancelListener(ExpertAddProjectActivity addProjectActivity) {
        this.activity = addProjectActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.bottomSheet.setCancelable(true);
    }
}
