/*
 * Asks the favourite videos screen for more items once the list is scrolled to its end. On every
 * scroll event it writes the attached row count, the item total and the first visible position
 * into the activity's paging fields.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FavouriteVideosScrollListener extends RecyclerView.OnScrollListener {

    public final FavouriteVideosActivity favouriteVideosActivity;
    public final LinearLayoutManager layoutManager;

    public FavouriteVideosScrollListener(final FavouriteVideosActivity favouriteVideosActivity, final LinearLayoutManager layoutManager) {
        super();
        this.favouriteVideosActivity = favouriteVideosActivity;
        this.layoutManager = layoutManager;

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        favouriteVideosActivity.pageSize = recyclerView.getChildCount();
        favouriteVideosActivity.totalCount = layoutManager.getItemCount();
        favouriteVideosActivity.pageIndex = layoutManager.findFirstVisibleItemPosition();
        // Fires when the last item is on screen; for example, a first visible position of 15 plus
        // 5 attached rows equals 20 items. Both the hasMore and the isLoading flags must be false.
        if ((favouriteVideosActivity.pageIndex + favouriteVideosActivity.pageSize == favouriteVideosActivity.totalCount) && !favouriteVideosActivity.hasMore && !favouriteVideosActivity.isLoading) {
            favouriteVideosActivity.hasMore = true;
            favouriteVideosActivity.loadVideos();
            favouriteVideosActivity.hasMore = false;
        }
    }
}
