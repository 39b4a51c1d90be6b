/*
 * Dismisses the confirmation dialog passed in when the view it is attached to is clicked; nothing
 * else changes.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class TwodSiteDiagramConfirmDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public TwodSiteDiagramConfirmDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
