/*
 * Stateless visibility listener for the player control view that ignores every change. The one
 * shared INSTANCE can be registered wherever no reaction is wanted.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerVisibilityListener implements PlayerControlView.VisibilityListener {
    public static final PlayerVisibilityListener INSTANCE = new PlayerVisibilityListener();
    @Override
    public final void onVisibilityChange(int visibility) {
    }
}
