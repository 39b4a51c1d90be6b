package com.ralrenor.utecPartner.activities;

import android.view.View;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects.NotificationResponse;

import java.util.Objects;

/**
 * Handles one page of notifications and keeps the paging state (offset, reachedEnd, loading flags)
 * in step.
 */
public final class NotificationLoadListener implements NetworkManagerListener {
    public final NotificationUIActivity activity;

    public NotificationLoadListener(NotificationUIActivity notificationUIActivity) {
        activity = notificationUIActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Counts how many of the two sections, recent and earlier, received items, from 0 to 2.
        int filledSectionCount = 0;
        boolean reachedEnd = true;
        NotificationUIActivity notificationUIActivity = activity;
        Objects.requireNonNull(notificationUIActivity);
        try {
            if ("success".equals(response.getStatus())) {
                NotificationResponse notificationResponse = (NotificationResponse) response;
                if (notificationResponse.getResult() != null) {
                    if (!(notificationResponse.getResult().getRecent() == null || notificationResponse.getResult().getRecent().getNotification() == null || notificationResponse.getResult().getRecent().getNotification().size() <= 0)) {
                        // A section is revealed the first
                        // time it gets data.
                        if (notificationUIActivity.recentText.getVisibility() == View.GONE && notificationUIActivity.recentRecyclerView.getVisibility() == View.GONE) {
                            notificationUIActivity.recentText.setVisibility(View.VISIBLE);
                            notificationUIActivity.recentRecyclerView.setVisibility(View.VISIBLE);
                        }
                        notificationUIActivity.recentNotifications.addAll(notificationResponse.getResult().getRecent().getNotification());
                        notificationUIActivity.recentAdapter.notifyDataSetChanged();
                        filledSectionCount = 1;
                    }
                    if (!(notificationResponse.getResult().getEarlier() == null || notificationResponse.getResult().getEarlier().getNotification() == null || notificationResponse.getResult().getEarlier().getNotification().size() <= 0)) {
                        if (notificationUIActivity.earlierText.getVisibility() == View.GONE && notificationUIActivity.earlierRecyclerView.getVisibility() == View.GONE) {
                            notificationUIActivity.earlierText.setVisibility(View.VISIBLE);
                            notificationUIActivity.earlierRecyclerView.setVisibility(View.VISIBLE);
                        }
                        notificationUIActivity.earlierNotifications.addAll(notificationResponse.getResult().getEarlier().getNotification());
                        notificationUIActivity.earlierAdapter.notifyDataSetChanged();
                        filledSectionCount++;
                    }
                    // reachedEnd becomes true only when neither section got anything, which stops
                    // further paging.
                    if (filledSectionCount != 0) {
                        reachedEnd = false;
                    }
                    notificationUIActivity.reachedEnd = reachedEnd;
                    // The empty layout is shown only when the very first page is empty; an empty
                    // later page leaves earlier items visible.
                    if (filledSectionCount == 0 && notificationUIActivity.offset == 0) {
                        notificationUIActivity.emptyLayout.setVisibility(View.VISIBLE);
                    }
                    if (notificationUIActivity.offset == 0) {
                        notificationUIActivity.postLatestNotificationStatus();
                    }
                    // The offset moves on by pageSize whether or not items came back, for example
                    // 0, 10, 20 with a page size of 10.
                    notificationUIActivity.offset += notificationUIActivity.pageSize.intValue();
                } else {
                    notificationUIActivity.emptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                notificationUIActivity.emptyLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // A failed cast or a null inside the result ends up here and shows the empty layout.
            notificationUIActivity.emptyLayout.setVisibility(View.VISIBLE);
        }
        // These run on every path, including the exception path, so the loader always closes and
        // the next page can be requested.
        notificationUIActivity.loaderView.dismissUtecLoader(notificationUIActivity);
        notificationUIActivity.loading = false;
        notificationUIActivity.requestInFlight = false;
    }
}
