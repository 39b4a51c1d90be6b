/*
 * When the AnimationSet it was built with finishes, schedules an AnimateImageRunnable for the same
 * activity and set after a pause.
 */
package com.payu.ui.view.activities;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import org.jetbrains.annotations.Nullable;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final CheckoutActivity activity;
    public final AnimationSet animationSet;

    public AnimationEndListener(CheckoutActivity checkoutActivity, AnimationSet animationSet) {
        this.activity = checkoutActivity;
        this.animationSet = animationSet;
    }

    @Override
    public void onAnimationEnd(@Nullable Animation animation) {
        // A Handler made with no arguments uses the calling thread's looper, which for animation
        // callbacks is the main thread; 2000L is the delay in milliseconds.
        new Handler().postDelayed(new AnimateImageRunnable(this.activity, this.animationSet), 2000L);
    }

    @Override
    public void onAnimationRepeat(@Nullable Animation animation) {
    }

    @Override
    public void onAnimationStart(@Nullable Animation animation) {
    }
}
