/*
 * Dismisses the dialog it was built with when the clicked view is tapped; it is used from
 * PromoCodeListActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener3 implements View.OnClickListener {
    public final PromoCodeListActivity activity;
    public final Dialog dialog;

    public DismissDialogClickListener3(PromoCodeListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
