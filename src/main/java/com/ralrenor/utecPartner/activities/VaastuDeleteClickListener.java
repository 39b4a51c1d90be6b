/*
 * Delete option for one service request. It closes the activity's options dialog if there is one
 * and opens a confirmation dialog. The cancel button gets a DismissDialogClickListener for that
 * dialog. The confirm button passes the stored position and the dialog to
 * ServiceRequestRemoveListener.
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

public final class VaastuDeleteClickListener implements View.OnClickListener {
    public final VaastuServiceRequestActivity activity;
    public final int position;

    public VaastuDeleteClickListener(VaastuServiceRequestActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Dialog optionsDialog = activity.deleteDialog;
        if (optionsDialog != null) {
            optionsDialog.dismiss();
        }
        // Ask for confirmation before deleting
        Dialog dialog = new Dialog(activity);
        // With cancelable set to false, back presses and outside touches do not close the
        // confirmation dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        Window window = dialog.getWindow();
        // requireNonNull throws if the dialog has no window, before the transparent background is
        // set.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Both ids must exist in confirm_delete_dialog. Otherwise findViewById returns null and
        // setting the listeners throws.
        TextView cancelText = (TextView) dialog.findViewById(R.id.cancel_txt);
        TextView confirmText = (TextView) dialog.findViewById(R.id.confirm_txt);
        cancelText.setOnClickListener(new DismissDialogClickListener(dialog));
        confirmText.setOnClickListener(new ServiceRequestRemoveListener(activity, position, dialog));
    }
}
