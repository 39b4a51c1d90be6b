/*
 * Asks for the next page of customer data when a downward scroll reaches the last row. Each
 * downward scroll refreshes the activity's visible, total and first-visible counts, which the load
 * condition then reads.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.RecyclerView;

public class CustomerModuleScrollListener extends RecyclerView.OnScrollListener {

    public final CustomerModuleActivity activity;

    public CustomerModuleScrollListener(CustomerModuleActivity customerModuleActivity) {
        this.activity = customerModuleActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward or zero-distance scrolls are ignored, so scrolling back up never starts a load.
        if (dy > 0) {
            this.activity.visibleItemCount = recyclerView.getChildCount();
            this.activity.totalItemCount = this.activity.layoutManager.getItemCount();
            this.activity.pastVisibleItems = this.activity.layoutManager.findFirstVisibleItemPosition();
            // For example, with pageSize 10, first visible 15, 5 visible children and total 20,
            // this passes (15+5=20, 20%10=0); a total of 25 fails the page check.
            if (this.activity.pastVisibleItems + this.activity.visibleItemCount == this.activity.totalItemCount
                    && !this.activity.isLoading && !this.activity.hasMore
                    && (this.activity.totalItemCount % this.activity.pageSize) == 0) {
                this.activity.loadCustomerInfo();
            }
        }
    }
}
