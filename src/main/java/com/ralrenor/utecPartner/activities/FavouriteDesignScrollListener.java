/*
 * Loads more favourite designs once the last row is visible. On every scroll, in either direction,
 * it copies the visible child count, total item count and first visible position into the
 * activity's pageLimit, pageCount and pageOffset.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FavouriteDesignScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;

    public final FavouriteDesignLibraryActivity activity;

    public FavouriteDesignScrollListener(FavouriteDesignLibraryActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView parent, int dx, int dy) {
        super.onScrolled(parent, dx, dy);

        activity.pageLimit = parent.getChildCount();
        activity.pageCount = layoutManager.getItemCount();
        activity.pageOffset = layoutManager.findFirstVisibleItemPosition();

        if ((activity.pageOffset + activity.pageLimit) == activity.pageCount) {

            // finished is set true only for the duration of loadDesigns and reset right after, so
            // it blocks re-entry only while that call runs.
            if ((activity.finished == false) && (activity.loading == true)) {

                activity.finished = true;
                activity.loadDesigns();

                activity.finished = false;
            }
        }
    }
}
