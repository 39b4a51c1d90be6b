/*
 * Links a tab bar to a ViewPager: selecting tab n shows page n, so tab and page indexes must line
 * up, and reselecting a tab does nothing.
 */
package com.ralrenor.utecPartner.activities;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Shows the page of the tab selected.
 */
public class ViewPagerTabListener implements OnTabSelectListener {
    /**
     * Only the pager is kept; the activity argument is not stored.
     */
    public ViewPagerTabListener(final DetailedEstimationDetailsActivity detailedEstimationDetailsActivity, final ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public final ViewPager viewPager;

    @Override
    public void onTabSelect(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
