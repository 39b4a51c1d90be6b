package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;

// Scroll listener that:
// - Detects if the scroll position is at the end
// of the data set and fetches more data as the
// user scrolls
public class SearchExpertScrollListener extends RecyclerView.OnScrollListener
{
    public final LinearLayoutManager layoutManager;
    public final SearchExpertActivity activity;

    public SearchExpertScrollListener(final SearchExpertActivity _activity, final LinearLayoutManager _layoutManager)
    {
        this.activity = _activity;
        this.layoutManager = _layoutManager;
    }

    /**
     * Trigger the load of more data when the current item being shown
     * is the last one in the array
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);
        // Check for scroll down for load more
        if (dy > 0)
        {
            // pageCount gets the laid-out child count and visibleCount the total item count.
            // Example: first visible 40 plus 10 children against 50 items triggers a load.
            // isLoading blocks a second request until it is cleared.
            activity.pageCount = layoutManager.getChildCount();
            activity.visibleCount = layoutManager.getItemCount();
            activity.currentPage = layoutManager.findFirstVisibleItemPosition();

            // Check if the end is reached and not currently loading
            if ((activity.currentPage + activity.pageCount) >= activity.visibleCount && !activity.isLoading)
            {
                // 1. Check for Network availability
                if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true))
                {
                    // 1. Set Loading flag
                    activity.isLoading = true;

                    // 2. Network Available, fetch the next experts
                    activity.expertHelper.searchExperts(activity.queryTerm, activity.dataFetchListener, false);
                } else
                {
                    // isLoading stays false, so each further downward scroll at the end retries
                    // and shows the toast again.
                    AndroidDesignHelper.showToast(activity.getApplicationContext(), "No internet connection!", 3);
                }
            }
        }
    }
}
