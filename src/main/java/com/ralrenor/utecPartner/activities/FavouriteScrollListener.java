/*
 * Infinite-scroll trigger for the favourites list. After each scroll it stores the child count,
 * item count and first visible position on the activity, and it asks for more items once the last
 * item is in view.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.RecyclerView;

public class FavouriteScrollListener extends RecyclerView.OnScrollListener{

    public final FavouriteItemsActivity activity;

    public FavouriteScrollListener(final FavouriteItemsActivity favouriteItemsActivity) {
        activity = favouriteItemsActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.pageSize = recyclerView.getChildCount();
        activity.totalPages = activity.layoutManager.getItemCount();
        activity.pageIndex = activity.layoutManager.findFirstVisibleItemPosition();
        // Example: 10 children starting at position 40 of 50 items gives 40 + 10 == 50, so the
        // next items load as long as none are loading and hasMore is set.
        if(activity.pageIndex + activity.pageSize == activity.totalPages &&
                !activity.isLoading && activity.hasMore) {
            activity.isLoading = true;
            //Loading state
            activity.populateItems();
            activity.isLoading = false;
        }
    }
}
