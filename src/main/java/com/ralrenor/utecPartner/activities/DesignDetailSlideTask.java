/*
 * Timer task that moves the design detail image slider forward one page each time it fires,
 * wrapping from the last image back to the first.
 */
package com.ralrenor.utecPartner.activities;

import java.util.TimerTask;

public class DesignDetailSlideTask extends TimerTask {
    public final DesignDetailActivity owner;

    public DesignDetailSlideTask(DesignDetailActivity owner) {
        this.owner = owner;
    }

    /**
     * Timer threads must not touch views, so the page change is posted to the pager's UI queue.
     */
    @Override
    public void run() {
        // Advances the slider to the next page, wrapping around after the last one
        owner.slideViewPager3d.post(new Runnable() {
            @Override
            public void run() {
                // The size check avoids a modulo by zero when no sample images are loaded; e.g.
                // with 4 images, page 3 goes to (3+1)%4 = 0.
                if (owner.sampleImageUrls != null && owner.sampleImageUrls.size() > 0) {
                    owner.slideViewPager3d.setCurrentItem((owner.slideViewPager3d.getCurrentItem() + 1) % owner.sampleImageUrls.size());
                }
            }
        });
    }
}
