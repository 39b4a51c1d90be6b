/*
 * Cancels the screen's progressDialog when the attached view is clicked, which also runs any
 * cancel listener set on that dialog.
 */
package com.ralrenor.utecPartner.bundling.addon;

import android.view.View;

public final class ProgressDialogCancelClickListener implements View.OnClickListener {
    public final SelectAddOn screen;

    public ProgressDialogCancelClickListener(final SelectAddOn screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(final View view) {
        screen.progressDialog.cancel();
    }
}
