/*
 * Advances RainWaterHarvestingEntryActivity's carousel by one page each time the timer fires,
 * posting the change to the pager so it runs on the view's thread rather than the timer's.
 */
package com.ralrenor.utecPartner.activities;

import java.util.TimerTask;

public class RainWaterSlideTimerTask extends TimerTask {
    public final RainWaterHarvestingEntryActivity activity;

    public RainWaterSlideTimerTask(RainWaterHarvestingEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.carouselPager.post(new Runnable() {
            @Override
            public void run() {
                // The size check avoids a modulo by zero; with 3 titles, page 2 wraps to (2 + 1) %
                // 3 = 0.
                if (activity.carouselTitles != null && activity.carouselTitles.size() > 0){
                    activity.carouselPager.setCurrentItem((activity.carouselPager.getCurrentItem() + 1) % activity.carouselTitles.size());
                }
            }
        });
    }
}
