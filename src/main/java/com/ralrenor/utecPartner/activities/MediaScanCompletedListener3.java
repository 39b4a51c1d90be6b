/*
 * Receives media scanner completion callbacks and ignores them. Because it keeps no state, the
 * single shared INSTANCE serves every caller.
 */
package com.ralrenor.utecPartner.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener3 implements MediaScannerConnection.OnScanCompletedListener {

    public static final MediaScanCompletedListener3 INSTANCE = new MediaScanCompletedListener3();

    @Override
    public final void onScanCompleted(String uri, Uri uri1) {
    }

}
