package com.ralrenor.utecPartner.activities;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * Pager-to-tab half of the link on DetailedEstimationDetailsActivity (ViewPagerTabListener is the
 * other half): a swiped-to page selects its tab.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final DetailedEstimationDetailsActivity activity;
    public final SegmentTabLayout tabLayout;

    public PageChangeListener(DetailedEstimationDetailsActivity activity, SegmentTabLayout tabLayout) {
        this.activity = activity;
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
