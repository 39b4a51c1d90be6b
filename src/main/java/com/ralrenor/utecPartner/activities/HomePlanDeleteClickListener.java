/*
 * Asks for confirmation before removing one home plan entry. On click it closes any dialog the
 * detail screen already shows, then opens a confirm-delete dialog. That dialog's cancel text gets
 * a dismiss listener, and its confirm text hands the entry index and the dialog to the remove
 * listener.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class HomePlanDeleteClickListener implements View.OnClickListener {
    public final HomePlanEntryDetailActivity activity;
    public final int index;

    public HomePlanDeleteClickListener(HomePlanEntryDetailActivity homePlanEntryDetailActivity, int i) {
        this.activity = homePlanEntryDetailActivity;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Dialog deleteDialog = new Dialog(activity);
        // Not cancelable, so the back key and outside touches do not close it and one of the two
        // texts must be used.
        deleteDialog.setCancelable(false);
        deleteDialog.setContentView(R.layout.confirm_delete_dialog);
        TextView cancelText = (TextView) AppHelpers.showDialogAndFindView(Color.TRANSPARENT, deleteDialog.getWindow(), deleteDialog, R.id.cancel_txt);
        TextView confirmText = (TextView) deleteDialog.findViewById(R.id.confirm_txt);
        cancelText.setOnClickListener(new DialogDismissClickListener17(deleteDialog));
        confirmText.setOnClickListener(new RemoveHomePlanEntryClickListener(activity, index, deleteDialog));
    }
}
