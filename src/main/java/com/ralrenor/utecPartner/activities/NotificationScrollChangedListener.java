package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Both notification lists scroll inside the outer scroll view, so the next page is requested when
 * that view reaches its bottom, unless a page is loading or the last one has arrived.
 */
public final class NotificationScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NotificationUIActivity activity;

    public NotificationScrollChangedListener(NotificationUIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        View content = activity.scrollView.getChildAt(activity.scrollView.getChildCount() - 1);
        if (content != null && content.getBottom() - (activity.scrollView.getHeight() + activity.scrollView.getScrollY()) <= 0
                && !activity.loading && !activity.reachedEnd) {
            activity.loadNotifications();
        }
    }
}
