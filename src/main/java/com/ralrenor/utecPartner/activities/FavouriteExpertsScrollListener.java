/*
 * Starts the next page load of favourite experts as the list scrolls. Each scroll refreshes the
 * activity's paging fields from the RecyclerView and its layout manager, then calls
 * buildExpertList when the last item is in view.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.RecyclerView;

public class FavouriteExpertsScrollListener extends RecyclerView.OnScrollListener {
    public final FavouriteExpertsActivity activity;

    public FavouriteExpertsScrollListener(final FavouriteExpertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //Logic to identify last item. If last item is reached Load more data else just Ignore
        activity.pageLimit = recyclerView.getChildCount();
        activity.pageCount = activity.layoutManager.getItemCount();
        activity.pageOffset = activity.layoutManager.findFirstVisibleItemPosition();
        // Example: 20 items, first visible position 14 and 6 attached children give 14 + 6 = 20,
        // so a load starts if loading is true and finished is false.
        if (activity.pageOffset + activity.pageLimit == activity.pageCount && !activity.finished && activity.loading) {
            // finished stays true only while buildExpertList runs, so a scroll callback raised
            // inside that call skips this block.
            activity.finished = true;
            activity.buildExpertList();
            activity.finished = false;
        }
    }
}
