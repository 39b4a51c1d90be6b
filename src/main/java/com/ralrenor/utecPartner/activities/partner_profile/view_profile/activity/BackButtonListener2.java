package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.view.View;

/**
 * Same behaviour as BackButtonListener, but bound to PartnerProjectImageViewActivity instead of
 * PartnerDataListingActivity.
 */
public final class BackButtonListener2 implements View.OnClickListener {

    public final PartnerProjectImageViewActivity activity;

    /**
     * Finishes the current activity on back button click event.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {

        this.activity.finish();
    }

    public BackButtonListener2(PartnerProjectImageViewActivity activity) {
        super();
        this.activity = activity;
    }
}
