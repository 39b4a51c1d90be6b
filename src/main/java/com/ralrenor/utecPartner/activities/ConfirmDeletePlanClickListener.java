package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

/**
 * Click listener for plan items in {@link UploadPlanActivity}.
 * Shows a confirmation dialog for removing a plan.
 */
public final class ConfirmDeletePlanClickListener implements View.OnClickListener {
    public ConfirmDeletePlanClickListener(final UploadPlanActivity activity, final int position) {
        this.uploadPlanActivity = activity;
        this.planIndex = position;
    }

    public final UploadPlanActivity uploadPlanActivity;
    public final int planIndex;

    @Override
    public final void onClick(final View view) {
        int position = planIndex;
        // Any dialog the uploadPlanActivity already holds is dismissed before the new one is built.
        if (uploadPlanActivity.currentDialog != null)
            uploadPlanActivity.currentDialog.dismiss();
        Dialog dialog = new Dialog(uploadPlanActivity);
        // Not cancelable, so it closes only through its own buttons.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        TextView cancelBtn = (TextView) AppHelpers.showDialogAndFindView(Color.TRANSPARENT, dialog.getWindow(), dialog,
                R.id.cancel_txt);
        cancelBtn.setOnClickListener(new DialogDismissClickListener32(dialog));

        TextView confirmBtn = dialog.findViewById(R.id.confirm_txt);
        // Confirm acts on the position captured when this listener was created and is also given
        // the dialog.
        confirmBtn.setOnClickListener(new RemoveItemClickListener(uploadPlanActivity, position, dialog));
    }
}
