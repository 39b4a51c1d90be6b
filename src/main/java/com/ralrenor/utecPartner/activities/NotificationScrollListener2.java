/*
 * Pages the notification list as the user scrolls down. Each downward scroll records the visible
 * count, total count and first visible position in the activity. When the last item is on screen,
 * no request is pending and the end has not been reached, it marks a request in flight and calls
 * loadNotifications, but only if the network is available.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;

public class NotificationScrollListener2 extends RecyclerView.OnScrollListener {
    public NotificationScrollListener2(final NotificationUIActivity notificationUIActivity, final LinearLayoutManager linearLayoutManager) {
        activity = notificationUIActivity;
        layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Upward or sideways scrolls have dy of zero or less and skip the paging check.
        if (dy > 0) //check for scroll down
        {
            activity.earlierVisibleItemCount = layoutManager.getChildCount();
            activity.earlierTotalItemCount = layoutManager.getItemCount();
            activity.earlierFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Example: first visible 15 plus 5 visible is 20, which is at least the total of 20,
            // so the next page is requested.
            if ((activity.earlierFirstVisibleItemPosition + activity.earlierVisibleItemCount >= activity.earlierTotalItemCount) && !activity.requestInFlight && (!activity.reachedEnd)) {

                if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
                    // The flag is set before loading so further scroll events cannot start a
                    // second request while this one is pending.
                    activity.requestInFlight = true;
                    activity.loadNotifications();
                }
            }
        }
    }

    public final LinearLayoutManager layoutManager;
    public final NotificationUIActivity activity;
}
