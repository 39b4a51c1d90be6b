package com.ralrenor.utecPartner.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging for the learn dashboard list: once the last item is visible after a downward scroll, it
 * asks for the page that starts after the items already loaded, once per list size.
 */
public abstract class LearnScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public int requestedCount = 0;

    public LearnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = layoutManager.getItemCount();
        if (dy > 0 && totalItemCount > requestedCount
                && layoutManager.findLastVisibleItemPosition() >= totalItemCount - 1) {
            requestedCount = totalItemCount;
            loadMoreItems(totalItemCount);
        }
    }

    public abstract void loadMoreItems(int newStartIndex);
}
