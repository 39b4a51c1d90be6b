/*
 * Offers one shared, stateless scan-completion callback through INSTANCE. When a scan completes,
 * it reads a request code constant into a local and takes no other action.
 */
package com.ralrenor.utecPartner.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanCompletedListener INSTANCE = new MediaScanCompletedListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int requestCode = SampleOutputDetailsActivity.DownloadActivityHolder.REQUEST_CODE;
    }
}
