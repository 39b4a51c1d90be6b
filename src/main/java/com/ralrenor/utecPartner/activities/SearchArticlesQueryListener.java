/*
 * Drives the search box of SearchArticlesActivity. While the user types, non-empty text switches
 * the title to suggestions and schedules a suggestion fetch, and clearing the text returns to the
 * recent-searches layout. Submitting non-empty text clears old suggestions and articles and starts
 * a fresh article search through the activity's article helper. Both callbacks return false, so
 * the SearchView still performs its default handling.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.Suggest;

import java.util.List;

public class SearchArticlesQueryListener implements SearchView.OnQueryTextListener {
    private final SearchArticlesActivity activity;

    public SearchArticlesQueryListener(SearchArticlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (!TextUtils.isEmpty(newText)) {
            activity.titleText.setText(activity.getString(R.string.ri_suggested));
            // Debounce suggestion lookups while the user is typing
            activity. handler.removeCallbacksAndMessages(null);

              // Each keystroke posts a fetch 500 ms ahead after dropping earlier pending ones, so
              // quickly typing "tile" fetches only for "tile". The null token also drops anything
              // else queued on this handler.
              activity. handler.postDelayed(() -> activity.fetchSuggestions(newText),
                        500L);
        } else {
            // Empty text hides the results list and brings back the recent-searches content.
            activity.titleText.setText(activity.getString(R.string.recent_searches_c));
            activity.recyclerView.setVisibility(View.GONE);
            activity.contentRelative.setVisibility(View.VISIBLE);

        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        if (newText.length() > 0) {
            // The shared suggestion list is emptied before a submitted search so stale entries do
            // not show with the new results.
            if(activity.suggestions.size() > 0) {
                List<Suggest> suggestions = activity.suggestions;
                if (suggestions != null) {
                    suggestions.clear();
                }
            }

            activity.titleText.setText(activity.getString(R.string.ri_suggested));
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.contentRelative.setVisibility(View.GONE);
            // Clearing the helper's article list first keeps results of the previous query from
            // mixing with the new ones.
            activity.articleHelper.articles.clear();
            activity.articleHelper
                    .searchArticles(newText, activity.dataFetchListener, true);
        } else {
            // Submitting empty text still shows the results list and hides recent searches, unlike
            // clearing the text while typing.
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.contentRelative.setVisibility(View.GONE);
            activity.titleText.setText(activity.getString(R.string.recent_searches_c));
        }
        return false;
    }
}
