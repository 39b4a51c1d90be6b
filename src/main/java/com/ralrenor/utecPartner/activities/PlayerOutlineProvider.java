package com.ralrenor.utecPartner.activities;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips the intro video player of AllPlansIntroActivity to rounded top corners: the rectangle runs
 * one radius (20 px) past the bottom edge, so only the top corners show rounded.
 */
public final class PlayerOutlineProvider extends ViewOutlineProvider {
    public final AllPlansIntroActivity activity;

    public PlayerOutlineProvider(AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float curveRadius = 20f;
        outline.setRoundRect(0, 0, view.getWidth(), (int) (view.getHeight() + curveRadius), curveRadius);
    }
}
