/*
 * Reacts to page changes in VisualizationDetailActivityNew's custom pager. It preloads one
 * neighbouring plan and binds the selected page's VR detail, and it ignores scroll and
 * scroll-state callbacks.
 */
package com.ralrenor.utecPartner.activities;

import android.util.Log;

import com.ralrenor.utecPartner.views.CustomViewPagerNew;

public class VisualizationPageChangeListener implements CustomViewPagerNew.OnPageChangeListener {
    public final VisualizationDetailActivityNew activity;

    public VisualizationPageChangeListener(VisualizationDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        try {
            // The new page is compared with the activity's stored position, which is not updated
            // here. Moving higher loads the next plan, so selecting 3 from 2 loads 4. Otherwise,
            // on any page above 0, the previous plan is loaded, so 2 loads 1.
            if (position > activity.position) {
                activity.loadPlan(position + 1);
            } else if (position > 0) {
                activity.loadPlan(position - 1);
            }
        } catch (Exception e) {
            // A preload failure is logged under the activity's TAG instead of being rethrown, so
            // binding still runs below.
            Log.e(VisualizationDetailActivityNew.TAG, "Failed to preload a neighbour of page " + position, e);
        }
        try {
            // A failed preload above does not stop this page's detail from being bound. Any
            // exception here, including an index outside housePlanList, is caught below and
            // logged.
            if (activity.housePlans != null)
                activity.bindVrDetail(activity.housePlans.get(position).getVrDesignLibraryDetailResult());
        } catch (Exception e) {
            String tag = VisualizationDetailActivityNew.TAG;
            Log.e(tag, "Failed to load or bind detail for page " + position, e);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
