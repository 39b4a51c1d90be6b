package com.ralrenor.utecPartner.fragments;

import android.view.View;

/**
 * The audio option opens the recorder; the saved recording is posted by RecorderFileReadyListener.
 */
public final class AudioClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public AudioClickListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showRecorderDialog();
    }
}
