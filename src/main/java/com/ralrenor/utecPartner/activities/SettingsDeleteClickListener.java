/*
 * Builds and shows a new delete confirmation popup from SettingsHomePageActivity on each click.
 * AppHelpers configures the window with wrap-content size, centre gravity and a transparent
 * colour, and its result supplies the cancel view. Cancel closes the dialog through
 * DismissDialogClickListener. Delete passes the activity and the dialog to
 * SettingsLogoutClickListener.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class SettingsDeleteClickListener implements View.OnClickListener {
    public final SettingsHomePageActivity activity;

    public SettingsDeleteClickListener(SettingsHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A fresh Dialog is created on every click, so repeated clicks each open their own popup.
        Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(R.layout.delete_popup);
        TextView cancel = (TextView) AppHelpers.showDialogAndFindView(Color.TRANSPARENT, AppHelpers.configureDialogWindow(dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER), dialog, R.id.cancel_delete);
        TextView delete = (TextView) dialog.findViewById(R.id.delete_button);

        cancel.setOnClickListener(new DismissDialogClickListener(dialog));
        delete.setOnClickListener(new SettingsLogoutClickListener(this.activity, dialog));
    }
}
