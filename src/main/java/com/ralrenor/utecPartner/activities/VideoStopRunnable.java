/*
 * Runnable that hides the VideoDisplayActivity's controller when run. The controller field is read
 * at run time, so it must be set by then.
 */
package com.ralrenor.utecPartner.activities;

/**
 * Hides the controller of {@link VideoDisplayActivity}.
 */
public final class VideoStopRunnable implements Runnable{

    public VideoStopRunnable(final VideoDisplayActivity videoDisplayActivity) {
        this.videoDisplayActivity = videoDisplayActivity;
    }

    public final VideoDisplayActivity videoDisplayActivity;

    @Override
    public final void run() {
        videoDisplayActivity.controller.hide();
    }
}
