/*
 * Click listener whose only effect is calling onPageAction() on the activity, the same call the
 * next, reload and submit listeners make.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle;

import android.view.View;

public final class PageRefreshClickListener implements View.OnClickListener {
    public final MandatoryPageActivity activity;

    public PageRefreshClickListener(MandatoryPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onPageAction();
    }
}
