package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page of removed customers once the last row shows, unless a page is loading
 * or the last page has come.
 */
public class RemovedCustomersScrollListener extends RecyclerView.OnScrollListener {
    public final RemovedCustomersActivity activity;
    public final LinearLayoutManager layoutManager;

    public RemovedCustomersScrollListener(RemovedCustomersActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0 && !activity.isLoading && !activity.isLastPage
                && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            activity.loadCustomers();
        }
    }
}
