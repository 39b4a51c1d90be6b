package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.view.View;

/**
 * Back handler for PartnerProjectDetailsActivity; it only finishes the activity and passes nothing
 * back.
 */
public final class BackClickListener implements View.OnClickListener {

    public final PartnerProjectDetailsActivity activity;

    /**
     * This method is called when the back button is clicked.
     * It finishes the current activity and returns to the previous activity.
     */
    @Override
    public final void onClick(View view) {

        this.activity.finish();
    }

    public BackClickListener(PartnerProjectDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
