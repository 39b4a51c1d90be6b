/*
 * Dialog key listener: releasing the back key starts MainActivity and finishes the
 * MandatoryPageActivity it holds.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final MandatoryPageActivity activity;

    public BackKeyListener(MandatoryPageActivity mandatoryPageActivity) {
        this.activity = mandatoryPageActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Checking ACTION_UP makes one press act once instead of on both the down and the up
        // event.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            this.activity.finish();
        }
        // Every key counts as handled, so the dialog never applies its own back-key cancel.
        return true;
    }
}
