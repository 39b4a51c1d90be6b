/*
 * On each downward scroll, copies the visible child count, total item count and first visible
 * position into the activity's fields. It calls fetchUbsStores when the last item is reached, no
 * fetch is in progress, and hasStores is false.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// RecyclerView.OnScrollListener; onScrolled tracks scroll position for pagination
public class ScheduleUbsStoreVrScrollListener extends RecyclerView.OnScrollListener {

    public final ScheduleUbsStoreVrActivity scheduleUbsStoreVrActivity;
    public final LinearLayoutManager layoutManager;

    public ScheduleUbsStoreVrScrollListener(ScheduleUbsStoreVrActivity activity, LinearLayoutManager layoutManager) {
        this.scheduleUbsStoreVrActivity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward or zero-distance scrolls never refresh the counts or start a fetch.
        if (dy > 0) {
            this.scheduleUbsStoreVrActivity.visibleItemCount = recyclerView.getChildCount();
            this.scheduleUbsStoreVrActivity.totalItemCount = this.layoutManager.getItemCount();
            this.scheduleUbsStoreVrActivity.pastVisibleItems = this.layoutManager.findFirstVisibleItemPosition();
            // The test uses exact equality. For example, first visible 15 plus 5 children against
            // 20 items fetches, but against 21 items it does not.
            if (this.scheduleUbsStoreVrActivity.pastVisibleItems + this.scheduleUbsStoreVrActivity.visibleItemCount == this.scheduleUbsStoreVrActivity.totalItemCount
                    && !this.scheduleUbsStoreVrActivity.isFetchingStores
                    && !this.scheduleUbsStoreVrActivity.hasStores) {
                // Each further scroll event at the bottom calls this again unless isFetchingStores
                // or hasStores is set by then.
                this.scheduleUbsStoreVrActivity.fetchUbsStores();
            }
        }
    }
}
