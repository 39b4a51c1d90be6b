/*
 * Opens a non-cancelable delete-confirmation dialog for the item at a stored position in
 * ExpertProfessionalDetailsActivity. The confirm text hands the activity, the position and the new
 * dialog to ProjectImageRemoveClickListener, and the cancel text gets a
 * DismissDialogClickListener15 for the same dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

import java.util.Objects;

public final class ConfirmDeleteDialogClickListener implements View.OnClickListener {
    public final ExpertProfessionalDetailsActivity activity;
    public final int position;

    public ConfirmDeleteDialogClickListener(ExpertProfessionalDetailsActivity expertProfessionalDetailsActivity, int i) {
        this.activity = expertProfessionalDetailsActivity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        // Closes any dialog held in uploadInfoDialog. The new dialog below is not stored there.
        Dialog dialog = activity.uploadInfoDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Dialog deleteDialog = new Dialog(activity);
        // With setCancelable(false), back presses and outside taps do not close the dialog, which
        // leaves the cancel and confirm texts as the way out.
        deleteDialog.setCancelable(false);
        deleteDialog.setContentView(R.layout.confirm_delete_dialog);
        Window window = deleteDialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.show();
        // The views are looked up after show(). Both ids must exist in confirm_delete_dialog, or
        // the setOnClickListener calls throw on null.
        TextView textView = (TextView) deleteDialog.findViewById(R.id.cancel_txt);
        ((TextView) deleteDialog.findViewById(R.id.confirm_txt)).setOnClickListener(new ProjectImageRemoveClickListener(activity, i, deleteDialog));
        textView.setOnClickListener(new DismissDialogClickListener15(deleteDialog));
    }
}
