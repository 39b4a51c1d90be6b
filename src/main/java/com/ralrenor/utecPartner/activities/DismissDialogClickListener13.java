/*
 * Closes the confirmDialog of a ListOfPackageService on click; that field must already be set,
 * since it is used directly.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class DismissDialogClickListener13 implements View.OnClickListener {
    public final ListOfPackageService activity;

    public DismissDialogClickListener13(ListOfPackageService activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.confirmDialog.dismiss();
    }
}
