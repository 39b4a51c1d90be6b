/*
 * Drives the swipeable plan detail screen. While a page scrolls, the title shows the plan name at
 * that position. When a page is selected, a neighbouring plan is loaded and the selected page's
 * detail result is bound. A failure in either step is logged, not thrown.
 */
package com.ralrenor.utecPartner.activities;

import android.util.Log;

import com.ralrenor.utecPartner.views.CustomViewPagerNew;

public class PlansSwipePageChangeListener implements CustomViewPagerNew.OnPageChangeListener {

    public final PlansSwipeDetailActivity activity;

    public PlansSwipePageChangeListener(PlansSwipeDetailActivity plansSwipeDetailActivity) {
        this.activity = plansSwipeDetailActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        activity.titleView.setText(activity.housePlans.get(position).getVrDesignLibraryDetailResult().getPlanName());

    }

    @Override
    public void onPageSelected(int position) {
        try {
            // activity.position is not changed here. A page past it loads the next plan; for
            // example, selecting 2 with position 1 loads 3. Otherwise the previous plan is loaded,
            // except at page 0.
            if (position > activity.position) {
                activity.loadPlanAt(position + 1);
            } else if (position > 0) {
                activity.loadPlanAt(position - 1);
            }

            if (activity.housePlans != null) {
                activity.bindVrResult(activity.housePlans.get(position).getVrDesignLibraryDetailResult());
            }
        } catch (Exception e) {
            String tag = PlansSwipeDetailActivity.TAG;
            Log.e(tag, "Failed to load or bind page " + position, e);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
