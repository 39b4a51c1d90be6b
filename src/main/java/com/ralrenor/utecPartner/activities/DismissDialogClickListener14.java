/*
 * Click handler that dismisses the dialog given to its constructor, whichever view was clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener14 implements View.OnClickListener {
   public final Dialog dialog;

   public DismissDialogClickListener14(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      dialog.dismiss();
   }
}
