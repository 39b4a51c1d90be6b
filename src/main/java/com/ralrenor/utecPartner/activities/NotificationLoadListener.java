/*
 * Handles one page of notifications. Recent and earlier items are appended to their lists and
 * adapters, and each section's header and list are revealed the first time it receives items.
 * Whenever the reply has a result, offset grows by pageSize and reachedEnd is set to whether the
 * page was empty; the first page also calls postLatestNotificationStatus. On every path the loader
 * is dismissed and the loading and requestInFlight flags are cleared.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects.NotificationResponse;

import java.util.Objects;

public final class NotificationLoadListener implements NetworkManagerListener {
    public final NotificationUIActivity activity;

    public NotificationLoadListener(NotificationUIActivity notificationUIActivity) {
        activity = notificationUIActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Number of sections, 0 to 2, that received items in this page.
        int filledSectionCount = 0;
        boolean reachedEnd = true;
        Objects.requireNonNull(activity);
        try {
            if ("success".equals(response.getStatus())) {
                NotificationResponse notificationResponse = (NotificationResponse) response;
                if (notificationResponse.getResult() != null) {
                    // A null section, a null list or an empty list all count as no recent data.
                    if (!(notificationResponse.getResult().getRecent() == null || notificationResponse.getResult().getRecent().getNotification() == null || notificationResponse.getResult().getRecent().getNotification().size() <= 0)) {
                        // A section is revealed the first
                        // time it gets data.
                        if (activity.recentText.getVisibility() == View.GONE && activity.recentRecyclerView.getVisibility() == View.GONE) {
                            activity.recentText.setVisibility(View.VISIBLE);
                            activity.recentRecyclerView.setVisibility(View.VISIBLE);
                        }
                        activity.recentNotifications.addAll(notificationResponse.getResult().getRecent().getNotification());
                        activity.recentAdapter.notifyDataSetChanged();
                        filledSectionCount = 1;
                    }
                    if (!(notificationResponse.getResult().getEarlier() == null || notificationResponse.getResult().getEarlier().getNotification() == null || notificationResponse.getResult().getEarlier().getNotification().size() <= 0)) {
                        if (activity.earlierText.getVisibility() == View.GONE && activity.earlierRecyclerView.getVisibility() == View.GONE) {
                            activity.earlierText.setVisibility(View.VISIBLE);
                            activity.earlierRecyclerView.setVisibility(View.VISIBLE);
                        }
                        activity.earlierNotifications.addAll(notificationResponse.getResult().getEarlier().getNotification());
                        activity.earlierAdapter.notifyDataSetChanged();
                        // This is an increment rather than a set, so a page with both sections
                        // gives 2.
                        filledSectionCount++;
                    }
                    if (filledSectionCount != 0) {
                        reachedEnd = false;
                    }
                    // Example: a page with no recent and no earlier items leaves reachedEnd true,
                    // which marks the end of paging.
                    activity.reachedEnd = reachedEnd;
                    // The empty layout appears only when the very first page is empty; later empty
                    // pages keep the items already shown.
                    if (filledSectionCount == 0 && activity.offset == 0) {
                        activity.emptyLayout.setVisibility(View.VISIBLE);
                    }
                    // This is checked before offset grows, so it runs only for the first page.
                    if (activity.offset == 0) {
                        activity.postLatestNotificationStatus();
                    }
                    activity.offset += activity.pageSize.intValue();
                } else {
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                activity.emptyLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast, is handled like an empty result.
            activity.emptyLayout.setVisibility(View.VISIBLE);
        }
        // These steps come after the try/catch, so the loader and flags are reset after success,
        // failure and exceptions alike.
        activity.loaderView.dismissUtecLoader(activity);
        activity.loading = false;
        activity.requestInFlight = false;
    }
}
