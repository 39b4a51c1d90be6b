/*
 * Loads more materials as the search list scrolls. After each scroll it records the visible-window
 * figures on the activity. When the end of the list is in view and no load is running, it requests
 * more results for the initial query.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SearchMaterialScrollListener extends RecyclerView.OnScrollListener {
    public final SearchMaterialActivity activity;
    public final LinearLayoutManager layoutManager;

    public SearchMaterialScrollListener(final SearchMaterialActivity activity, final LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.activity.secondCounter = this.layoutManager.getChildCount();
        this.activity.thirdCounter = this.layoutManager.getItemCount();
        this.activity.firstCounter = this.layoutManager.findFirstVisibleItemPosition();
        // The end is reached when the first visible position plus the visible child count reaches
        // the item count. Example: 15 + 5 >= 20 starts a fetch. On an empty list the first
        // position is -1, so -1 + 0 >= 0 is false and nothing loads.
        if (this.activity.firstCounter + this.activity.secondCounter >= this.activity.thirdCounter) {
            if (!this.activity.loading) {
                // loading is set before the request so later scroll events do not start duplicate
                // fetches. This listener never clears it.
                this.activity.loading = true;
                this.activity.materialHelper.searchMaterials(this.activity.initialQuery, this.activity.fetchListener, false);
            }
        }
    }
}
