/*
 * Moves the activity's view pager one page forward when run, reaching the activity through the
 * timer task that holds it.
 */
package com.ralrenor.utecPartner.activities;

public final class ViewPagerAutoScroll implements Runnable {
        public final PostingTimerTask viewPagerHolder;

        public ViewPagerAutoScroll(PostingTimerTask viewPagerHolder) {
            this.viewPagerHolder = viewPagerHolder;
        }

        @Override
        public void run() {
            // Advance to the next page, wrapping back to the first after the last one
            if (viewPagerHolder.activity.imageUrls != null && viewPagerHolder.activity.imageUrls.size() > 0) {
                // Example: with 4 image URLs and page 3 showing, (3 + 1) % 4 gives page 0, and a
                // null or empty list skips the move.
                viewPagerHolder.activity.viewPager
                        .setCurrentItem(
                                (viewPagerHolder.activity.viewPager.getCurrentItem() + 1) % viewPagerHolder.activity.imageUrls.size());
            }
        }
    }
