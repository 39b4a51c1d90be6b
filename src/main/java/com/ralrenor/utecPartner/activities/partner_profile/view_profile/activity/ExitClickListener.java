package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {

    public final ViewPartnerProfileActivity activity;

    /**
     * Handles the click event for exiting the ViewPartnerProfileActivity and finishing the activity.
     */
    @Override
    public final void onClick(View view) {

        // Returns to the previous screen; no result is set or passed back.
        this.activity.finish();
    }

    public ExitClickListener(ViewPartnerProfileActivity activity) {
        super();
        this.activity = activity;
    }
}
