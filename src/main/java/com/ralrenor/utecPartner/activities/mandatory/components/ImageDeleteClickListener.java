/*
 * Turns a tap on an image's delete option into a confirmation step. It closes the options dialog,
 * then opens a second dialog built from the confirm-delete layout and wires up its two texts.
 * Cancel hands that dialog to ImageDialogDismissListener, and confirm passes the holder, the
 * captured position and the dialog to ImageRemoveClickListener.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

public final class ImageDeleteClickListener implements View.OnClickListener {
   public final Dialog dialog;
   public final ImageViewHolder imageHolder;
   /**
    * Adapter position of the image to remove, fixed when the listener is created.
    */
   public final int position;

   public ImageDeleteClickListener(Dialog dialog, ImageViewHolder imageHolder, int position) {
      this.dialog = dialog;
      this.imageHolder = imageHolder;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int position = this.position;
      // The options dialog is closed first so only the confirmation dialog shows.
      dialog.dismiss();
      Dialog confirmDialog = new Dialog(imageHolder.activity);
      TextView cancelText = (TextView) com.android.tools.r8.AppHelpers.showDialogAndFindView(Color.TRANSPARENT,
            com.android.tools.r8.AppHelpers.configureDialogWindowWithContent(confirmDialog, false, R.layout.confirm_delete_dialog), confirmDialog, R.id.cancel_txt);
      // This lookup works because the helper call above has already set the layout and shown the
      // dialog.
      TextView confirmText = (TextView) confirmDialog.findViewById(R.id.confirm_txt);
      cancelText.setOnClickListener(new ImageDialogDismissListener(confirmDialog));
      confirmText.setOnClickListener(new ImageRemoveClickListener(imageHolder, position, confirmDialog));
   }
}
