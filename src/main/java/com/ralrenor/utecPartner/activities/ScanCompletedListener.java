package com.ralrenor.utecPartner.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * Holds no state, so one shared instance serves every media scan callback.
     */
    public static final ScanCompletedListener INSTANCE = new ScanCompletedListener();

@Override
public final void onScanCompleted(String path, Uri uri) {

    // Nothing to do once the scan has finished.

}

}
