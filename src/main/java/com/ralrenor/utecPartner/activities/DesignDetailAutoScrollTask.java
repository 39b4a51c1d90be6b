/*
 * Advances the design-detail image carousel by one page each time the timer fires, wrapping back
 * to the first image after the last.
 */
package com.ralrenor.utecPartner.activities;

import java.util.TimerTask;

public class DesignDetailAutoScrollTask extends TimerTask {
    public final DesignDetailActivity activity;

    public DesignDetailAutoScrollTask(DesignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer's own thread, so the page change is posted to the ViewPager
        // instead of touching it directly.
        activity.slideViewPager.post(new Runnable() {
            @Override
            public void run() {
                // A null or empty image list skips the move, which also keeps the modulo below
                // from dividing by zero.
                if (activity.carouselImages != null && activity.carouselImages.size() > 0) {
                    // Example: with 4 images and page 3 shown, (3 + 1) % 4 = 0 returns to the
                    // first image.
                    activity.slideViewPager.setCurrentItem((activity.slideViewPager.getCurrentItem() + 1) % activity.carouselImages.size());
                }
            }
        });
    }
}
