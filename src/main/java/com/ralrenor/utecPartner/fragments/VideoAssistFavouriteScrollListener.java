package com.ralrenor.utecPartner.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages the favourite videos: a downward scroll that shows the last item asks for the next page,
 * unless the last page came back empty (the fragment's loading flag).
 */
public final class VideoAssistFavouriteScrollListener extends RecyclerView.OnScrollListener {
    public final VideoAssistFavouriteVideoFragment fragment;
    public final LinearLayoutManager layoutManager;

    public VideoAssistFavouriteScrollListener(VideoAssistFavouriteVideoFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.visibleCount = layoutManager.getChildCount();
        if (dy > 0 && !fragment.loading
                && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            fragment.loading = true;
            fragment.fetchFavourites();
        }
    }
}
