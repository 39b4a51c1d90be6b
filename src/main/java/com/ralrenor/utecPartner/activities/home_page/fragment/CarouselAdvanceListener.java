/*
 * Moves the dashboard's banner carousel forward one page per item click, wrapping to page 0 after
 * the last page; the page count is taken from the items list passed in.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ralrenor.utecPartner.listeners.ClickListener;

import java.util.List;

public final class CarouselAdvanceListener implements ClickListener {
    public final DashboardFragment fragment;
    public final List items;

    @Override
    public final void onItemClick(View v, int position, int status) {
        // Wrap around to the first page after the last one
        if (fragment.binding.bannerViewPager.getCurrentItem() == items.size() - 1) {
            fragment.binding.bannerViewPager.setCurrentItem(0);
        } else {
            ViewPager2 pager = fragment.binding.bannerViewPager;
            // For example, with 3 items, page 1 goes to page 2, and page 2 wraps to page 0.
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    public CarouselAdvanceListener(DashboardFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }
}
