/*
 * When a dialog is dismissed, asks for the RECORD_AUDIO permission from the TimelineFragment.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.DialogInterface;

public final class RecordAudioPermissionListener implements DialogInterface.OnDismissListener
{
    public final TimelineFragment timelineFragment;

    public RecordAudioPermissionListener(final TimelineFragment timelineFragment)
    {
        this.timelineFragment = timelineFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        // Request code 1 is the value the fragment receives back with the permission result.
        timelineFragment.requestPermissions(new String[] {"android.permission.RECORD_AUDIO"}, 1);
    }
}
