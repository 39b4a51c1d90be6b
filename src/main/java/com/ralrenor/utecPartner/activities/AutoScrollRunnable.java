package com.ralrenor.utecPartner.activities;

/**
 * Advances the activity's view-pager to the next slide, wrapping around at the end
 * of the list, while the list is non-empty.
 */
public final class AutoScrollRunnable implements Runnable {

    public final AllPlansIntroTimerTask host;

    public AutoScrollRunnable(AllPlansIntroTimerTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (host.activity.carouselItems != null && host.activity.carouselItems.size() > 0) {
            // The modulo wraps the last slide back to the first. With 3 items, index 2 gives
            // (2+1)%3 = 0. The size check avoids dividing by zero.
            host.activity.slideViewPager.setCurrentItem((host.activity.slideViewPager.getCurrentItem() + 1)  % host.activity.carouselItems.size());
        }
    }
}
