/*
 * Infinite-scroll trigger for the notifications list. On each downward scroll it stores the
 * visible, total and first-visible counts on the activity. It calls loadNotifications once the end
 * of the list is on screen.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;

public class NotificationScrollListener extends RecyclerView.OnScrollListener
{

    public final NotificationUIActivity activity;
    public final LinearLayoutManager layoutManager;

    public NotificationScrollListener(NotificationUIActivity notificationuiactivity, LinearLayoutManager linearlayoutmanager)
    {
        activity = notificationuiactivity;
        layoutManager = linearlayoutmanager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerview, int dx, int dy)
    {
        super.onScrolled(recyclerview, dx, dy);
        // Upward scrolls, and layout passes with a dy of 0, never trigger a load.
        if(dy > 0)
        {
            activity.recentVisibleItemCount = layoutManager.getChildCount();
            activity.recentTotalItemCount = layoutManager.getItemCount();
            activity.recentFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // Example: first visible 15 plus 5 visible reaches a total of 20, so a load starts if
            // none is running, the end has not been reached and the network is available.
            if(activity.recentFirstVisibleItemPosition + activity.recentVisibleItemCount >= activity.recentTotalItemCount && !activity.loading && !activity.reachedEnd && NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true))
            {
                // Set before the call so that scroll events during the load are ignored; this
                // listener never clears it.
                activity.loading = true;
                activity.loadNotifications();
            }
        }
    }
}
