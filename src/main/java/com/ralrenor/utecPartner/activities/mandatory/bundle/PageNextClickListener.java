/*
 * Click listener that forwards every click to the activity's onPageAction(); the refresh, reload
 * and submit listeners do exactly the same.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle;

import android.view.View;

public final class PageNextClickListener implements View.OnClickListener {
    public final MandatoryPageActivity activity;

    public PageNextClickListener(MandatoryPageActivity mandatoryPageActivity) {
        this.activity = mandatoryPageActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onPageAction();
    }
}
