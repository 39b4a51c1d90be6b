/*
 * Handles keys pressed while a referral dialog is showing; the back key dismisses the activity's
 * dialog field rather than the dialog argument.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class ReferralDialogKeyListener implements DialogInterface.OnKeyListener {
    public final ReferralandRewardsActivity activity;

    public ReferralDialogKeyListener(final ReferralandRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.dialog.dismiss();
        }
        // Returning true for every key consumes all key events, including non-back keys.
        return true;
    }
}
