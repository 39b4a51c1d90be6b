/*
 * Scroll listener that loads the next page of transaction history when the user scrolls down to
 * the end of the loaded list.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.RecyclerView;

public class UtecCornerBpdScrollListener extends RecyclerView.OnScrollListener {
    public final UtecCornerBPDTransactionHistoryActivity activity;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls are checked; an upward or zero dy does nothing.
        if (dy > 0) {
            activity.totalCount = recyclerView.getChildCount();
            activity.requestCount2 = activity.linearLayoutManager.getItemCount();
            activity.pageNumber = activity.linearLayoutManager.findFirstVisibleItemPosition();
            // Fires when the first visible position plus the visible child count equals the item
            // count, no load is running, the list has not ended, and requestCount is still above
            // the loaded count. Example: with the first visible item at 15, 5 children and 20
            // items, a load starts only if requestCount exceeds 20.
            if ((activity.pageNumber + activity.totalCount) == activity.requestCount2 && !activity.isLoading && !activity.isEnded && activity.requestCount > activity.requestCount2) {
                activity.loadTransactionHistory();
            }
        }
    }

    public UtecCornerBpdScrollListener(UtecCornerBPDTransactionHistoryActivity utecCornerBPDTransactionHistoryActivity) {
        this.activity = utecCornerBPDTransactionHistoryActivity;
    }
}
