package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

/**
 * Opens the confirm-delete dialog for the file at the given position.
 */
public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final UploadPlanActivityForDetailedEstimate activity;
    public final int position;

    public DeleteConfirmClickListener(UploadPlanActivityForDetailedEstimate uploadPlanActivityForDetailedEstimate, int i) {
        this.activity = uploadPlanActivityForDetailedEstimate;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        UploadPlanActivityForDetailedEstimate uploadPlanActivityForDetailedEstimate = this.activity;
        final int i = this.position;
        // The previous dialog is closed first so two dialogs are not stacked.
        Dialog dialog = uploadPlanActivityForDetailedEstimate.currentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        final Dialog dialog2 = new Dialog(uploadPlanActivityForDetailedEstimate);
        // Not cancelable, so it closes only through the cancel or confirm text.
        dialog2.setCancelable(false);
        dialog2.setContentView(R.layout.confirm_delete_dialog);
        ((TextView) AppHelpers.showDialogAndFindView(Color.TRANSPARENT, dialog2.getWindow(), dialog2, R.id.cancel_txt)).setOnClickListener(new DialogDismissClickListener2(dialog2));
        ((TextView) dialog2.findViewById(R.id.confirm_txt)).setOnClickListener(new DeleteFileClickListener(uploadPlanActivityForDetailedEstimate, i, dialog2));
    }
}
