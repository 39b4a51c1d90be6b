/*
 * Keeps the dashboard's tab strip in step with its pager. A page change selects the tab at the
 * same index. The scroll callbacks do nothing.
 */
package com.ralrenor.utecPartner.activities;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Pager-to-tab link on DashboardActivity: a swiped-to call-log page selects its tab.
 */
public final class DashboardPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DashboardActivity activity;

    public DashboardPageChangeListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // getTabAt returns null when the pager has more pages than the strip has tabs, so that
        // page selects nothing.
        TabLayout.Tab tab = activity.tabLayout.getTabAt(position);
        // The isSelected check means a page change only selects a tab that is not selected yet.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
