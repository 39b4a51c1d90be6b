/*
 * Click listener that finishes the MandatoryPageActivity it holds, without setting a result or
 * starting another screen.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final MandatoryPageActivity activity;

    public CloseClickListener(MandatoryPageActivity mandatoryPageActivity) {
        this.activity = mandatoryPageActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
