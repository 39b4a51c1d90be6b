/*
 * Closes the activity's contentDialog when the attached view is clicked, so that dialog must be
 * created before any click can arrive.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * Click listener that dismisses the content dialog
 */
public final class EkycDialogDismissListener implements View.OnClickListener {
    public final EKYCVerificationActivity activity;

    public EkycDialogDismissListener(EKYCVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.contentDialog.dismiss();
    }
}
