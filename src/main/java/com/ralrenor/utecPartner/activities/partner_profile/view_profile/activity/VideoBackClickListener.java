package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.view.View;

public final class VideoBackClickListener implements View.OnClickListener {

    public final PartnerProjectVideoActivity activity;

    /**
     * Listener for the back button click event.
     * When the back button is clicked, this method is called.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {

        // Routes through onBackPressed rather than finish, so playback is also stopped if the
        // video is still playing.
        this.activity.onBackPressed();
    }

    public VideoBackClickListener(PartnerProjectVideoActivity activity) {
        super();
        this.activity = activity;
    }
}
