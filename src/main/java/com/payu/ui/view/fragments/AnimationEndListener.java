/*
 * Animation listener for the card details fragment. When the animation ends, it clears the
 * fragment's isAnimating flag and collapses the animated layout to GONE; the start and repeat
 * callbacks do nothing.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import org.jetbrains.annotations.Nullable;

public final class AnimationEndListener implements Animation.AnimationListener {

    public final CardDetailsFragment cardDetailsFragment;

    public AnimationEndListener(CardDetailsFragment cardDetailsFragment) {
        this.cardDetailsFragment = cardDetailsFragment;
    }

    @Override
    public void onAnimationEnd(@Nullable Animation animation) {
        // The flag is cleared before the null check, so it resets even when the layout is not
        // bound.
        this.cardDetailsFragment.isAnimating = false;
        LinearLayout linearLayout = this.cardDetailsFragment.animatedLayout;
        if (linearLayout == null) {
            return;
        }
        linearLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(@Nullable Animation animation) {
    }

    @Override
    public void onAnimationStart(@Nullable Animation animation) {
    }
}
