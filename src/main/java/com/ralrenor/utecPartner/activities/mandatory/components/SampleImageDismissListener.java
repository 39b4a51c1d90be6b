/*
 * Dismisses the dialog passed at construction when the bound view is tapped. The view argument is
 * ignored.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;

public final class SampleImageDismissListener implements View.OnClickListener {
   public final Dialog dialog;

   public SampleImageDismissListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      dialog.dismiss();
   }
}
