package com.ralrenor.utecPartner.views;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener that makes a carousel circular: a drag past the last page goes to the first one,
 * a drag before the first page goes to the last one.
 */
public class CircularViewPagerHandler implements ViewPager.OnPageChangeListener {

    private final ViewPager viewPager;
    private int currentPosition;
    private int scrollState;

    public CircularViewPagerHandler(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A drag that ends without a settle stayed on its page: at either end, it wraps around.
        if (state == ViewPager.SCROLL_STATE_IDLE && scrollState == ViewPager.SCROLL_STATE_DRAGGING
                && viewPager.getAdapter() != null) {
            int lastPosition = viewPager.getAdapter().getCount() - 1;
            if (currentPosition == lastPosition) {
                viewPager.setCurrentItem(0, false);
            } else if (currentPosition == 0) {
                viewPager.setCurrentItem(lastPosition, false);
            }
        }
        scrollState = state;
    }
}
