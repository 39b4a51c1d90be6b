/*
 * Puts a second, non-cancellable confirmation step in front of removing a personal-details item in
 * ExpertPersonalDetailsActivity. On click it closes the dialog it was given (if any), opens
 * confirm_delete_dialog, wires cancel to close only that new dialog, and wires confirm to a
 * PersonalDetailsItemRemoveClickListener that carries the stored item position and the new dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class ConfirmDeleteClickListener implements View.OnClickListener
{

    public final Dialog dialog;
    public final ExpertPersonalDetailsActivity activity;
    /**
     * Index of the item to remove; it is handed unchanged to the remove listener.
     */
    public final int position;

    public ConfirmDeleteClickListener(ExpertPersonalDetailsActivity expertPersonalDetailsActivity, Dialog dialog, int i)
    {
        activity = expertPersonalDetailsActivity;
        this.dialog = dialog;
        position = i;
    }

    @Override
    public final void onClick(View v)
    {
        if (dialog != null)
        {
            dialog.dismiss();
        }
        Dialog confirmDialog = new Dialog(activity);
        // Back press and outside taps cannot close it, so the user must pick cancel or confirm.
        confirmDialog.setCancelable(false);
        confirmDialog.setContentView(R.layout.confirm_delete_dialog);
        TextView cancelTxt = (TextView) AppHelpers.showDialogAndFindView(Color.TRANSPARENT, confirmDialog.getWindow(), confirmDialog, R.id.cancel_txt);
        TextView confirmTxt = confirmDialog.findViewById(R.id.confirm_txt);

        cancelTxt.setOnClickListener(new NullSafeDialogDismissListener(confirmDialog));
        confirmTxt.setOnClickListener(new PersonalDetailsItemRemoveClickListener(activity, position, confirmDialog));
    }

}
