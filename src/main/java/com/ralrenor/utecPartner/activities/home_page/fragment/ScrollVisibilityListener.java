/*
 * On every scroll of the dashboard's nested scroll view, checks how much of two sections is on
 * screen and sets MainActivity's sheet state. A partly visible tracked section sets state 3, and a
 * fully visible refer-and-earn text sets state 0. Both checks run in each call, so when both hold,
 * the later 0 is what remains. The scroll offsets passed to the callback are not used.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.graphics.Rect;

import androidx.core.widget.NestedScrollView;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class ScrollVisibilityListener implements NestedScrollView.OnScrollChangeListener {
    public final DashboardFragment dashboardFragment;
    /**
     * One Rect is reused across all scroll events, and each getLocalVisibleRect call overwrites it
     * with that view's visible part in the view's own coordinates.
     */
    public final Rect visibleRect;

    public ScrollVisibilityListener(DashboardFragment dashboardFragment, Rect rect) {
        this.dashboardFragment = dashboardFragment;
        this.visibleRect = rect;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        dashboardFragment.binding.nestedScrollView.getHitRect(visibleRect);
        if (dashboardFragment.binding.includeViewBinding.trackedSectionView.getLocalVisibleRect(visibleRect)) {
            if (dashboardFragment.binding.includeViewBinding.trackedSectionView.getLocalVisibleRect(visibleRect)) {
                // For example, a 400-pixel tracked section with 150 pixels on screen gives 150 <
                // 400 and sets state 3.
                int height = visibleRect.height();
                if (height < dashboardFragment.binding.includeViewBinding.trackedSectionView.getHeight()) {
                    MainActivity.setSheetState(3);
                }
            } else {
                MainActivity.setSheetState(3);
            }
        }
        dashboardFragment.binding.nestedScrollView.getHitRect(visibleRect);
        if (dashboardFragment.binding.includeViewBinding.referAndEarnText.getLocalVisibleRect(visibleRect)) {
            if (dashboardFragment.binding.includeViewBinding.referAndEarnText.getLocalVisibleRect(visibleRect)) {
                int height = visibleRect.height();
                // Equality counts as fully visible, so a 60-pixel text with all 60 pixels shown
                // sets state 0.
                if (height >= dashboardFragment.binding.includeViewBinding.referAndEarnText.getHeight()) {
                    MainActivity.setSheetState(0);
                }
            }
        }
    }
}
