package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.view.View;

/**
 * Closes PartnerDataListingActivity when its back button is tapped, returning to the screen that
 * launched it.
 */
public final class BackButtonListener implements View.OnClickListener {

    public final PartnerDataListingActivity activity;

    /**
     * Listener for the back button click event.
     * When the back button is clicked, this method is called.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {

        this.activity.finish();
    }

    public BackButtonListener(PartnerDataListingActivity activity) {
        super();
        this.activity = activity;
    }
}
