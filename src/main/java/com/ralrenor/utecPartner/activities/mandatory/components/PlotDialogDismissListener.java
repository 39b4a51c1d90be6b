/*
 * Closes the dialog given at construction when the bound view is tapped, whichever view that is.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;

public final class PlotDialogDismissListener implements View.OnClickListener {
   public final Dialog dialog;

   public PlotDialogDismissListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      dialog.dismiss();
   }
}
