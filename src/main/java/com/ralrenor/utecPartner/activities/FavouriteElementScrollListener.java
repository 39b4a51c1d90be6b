/*
 * On every scroll of the favourite design elements list, in either direction, this copies three
 * values into FavouriteDesingElementActivity's pageLimit, pageCount and pageOffset fields: the
 * child count, the total item count and the first visible position. Those fields then hold the
 * latest values for the activity.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Tracks scroll position of the favourite design elements list
public class FavouriteElementScrollListener extends RecyclerView.OnScrollListener {
    public final FavouriteDesingElementActivity activity;
    public final LinearLayoutManager layoutManager;

    public FavouriteElementScrollListener(final FavouriteDesingElementActivity activity,
                                         final LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int direction, int scrolled) {
        super.onScrolled(recyclerView, direction, scrolled);

        activity.pageLimit = recyclerView.getChildCount();
        activity.pageCount = layoutManager.getItemCount();
        activity.pageOffset = layoutManager.findFirstVisibleItemPosition();

        // Example: offset 8 plus 4 visible children equals a pageCount of 12 when the final row is
        // in view.
        boolean reachedEnd = (activity.pageOffset + activity.pageLimit) == activity.pageCount;
        if (reachedEnd && !activity.loading) {
            // Reaching the end triggers no further loading here
        }
    }
}
