/*
 * Replaces the activity's current dialog with a delete confirmation dialog for one home plan
 * entry. Cancel is wired to DialogDismissClickListener17 with the new dialog. Confirm hands the
 * stored position and the confirmation dialog to a HomePlanEntryRemoveListener.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class DeleteConfirmDialogClickListener implements View.OnClickListener {

    public final HomePlanEntryDetailActivity activity;
    public final int position;

    public DeleteConfirmDialogClickListener(HomePlanEntryDetailActivity a, int position) {
        this.activity = a;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;
        // The activity's earlier dialog may be null; it is dismissed first so two dialogs are not
        // stacked.
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        Dialog delDialog = new Dialog(activity);
        // Because the dialog cannot be cancelled, back press does not close it; the two text views
        // wired below are its only exits.
        delDialog.setCancelable(false);
        delDialog.setContentView(R.layout.confirm_delete_dialog);
        Window window = delDialog.getWindow();
        // The helper gets a transparent colour, the window and the dialog, and its result is cast
        // to the cancel text view; confirm is looked up directly afterwards.
        TextView cancel = (TextView) AppHelpers.showDialogAndFindView(Color.TRANSPARENT, window, delDialog, R.id.cancel_txt);
        TextView confirm = (TextView) delDialog.findViewById(R.id.confirm_txt);
        cancel.setOnClickListener(new DialogDismissClickListener17(delDialog));
        confirm.setOnClickListener(new HomePlanEntryRemoveListener(activity, position, delDialog));
    }
}
