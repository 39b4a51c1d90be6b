/*
 * Page-change listener for the custom view pager of DesignElementDetailActivity. Any scroll hides
 * the search bar, shows the back/search layout, dismisses the loader and stores "yes" under
 * "ishighlightshownlense". Selecting a page clears the activity's list, fetches the neighbouring
 * style page in the direction of travel, refreshes the favourite and like icons, and rebinds that
 * page's view through styleAdapter.
 */
package com.ralrenor.utecPartner.activities;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.views.CustomViewPagerNew;

public class DesignPageChangeListener implements CustomViewPagerNew.OnPageChangeListener {
    public final DesignElementDetailActivity activity;

    public DesignPageChangeListener(DesignElementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // onPageScrolled fires many times during one drag, so these steps and the preference
        // commit repeat on each call.
        this.activity.searchRelative.setVisibility(View.GONE);
        this.activity.backSearchLayout.setVisibility(View.VISIBLE);
        this.activity.loaderView.dismissUtecLoader(this.activity);
        AppHelpers.putStringAndCommitPrefs(SharedPreferencesHelper.getOrCreateInstance(this.activity).preferences,"ishighlightshownlense", "yes");
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.list.clear();
        try {
            // Moving past the activity's stored position fetches the next page, otherwise the
            // previous one. Any exception in this block, such as a missing "container" view, is
            // caught and logged.
            if (position > this.activity.position) {
                // For example, with a stored position of 2, selecting 3 fetches page 4 and
                // selecting 1 fetches page 0.
                this.activity.fetchStylePage(position + 1, false);
            } else {
                this.activity.fetchStylePage(position - 1, false);
            }
            this.activity.updateFavouriteIcon(position);
            this.activity.updateLikeIcon(position);
            // The page view is found in two steps: first the view tagged "container" inside the
            // pager, then its child tagged with this position, such as "view_3" for position 3.
            ViewGroup ll = ((ViewGroup) this.activity.viewPager.findViewWithTag("container")).findViewWithTag("view_" + position);
            // pageNumber goes back to 1 before the new page is bound.
            this.activity.pageNumber = 1;
            this.activity.styleAdapter.bindElement(ll, position, true, false);
        } catch (Exception exception) {
            final String tag = DesignElementDetailActivity.TAG;
            Log.e(tag, "Failed to bind page " + position, exception);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
