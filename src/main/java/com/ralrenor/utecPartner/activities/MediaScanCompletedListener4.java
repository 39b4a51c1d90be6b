package com.ralrenor.utecPartner.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener4 implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * The listener holds no state, so a single shared instance serves every scan.
     */
    public static final MediaScanCompletedListener4 INSTANCE = new MediaScanCompletedListener4();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Nothing to do once the scanned file is indexed
    }
}
