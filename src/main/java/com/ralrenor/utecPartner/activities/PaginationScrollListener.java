/*
 * Loads the next page of plans in DesignGalleryIntroActivity when a downward scroll brings the end
 * of the loaded items into view. The activity's loading flag keeps a second request from starting
 * while one runs.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final DesignGalleryIntroActivity activity;

    public PaginationScrollListener(final DesignGalleryIntroActivity activity, final LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        if (dy > 0) {
            this.activity.lastPosition = layoutManager.getChildCount();
            this.activity.lastLoaded = layoutManager.getItemCount();
            // lastPosition holds the visible child count, lastLoaded the item count, and
            // totalCount the first visible position. For example, 5 visible items from position 15
            // of 20 give 5 + 15 >= 20, so loading starts.
            this.activity.totalCount = layoutManager.findFirstVisibleItemPosition();
            if (!this.activity.loading && this.activity.lastPosition + this.activity.totalCount >= this.activity.lastLoaded) {
                this.activity.loading = true;
                ++this.activity.currentPage;
                this.activity.loadPlans();
            }
        }
    }
}
