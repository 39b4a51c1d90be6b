/*
 * Runnable for the video screen that shows the activity's controller, passing 3000 to show, each
 * time it runs.
 */
package com.ralrenor.utecPartner.activities;

public final class VideoHideRunnable implements Runnable {
    public final VideoDisplayActivity activity;

    public VideoHideRunnable(VideoDisplayActivity videoDisplayActivity) {
        this.activity = videoDisplayActivity;
    }

    @Override
    public final void run() {
        this.activity.controller.show(3000);
    }
}
