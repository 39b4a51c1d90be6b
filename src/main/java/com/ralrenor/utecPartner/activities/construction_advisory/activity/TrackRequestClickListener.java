package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.view.View;

/**
 * "Track request" on the success dialog opens my projects on the home screen.
 */
public final class TrackRequestClickListener implements View.OnClickListener {
    public final OnSiteConsultancyNewActivity activity;

    public TrackRequestClickListener(OnSiteConsultancyNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.navigateToHome();
    }
}
