/*
 * Moves an image carousel forward one page each time a Timer fires, and wraps from the last image
 * back to the first.
 */
package com.ralrenor.utecPartner.activities;

import java.util.TimerTask;

public class CarouselAutoScrollTask extends TimerTask {
    public final PlansImageCarousalDetailsActivity activity;

    public CarouselAutoScrollTask(PlansImageCarousalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The TimerTask runs on the timer's thread, so the page change is posted to the pager's UI
        // thread.
        this.activity.imagePager.post(new Runnable() {
            @Override
            public void run() {
                if (activity.imageUrls != null && activity.imageUrls.size() > 0) {
                    // Modulo wraps the index: with 3 images, item 2 becomes (2+1)%3 = 0.
                    activity.imagePager.setCurrentItem((activity.imagePager.getCurrentItem() + 1) % activity.imageUrls.size());
                }
            }
        });
    }
}
