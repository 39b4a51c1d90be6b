// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
