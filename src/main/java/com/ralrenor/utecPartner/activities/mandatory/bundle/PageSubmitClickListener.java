/*
 * Click listener that calls the activity's onPageAction() on every click; it passes no view or
 * state, so the activity alone decides what follows.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle;

import android.view.View;

public final class PageSubmitClickListener implements View.OnClickListener {
    public final MandatoryPageActivity activity;

    public PageSubmitClickListener(MandatoryPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onPageAction();
    }
}
