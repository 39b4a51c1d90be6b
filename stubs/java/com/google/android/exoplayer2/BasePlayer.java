// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {
}
