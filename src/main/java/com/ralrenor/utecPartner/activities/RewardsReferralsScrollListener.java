/*
 * Paging scroll listener for rewards and referrals. Each scroll stores the child count in
 * pageLoadCount, the item count in lastPageIndex and the first visible position in totalCount on
 * the activity. It loads the next page when the end is visible, nothing is loading, and
 * lastPageIndex is below activity.offset.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RewardsReferralsScrollListener extends RecyclerView.OnScrollListener {

    public final RewardsReferralsLandingPage activity;
    public final LinearLayoutManager layoutManager;

    public RewardsReferralsScrollListener(RewardsReferralsLandingPage activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.pageLoadCount = layoutManager.getChildCount();
        activity.lastPageIndex = layoutManager.getItemCount();
        activity.totalCount = layoutManager.findFirstVisibleItemPosition();
        if (!activity.loading && (activity.pageLoadCount + activity.totalCount) >= activity.lastPageIndex) {
            // E.g. with 20 items and offset 50, the page number is incremented and loaded; once 50
            // or more items are present, no further page is requested.
            if (activity.lastPageIndex < activity.offset) {
                // loading is set before loadIncentives so further scrolls do not start a second
                // load.
                activity.loading = true;
                activity.page++;
                activity.loadIncentives();
            }
        }
    }
}
