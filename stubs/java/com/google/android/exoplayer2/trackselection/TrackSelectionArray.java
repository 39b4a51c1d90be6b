// Stand-in for ExoPlayer 2.9-2.11 (com.google.android.exoplayer:exoplayer-*, not served): a value the player's callbacks carry.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
