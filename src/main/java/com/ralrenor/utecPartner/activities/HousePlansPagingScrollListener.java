/*
 * Requests the next page of house plans when the list is scrolled down close enough to its end.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.RecyclerView;

public class HousePlansPagingScrollListener extends RecyclerView.OnScrollListener {


    public final ViewAllHousePlansActivityNew activity;

    public HousePlansPagingScrollListener(ViewAllHousePlansActivityNew activity1) {
        activity = activity1;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls count. The layout manager's child count, item count and first
        // visible position are stored in planOffset, planIndex and planCount.
        if (dy > 0) { //check for scroll down
            activity.planOffset = activity.layoutManager.getChildCount();
            activity.planIndex = activity.layoutManager.getItemCount();
            activity.planCount = activity.layoutManager.findFirstVisibleItemPosition();
            if (!activity.loading && !activity.resetPaging) {
                // Example: 5 children shown, first visible position 15 and 20 items gives 5 + 15
                // >= 20, so start grows by 10 and page by 1 before loadHousePlans. While loading
                // or resetPaging is set, no further page is requested.
                if ((activity.planOffset + activity.planCount) >= activity.planIndex) {
                    activity.loading = true;
                    activity.start = activity.start + 10;
                    activity.pageLoading = true;
                    activity.page = activity.page + 1;
                    activity.loadHousePlans();
                }
            }
        }
    }
}
