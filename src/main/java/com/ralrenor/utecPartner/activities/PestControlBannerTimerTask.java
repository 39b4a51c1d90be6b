/*
 * Timer task that moves the pest control banner carousel forward by one page each time it runs.
 * The page change is posted to the view pager, so it runs on the UI thread rather than on the
 * timer thread.
 */
package com.ralrenor.utecPartner.activities;

import java.util.TimerTask;

public class PestControlBannerTimerTask extends TimerTask {
    public final PestControlEntryActivity pestControlEntryActivity;

    public PestControlBannerTimerTask(PestControlEntryActivity pestControlEntryActivity) {
        this.pestControlEntryActivity = pestControlEntryActivity;
    }

    @Override
    public void run() {
        pestControlEntryActivity.slideViewPager.post(new Runnable() {
            @Override
            public void run() {
                // Advances to the next banner, wrapping around at the end
                if (pestControlEntryActivity.carouselImageUrls != null && pestControlEntryActivity.carouselImageUrls.size() > 0) {
                    // For example, with 3 image URLs and current item 2, (2 + 1) % 3 gives 0, back
                    // to the first banner.
                    pestControlEntryActivity.slideViewPager
                            .setCurrentItem((pestControlEntryActivity.slideViewPager.getCurrentItem() + 1) % pestControlEntryActivity.carouselImageUrls.size());
                }
            }
        });
    }
}
