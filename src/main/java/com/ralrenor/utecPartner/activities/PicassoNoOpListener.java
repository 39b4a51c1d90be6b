/*
 * Picasso listener that ignores image-load failures; the INSTANCE singleton can be passed wherever
 * a listener is required.
 */
package com.ralrenor.utecPartner.activities;

import com.squareup.picasso.Picasso;

public final class PicassoNoOpListener implements Picasso.Listener {
    public static final PicassoNoOpListener INSTANCE = new PicassoNoOpListener();

    @Override
    public void onImageLoadFailed(Picasso picasso, android.net.Uri uri, Exception exception) {
    }
}
