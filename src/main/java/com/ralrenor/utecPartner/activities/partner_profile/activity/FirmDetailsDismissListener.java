/*
 * Click listener that closes the Dialog passed to its constructor, in the same way as the other
 * dismiss listeners in this package.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.app.Dialog;
import android.view.View;

public final class FirmDetailsDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public FirmDetailsDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
