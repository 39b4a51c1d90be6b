/*
 * Click listener that calls the activity's onPageAction() on each click, identical in behaviour to
 * the next, refresh and submit listeners.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle;

import android.view.View;

public final class PageReloadClickListener implements View.OnClickListener {
    public final MandatoryPageActivity activity;

    public PageReloadClickListener(MandatoryPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onPageAction();
    }
}
