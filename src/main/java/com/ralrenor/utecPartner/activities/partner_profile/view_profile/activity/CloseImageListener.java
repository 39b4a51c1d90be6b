package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.view.View;

/**
 * Click handler for the close control of PartnerProfileImageViewActivity; finishing that activity
 * is its only effect.
 */
public final class CloseImageListener implements View.OnClickListener {

    public final PartnerProfileImageViewActivity activity;

    /**
     * Listener for the close button click event.
     * When the close button is clicked, this method is called.
     * It finishes the [PartnerProfileImageViewActivity].
     */
    @Override
    public final void onClick(View view) {

        this.activity.finish();
    }

    public CloseImageListener(PartnerProfileImageViewActivity activity) {
        super();
        this.activity = activity;
    }
}
