package com.ralrenor.utecPartner.activities;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.b;

/**
 * Keeps only the view pager given at construction.
 */
public class ViewPagerTabListener implements b {
    public ViewPagerTabListener(final DetailedEstimationDetailsActivity detailedEstimationDetailsActivity, final ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public final ViewPager viewPager;
}
