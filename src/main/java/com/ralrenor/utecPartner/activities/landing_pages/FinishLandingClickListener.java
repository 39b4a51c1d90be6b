/*
 * Click handler that closes the LandingActivity it was built with by calling finish, whichever
 * view was clicked.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.view.View;

public final class FinishLandingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.landingActivity.finish();
    }

    public FinishLandingClickListener(LandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }

    public final LandingActivity landingActivity;
}
