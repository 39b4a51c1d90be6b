package com.ralrenor.utecPartner.activities;

import android.view.ViewTreeObserver;

import com.android.tools.r8.a;

/**
 * Calls loadNotifications whenever a.c on the scroll view returns 0; it fires on every scroll
 * change while that holds.
 */
public final class BottomReachedScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NotificationUIActivity activity;
@Override
public final void onScrollChanged() {
    final int childBottom = a.n7(activity.scrollView, -1);
    final int height = activity.scrollView.getHeight();
    if (a.c(activity.scrollView, height, childBottom) == 0) {
        activity.loadNotifications();
    }
}

public BottomReachedScrollListener(final NotificationUIActivity activity) {
    this.activity = activity;
}
}
