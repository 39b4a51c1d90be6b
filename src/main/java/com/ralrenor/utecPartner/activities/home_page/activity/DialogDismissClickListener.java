/*
 * Click handler that closes the one dialog given at construction; it can be set on any view inside
 * that dialog.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {

    private final Dialog dialog;

    DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
