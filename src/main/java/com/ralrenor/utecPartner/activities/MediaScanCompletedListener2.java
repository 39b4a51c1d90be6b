/*
 * Shared, stateless MediaScannerConnection callback that ignores scan results; INSTANCE lets
 * callers pass one object instead of creating a listener for each scan.
 */
package com.ralrenor.utecPartner.activities;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener2
    implements MediaScannerConnection.OnScanCompletedListener
{

    public static final MediaScanCompletedListener2 INSTANCE = new MediaScanCompletedListener2();

    @Override
    public final void onScanCompleted(String s, Uri uri)
    {
    }

}
