/*
 * Click handler that only dismisses the dialog it holds and leaves the activity alone.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {
  public final Dialog dialog;

  public DismissDialogClickListener2(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
