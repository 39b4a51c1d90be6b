/*
 * Opens a centred information dialog about image uploads on the site-diagram screen. The dialog
 * cannot be cancelled, so it closes only through its two buttons: the cross uses
 * DialogCloseListener, which dismisses it, and OK uses InfoDialogOkListener. Each time it opens,
 * the shared preference "dialog first time" is set to "click".
 */
package com.ralrenor.utecPartner.threed.site_diagram;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

/**
 * Click action handler on Information Icon. It creates a dialog and displays the info regarding images upload.
 */
public final class UploadInfoClickListener implements View.OnClickListener {

    public final SiteDiagramActivity3D activity;   // activity

    public UploadInfoClickListener(SiteDiagramActivity3D activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.upload_image_info_dialog);
        final Window window = dialog.getWindow();
        // The window is set to wrap its content, so its size comes from the layout. The
        // transparent background lets the layout's own shape show.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancelable false, neither back nor an outside touch closes the dialog.
        dialog.setCancelable(false);
        final RelativeLayout cross =  dialog.findViewById(R.id.close_relative);
        final Button okButton=dialog.findViewById(R.id.ok_button);
        cross.setOnClickListener(new DialogCloseListener(dialog));
        okButton.setOnClickListener(new InfoDialogOkListener(dialog));
        dialog.show();
        // The preference is written on every open, not only the first, and it is always set to the
        // same value.
        SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setDialogFirstTime("click");
    }
}
