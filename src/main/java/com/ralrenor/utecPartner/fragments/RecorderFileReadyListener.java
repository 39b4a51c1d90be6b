package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecorderFileListener;

import java.io.File;

/**
 * Receives the saved recording file and posts it to the timeline.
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
        // The file is kept on the timelineFragment as the post's attachment before the share
        // options are hidden, so it is already set when the post is sent.
        timelineFragment.selectedFile = file;
        com.android.tools.r8.AppHelpers.createStringBuilder("File Name : ").append(timelineFragment.selectedFile).toString();
        timelineFragment.shareOptionsLayout.setVisibility(View.GONE);
        timelineFragment.sendPost();
        com.android.tools.r8.AppHelpers.showTimelineMessage(timelineFragment, R.string.audio_File_msg, timelineFragment.getActivity(), 1);
    }
}
