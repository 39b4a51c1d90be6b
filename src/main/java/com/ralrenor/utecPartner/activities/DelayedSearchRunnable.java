/*
 * Runs a video search for the query captured at construction once this task runs, but only if the
 * activity's search box still holds text at that moment.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

public final class DelayedSearchRunnable implements Runnable {
    public final VideoAssistSearchActivity activity;
    public final String query;

    public DelayedSearchRunnable(VideoAssistSearchActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void run() {
        String query = activity.searchView.getQuery().toString();
        // If the search box has been cleared, we do nothing
        if (TextUtils.isEmpty(query)) {
            return;
        } else {
            // The search uses the query stored when this task was built, not the text just read
            // from the box; that text only decides whether to search.
            activity.searchVideos(activity.recentSearches, this.query);
        }
    }
}
