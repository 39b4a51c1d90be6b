/*
 * Fullscreen button handler for the video controller. It toggles fullscreen on the attached media
 * player when one is set, then calls show with 3000 to keep the controls visible.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class VideoControllerClickListener implements View.OnClickListener {
    public final VideoControllerView controller;

    public VideoControllerClickListener(VideoControllerView controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        VideoControllerView.MediaPlayerControl player = controller.mediaPlayer;
        if (player != null) {
            player.toggleFullscreen();
        }
        // show runs even when there is no player, so the controls still reappear.
        controller.show(3000);
    }
}
