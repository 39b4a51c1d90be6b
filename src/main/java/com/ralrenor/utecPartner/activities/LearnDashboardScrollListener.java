/*
 * Pages the learn dashboard topic list. On each downward scroll it writes three values into
 * LearnDashboardActivity's scrollOffset, lastLoadedPage and pendingCount fields: the child count,
 * the item count and the first visible position. Once the last item is on screen it calls
 * loadTopics, gated by the activity's isLoading and hasMore flags.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LearnDashboardScrollListener extends RecyclerView.OnScrollListener {
    public final LearnDashboardActivity activity;
    public final LinearLayoutManager layoutManager;

    public LearnDashboardScrollListener(final LearnDashboardActivity activity,
                                        final LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (dy > 0) {
            activity.scrollOffset = recyclerView.getChildCount();
            activity.lastLoadedPage = layoutManager.getItemCount();
            activity.pendingCount = layoutManager.findFirstVisibleItemPosition();

            // Check if reached last item and trigger pagination
            boolean reachedEnd = (activity.pendingCount + activity.scrollOffset) == activity.lastLoadedPage;
            // Example: pendingCount 27 plus scrollOffset 3 equals a lastLoadedPage of 30 when the
            // final topic is in view; upward or zero scrolls skip the whole check.
            if (reachedEnd && !activity.isLoading && !activity.hasMore) {
                activity.loadTopics();
            }
        }
    }
}
