package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecorderFileListener;

import java.io.File;

/**
 * Receives the saved recording file and shows it in the timeline.
 */
public final class RecorderFileReadyListener implements RecorderFileListener
{
    public final TimelineFragment timelineFragment;

    public RecorderFileReadyListener(final TimelineFragment timelineFragment)
    {
        this.timelineFragment = timelineFragment;
    }

    @Override
    public final void onRecordingSaved(File file)
    {
        TimelineFragment fragment = this.timelineFragment;
        // The file is kept on the fragment before the recording view is hidden, so it is already
        // set when showAudioFile runs.
        fragment.audioFile = file;
        com.android.tools.r8.AppHelpers.createStringBuilder("File Name : ").append(fragment.audioFile).toString();
        fragment.recordingView.setVisibility(View.GONE);
        fragment.showAudioFile();
        com.android.tools.r8.AppHelpers.showTimelineMessage(fragment, R.string.audio_File_msg, fragment.getActivity(), 1);
    }
}
