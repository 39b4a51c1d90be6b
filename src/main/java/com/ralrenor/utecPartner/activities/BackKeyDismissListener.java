/*
 * Dismisses a dialog when the back key arrives; the single shared instance holds no state.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public static final BackKeyDismissListener INSTANCE = new BackKeyDismissListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK) {
            dialogInterface.dismiss();
        }
        // Returning true for every key, not only back, marks all keys as consumed by this
        // listener.
        return true;
    }
}
