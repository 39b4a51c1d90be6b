package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final PartnerProjectVideoActivity activity;

    /**
     * Called when the video is ready to be played.
     * Dismisses the loader view in the [PartnerProjectVideoActivity].
     *
     * @param mediaPlayer the MediaPlayer object
     */
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {

        // If preparation never completes, the loader shown in onCreate is not dismissed by this
        // listener.
        this.activity.binding.loaderView.dismissUtecLoader(this.activity);
    }

    public VideoPreparedListener(PartnerProjectVideoActivity activity) {
        super();
        this.activity = activity;
    }
}
