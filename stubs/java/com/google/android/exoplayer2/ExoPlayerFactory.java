// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        // The context is ignored here.
        return new SimpleExoPlayer();
    }
}
