/*
 * On a media playback error, hides VideoDisplayActivity's loader and returns false, so MediaPlayer
 * treats the error as unhandled and calls any completion listener that is set.
 */
package com.ralrenor.utecPartner.activities;

import android.media.MediaPlayer;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public final VideoDisplayActivity activity;

    public VideoErrorListener(VideoDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        activity.loaderView.dismissUtecLoader(activity);
        return false;
    }
}
