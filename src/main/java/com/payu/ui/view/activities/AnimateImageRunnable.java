/*
 * Starts a prepared AnimationSet on the activity's logo image when run, so the animation can be
 * posted to run later.
 */
package com.payu.ui.view.activities;

import android.view.animation.AnimationSet;
import android.widget.ImageView;

public final class AnimateImageRunnable implements Runnable {
    public final CheckoutActivity activity;
    public final AnimationSet animation;

    @Override
    public final void run() {
        // logoImage is read when run executes, not when the runnable is built; if the view is
        // still null then, nothing happens.
        ImageView imageView = activity.logoImage;
        if (imageView != null) {
            imageView.startAnimation(animation);
        }
    }

    public AnimateImageRunnable(CheckoutActivity activity, AnimationSet animation) {
        this.activity = activity;
        this.animation = animation;
    }
}
