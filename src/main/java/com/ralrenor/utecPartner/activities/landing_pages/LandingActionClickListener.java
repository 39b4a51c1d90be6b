/*
 * Click handler that runs LandingActivity.performLandingAction on the activity it was built with,
 * ignoring which view was clicked.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.view.View;

public final class LandingActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.landingActivity.performLandingAction();
    }

    public LandingActionClickListener(LandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }

    public final LandingActivity landingActivity;
}
