/*
 * Handles the confirm button of the proprietor-number dialog by closing the dialog, unchecking the
 * mobile checkbox so the alternate number field is editable, and opening
 * ChangeProprietorNumberActivity for a result.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class ProprietorNumberDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ExpertPersonalDetailsActivity activity;

    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
        activity.mobileCheckBox.setChecked(false);
        activity.alternateNumberEdit.setEnabled(true);
        // The activity's result handling has to match request code 1266 to receive the changed
        // number.
        activity.startActivityForResult(new Intent(activity, ChangeProprietorNumberActivity.class), 1266);
    }

    public ProprietorNumberDialogListener(final ExpertPersonalDetailsActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
