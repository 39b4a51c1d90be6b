/*
 * Click listener that dismisses the dialog held in MyProfileActivity's dialog field; that field
 * must be set before any click arrives.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final MyProfileActivity activity;

    public DismissDialogListener(final MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.dialog.dismiss();
    }
}
