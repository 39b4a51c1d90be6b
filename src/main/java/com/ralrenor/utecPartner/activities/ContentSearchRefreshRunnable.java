/*
 * Runs the search again for the current query in each content type whose toggle is checked
 * (designs, articles and videos). It then refreshes whichever panel is showing: the
 * recent-suggestion panel or the vertical results list.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

public final class ContentSearchRefreshRunnable implements Runnable {

    public final ContentSearchActivity activity;

    public ContentSearchRefreshRunnable(ContentSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.designToggle.isChecked()) {
            activity.searchDesigns(activity.searchView.getQuery().toString());
        }
        if (activity.articlesToggle.isChecked()) {
            activity.searchArticles(activity.searchView.getQuery().toString());
        }
        if (activity.videoToggle.isChecked()) {
            activity.searchVideos(activity.searchView.getQuery().toString());
        }

        // While the suggestion panel is visible, an empty query loads the default results and any
        // other query schedules a new suggestion search.
        if (activity.recentSuggestLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(activity.searchView.getQuery())) {
                activity.loadDefaultResults();
            } else {
                String query = activity.searchView.getQuery().toString();
                // Clearing every pending callback on the handler first means only the newest
                // query's search runs, 500 ms after the latest refresh.
                activity.handler.removeCallbacksAndMessages(null);
                activity.handler.postDelayed(new SearchQueryRunnable2(activity, query), 500);
            }
        } else if (activity.scrollViewVertical.getVisibility() == View.VISIBLE) {
            // Only reached when the suggestion panel is not visible.
            activity.updateSectionVisibility(1);
        }
    }
}
