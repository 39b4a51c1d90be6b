/*
 * Starts the next store load once the list is scrolled so its last item is on screen. Along the
 * way it writes the current scroll figures into the activity's pageSize, totalCount and pageIndex
 * fields.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/*
 * Loads more stores when the list is scrolled to its end
 * */
public class FavouriteUBSStoreScrollListener extends RecyclerView.OnScrollListener{
    public final FavouriteUBSStoreActivity activity ;
    public final LinearLayoutManager layoutManager;

    public FavouriteUBSStoreScrollListener(final FavouriteUBSStoreActivity activity , final LinearLayoutManager lm) {
        this.activity = activity ;
        this.layoutManager = lm ;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        activity.pageSize = recyclerView.getChildCount();
        activity.totalCount = layoutManager.getItemCount();
        activity.pageIndex = layoutManager.findFirstVisibleItemPosition();

        // Example: first visible position 15 with 5 children and 20 items gives 15 + 5 = 20, so
        // loading starts unless one is already running.
        if (activity.pageIndex + activity.pageSize == activity.totalCount) {
            if (activity.hasMore == false && activity.isLoading == false) {
                // hasMore is held true only for the duration of the loadStores call.
                activity.hasMore = true ;
                activity.loadStores();
                activity.hasMore = false ;
            }
        }

    }

}
