/*
 * Drives page-by-page loading of the customer list. On each downward scroll it writes the visible
 * child count, total item count and first visible position into shared fields of
 * CustomerSearchActivity. When the last item is on screen, it calls the activity's loadCustomers,
 * subject to the activity's isLoading and hasMore flags.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.RecyclerView;

// Handles infinite scroll pagination for customer list
public class CustomerSearchScrollListener extends RecyclerView.OnScrollListener {

    public final CustomerSearchActivity activity;

    public CustomerSearchScrollListener(final CustomerSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Only check for load more when scrolling down
        if (dy <= 0) {
            return;
        }

        activity.visibleItemCount = recyclerView.getChildCount();
        activity.totalItemCount = activity.layoutManager.getItemCount();
        activity.pastVisibleItems = activity.layoutManager.findFirstVisibleItemPosition();

        // Check if reached end of list
        boolean reachedEnd = (activity.pastVisibleItems + activity.visibleItemCount) == activity.totalItemCount;
        // Example: first visible position 15 plus 5 children on screen equals 20 items in total,
        // so the final row is showing.
        boolean shouldLoadMore = reachedEnd && !activity.isLoading && !activity.hasMore;

        if (shouldLoadMore) {
            activity.loadCustomers();
        }
    }
}
