/*
 * Scroll listener for AllStyleActivity that asks for the next page of styles once the shown items
 * reach the end of the loaded list. It records the child count, item count and first visible
 * position on the activity. It then sets unusedFlagValue, raises page, and posts a
 * StyleRefreshTask half a second later.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final AllStyleActivity activity;

    public LoadMoreScrollListener(final AllStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {


        super.onScrolled(recyclerView, dx, dy);
        this.activity.unusedCounter = recyclerView.getChildCount();
        this.activity.unusedIndex = this.activity.layoutManager.getItemCount();
        // findFirstVisibleItemPositions gives one position per span, and only the first span is
        // used. If none come back, selectedIndex keeps its previous value.
        final int[] visibleItemPositions = this.activity.layoutManager.findFirstVisibleItemPositions(null);
        if (visibleItemPositions != null && visibleItemPositions.length > 0) {
            this.activity.selectedIndex = visibleItemPositions[0];
        }
        // For example, top 40 plus 12 children is at least 52 items, so the next page is
        // requested; unusedFlagValue blocks repeats until it is reset.
        if (this.activity.selectedIndex + this.activity.unusedCounter >= this.activity.unusedIndex && !this.activity.unusedFlagValue) {
            this.activity.unusedFlagValue = true;
            ++this.activity.page;


            new Handler().postDelayed(new StyleRefreshTask(this), 500L);
        }
    }
}
