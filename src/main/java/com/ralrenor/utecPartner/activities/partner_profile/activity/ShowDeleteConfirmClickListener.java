/*
 * Swaps an entry's options dialog for a delete confirmation about the entry at index. The cancel
 * text only closes the confirmation. The confirm text passes the same activity and index to
 * DeleteProjectClickListener, which flags and removes the entry.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

public final class ShowDeleteConfirmClickListener implements android.view.View.OnClickListener {

    public ShowDeleteConfirmClickListener(Dialog dialog, PartnerProfileAddProjectActivity activity, int index) {
        this.menuDialog = dialog;
        this.activity = activity;
        this.index = index;
    }

    public final Dialog menuDialog;

    public final PartnerProfileAddProjectActivity activity;

    public final int index;

    @Override
    public final void onClick(View view) {
        // The options dialog closes first, so the confirmation is the only dialog left on screen.
        this.menuDialog.dismiss();
        Dialog dialog = new Dialog(this.activity);
        // With cancelling turned off, back presses and outside taps leave it open, so the user has
        // to pick one of the two texts.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        // The transparent window background removes the default dialog backdrop around the layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView cancelText = (TextView) dialog.findViewById(R.id.cancel_txt);
        TextView confirmText = (TextView) dialog.findViewById(R.id.confirm_txt);
        cancelText.setOnClickListener(new ProjectDialogDismissListener(dialog));
        confirmText.setOnClickListener(new DeleteProjectClickListener(this.activity, this.index, dialog));
    }
}
