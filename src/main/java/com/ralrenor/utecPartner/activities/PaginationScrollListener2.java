/*
 * On every scroll, stores the visible child count, the total item count and the first visible
 * position on the activity, then loads more favourites once the last item is on screen.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.RecyclerView;

public class PaginationScrollListener2 extends RecyclerView.OnScrollListener {

    public final FavouriteMaterialActivity favouriteActivity;

    public PaginationScrollListener2(FavouriteMaterialActivity favouriteActivity) {
        super();
        this.favouriteActivity = favouriteActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        favouriteActivity.pageSize = recyclerView.getChildCount();
        favouriteActivity.totalCount = favouriteActivity.layoutManager.getItemCount();
        favouriteActivity.pageIndex = favouriteActivity.layoutManager.findFirstVisibleItemPosition();

        // For example, first visible 10 plus 5 visible children equals 15 items, so the end of the
        // list has been reached.
        if ((favouriteActivity.pageIndex + favouriteActivity.pageSize) == favouriteActivity.totalCount  ) {
            if (!favouriteActivity.hasMore && !favouriteActivity.isLoading) {
                // hasMore is true only while loadDealers runs, which blocks re-entry from scroll
                // events during that call.
                favouriteActivity.hasMore = true;
                favouriteActivity.loadDealers();
                favouriteActivity.hasMore = false;
            }
        }
    }
}
