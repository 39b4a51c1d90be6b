/*
 * Adds a confirmation step before deleting the item at a fixed position in a ModelViewHolder. The
 * first dialog is dismissed and a new one is built from the confirm_delete_dialog layout. Its
 * cancel text only dismisses it, while its confirm text passes the holder, the position and the
 * dialog to RemoveItemClickListener.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ModelViewHolder holder;
    /**
     * Captured at construction, so it must still point at the intended item when confirm is
     * tapped.
     */
    public final int position;

    @Override
    public final void onClick(View view) {

        dialog.dismiss();


        Dialog confirmDialog = new Dialog(this.holder.activity);
        // The helper sets the layout on the dialog window, shows the dialog over a transparent
        // background and returns the cancel_txt view; confirm_txt is looked up only after the
        // content is set.
        TextView cancel = (TextView) com.android.tools.r8.AppHelpers.showDialogAndFindView(Color.TRANSPARENT,
                com.android.tools.r8.AppHelpers.configureDialogWindowWithContent(confirmDialog, false, R.layout.confirm_delete_dialog), confirmDialog, R.id.cancel_txt);
        TextView confirm = confirmDialog.findViewById(R.id.confirm_txt);
        cancel.setOnClickListener((View.OnClickListener) (new ModelDialogDismissListener(confirmDialog)));
        confirm.setOnClickListener((View.OnClickListener) (new RemoveItemClickListener(this.holder, this.position, confirmDialog)));
    }

    public DeleteConfirmClickListener(Dialog dialog, ModelViewHolder holder, int position) {
        super();
        this.dialog = dialog;
        this.holder = holder;
        this.position = position;
    }

}
