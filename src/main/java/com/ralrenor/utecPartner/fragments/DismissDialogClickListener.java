/*
 * Dismisses the given AlertDialog whenever the view this listener is bound to is tapped.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
  public final AlertDialog dialog;

  public DismissDialogClickListener(AlertDialog alertDialog) {
    dialog = alertDialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
  }
}
