package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class TwodSiteDiagramConfirmDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public TwodSiteDiagramConfirmDismissListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        String str = TwodSiteDiagramConfirmActivity.TAG;
        // Only closes the dialog given at construction; it must not be null.
        dialog2.dismiss();
    }
}
