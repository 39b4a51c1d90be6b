/*
 * Click handler that dismisses the Dialog given to its constructor, whatever view was clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener8 implements View.OnClickListener {
    public final Dialog dialog;
@Override
public final void onClick(final View view) {
    dialog.dismiss();
}

public DismissDialogClickListener8(final Dialog dialog) {
    this.dialog = dialog;
}
}
