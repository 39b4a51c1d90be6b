package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging of FavouriteExpertTypeActivity: when the last row comes into view, the next page of
 * favourite experts is loaded, unless the last page came back empty or a load is running.
 */
public final class FavouriteExpertTypeScrollListener extends RecyclerView.OnScrollListener {
    public final FavouriteExpertTypeActivity activity;

    public FavouriteExpertTypeScrollListener(FavouriteExpertTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.pageLimit = recyclerView.getChildCount();
        activity.pageCount = activity.layoutManager.getItemCount();
        activity.pageOffset = activity.layoutManager.findFirstVisibleItemPosition();
        if (activity.pageOffset + activity.pageLimit == activity.pageCount && !activity.finished && !activity.loading) {
            activity.finished = true;
            activity.loadExpertTypes();
            activity.finished = false;
        }
    }
}
