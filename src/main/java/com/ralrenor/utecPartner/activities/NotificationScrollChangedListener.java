package com.ralrenor.utecPartner.activities;

import android.view.ViewTreeObserver;

import com.android.tools.r8.AppHelpers;

/**
 * Calls loadNotifications whenever AppHelpers.computeScrollOffset on the scroll view returns 0; it fires on every scroll
 * change while that holds.
 */
public final class NotificationScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NotificationUIActivity activity;
@Override
public final void onScrollChanged() {
    final int childBottom = AppHelpers.getChildBottom(activity.scrollView, -1);
    final int height = activity.scrollView.getHeight();
    if (AppHelpers.computeScrollOffset(activity.scrollView, height, childBottom) == 0) {
        activity.loadNotifications();
    }
}

public NotificationScrollChangedListener(final NotificationUIActivity activity) {
    this.activity = activity;
}
}
