/*
 * Click handler that closes the Dialog passed to its constructor, regardless of which view was
 * clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class OnSiteInfoDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

public OnSiteInfoDialogClickListener(final Dialog dialog) {
    this.dialog = dialog;
}

@Override
public final void onClick(final View view) {
    this.dialog.dismiss();
}
}
