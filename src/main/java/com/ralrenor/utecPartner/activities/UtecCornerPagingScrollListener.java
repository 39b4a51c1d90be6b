package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

public class UtecCornerPagingScrollListener extends RecyclerView.OnScrollListener {

    public final UtecCornerBPDPointsActivity activity;

    public UtecCornerPagingScrollListener(final UtecCornerBPDPointsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Only downward scrolls can request the next page.
        if (dy > 0) {
            activity.visibleItemCount = recyclerView.getChildCount();
            activity.totalItemCount = activity.layoutManager.getItemCount();
            activity.firstVisibleItemPosition = activity.layoutManager.findFirstVisibleItemPosition();

            final int currentPostAndVisibleItem = activity.firstVisibleItemPosition + activity.visibleItemCount;
            final int totalPostAndVisibleOnLoading = activity.totalItemCount;
            final boolean paginationCondition = activity.totalCount > totalPostAndVisibleOnLoading;
            final boolean scrollEquals = activity.isLoading || activity.isLastPage;

            // Loads the next page when the last loaded item is visible, no load is running, it
            // isn't the last page and fewer than totalCount are loaded. For example, first 12
            // plus 8 visible equals 20 of 20 loaded, with 50 total.
            if (currentPostAndVisibleItem == totalPostAndVisibleOnLoading && !scrollEquals && paginationCondition) {
                SharedPreferencesHelper sharedPreference =
                        SharedPreferencesHelper.getOrCreateInstance(activity.context);
                sharedPreference.getMobileNumber();
                activity.fetchNextPage();
            }
        }
    }
}
