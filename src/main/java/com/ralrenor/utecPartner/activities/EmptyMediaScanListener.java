package com.ralrenor.utecPartner.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Media scan callback for {@link GetLayoutSelectPlanActivity} that only reads the layout id.
 */
public final class EmptyMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final EmptyMediaScanListener instance = new EmptyMediaScanListener();

    /**
     * Shared instance. On completion it reads layoutId from GetLayoutSelectPlanActivity.instance,
     * which must be non-null by then.
     */
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int layoutId = GetLayoutSelectPlanActivity.instance.layoutId;
    }
}
