/*
 * Opens a confirmation dialog for deleting the file at the position fixed when the listener was
 * built, on the detailed-estimate upload screen. A click first dismisses any dialog the activity
 * holds in currentDialog. It then builds a new dialog whose cancel text closes it and whose
 * confirm text hands the activity, the position and the dialog to DeleteFileClickListener.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final UploadPlanActivityForDetailedEstimate activity;
    public final int position;

    public DeleteConfirmClickListener(UploadPlanActivityForDetailedEstimate uploadPlanActivityForDetailedEstimate, int i) {
        this.activity = uploadPlanActivityForDetailedEstimate;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        final int i = this.position;
        Dialog previousDialog = activity.currentDialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        final Dialog confirmDialog = new Dialog(activity);
        // Because the dialog is not cancelable, a back press or a tap outside does not close it.
        confirmDialog.setCancelable(false);
        confirmDialog.setContentView(R.layout.confirm_delete_dialog);
        ((TextView) AppHelpers.showDialogAndFindView(Color.TRANSPARENT, confirmDialog.getWindow(), confirmDialog, R.id.cancel_txt)).setOnClickListener(new DialogDismissClickListener2(confirmDialog));
        ((TextView) confirmDialog.findViewById(R.id.confirm_txt)).setOnClickListener(new DeleteFileClickListener(activity, i, confirmDialog));
    }
}
