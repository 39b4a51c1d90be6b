/*
 * Handles a tap on a recent-search row by replaying that search in ExpertSearchActivity. The
 * tapped entry is read from the helper's history list at the clicked position. Its category checks
 * one of three toggles, and the suggestion panel is hidden so the results scroll view shows. The
 * query is then resubmitted and followed by applySelectionFilter(0). An entry can carry a type and
 * value pair or a payload and term pair, and each pair is handled by its own block.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SearchHistory;

import java.util.List;

public final class ExpertSearchHistoryClickListener implements RecyclerViewClickListener {
    public final ExpertSearchActivity activity;

    public ExpertSearchHistoryClickListener(ExpertSearchActivity expertSearchActivity) {
        this.activity = expertSearchActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        List<SearchHistory> searchHistoryResult = activity.expertSearchHelper.getSearchHistoryResult();
        // Only entries with both value and type set take this path. The type is matched without
        // regard to case, and a type other than the three known categories leaves every toggle as
        // it was.
        if (searchHistoryResult.get(position).getValue() != null && searchHistoryResult.get(position).getType() != null) {
            String type = searchHistoryResult.get(position).getType();
            String value = searchHistoryResult.get(position).getValue();
            if (type.equalsIgnoreCase("architect")) {
                activity.architectToggle.setChecked(true);
            } else if (type.equalsIgnoreCase("engineer")) {
                activity.engineerToggle.setChecked(true);
            } else if (type.equalsIgnoreCase("contractor")) {
                activity.contractorToggle.setChecked(true);
            }
            activity.recentSuggestLayout.setVisibility(View.INVISIBLE);
            activity.scrollView.setVisibility(View.VISIBLE);
            // The true argument submits the query, and applySelectionFilter(0) is also called
            // directly.
            activity.searchView.setQuery(value, true);
            activity.applySelectionFilter(0);
        }
        // In the second entry shape, payload plays the role of the category and term the role of
        // the query, with the same toggle, visibility and submit steps.
        if (searchHistoryResult.get(position).getTerm() != null && searchHistoryResult.get(position).getPayload() != null) {
            String term = searchHistoryResult.get(position).getTerm();
            String payload = searchHistoryResult.get(position).getPayload();
            if (payload.equalsIgnoreCase("architect")) {
                activity.architectToggle.setChecked(true);
            } else if (payload.equalsIgnoreCase("engineer")) {
                activity.engineerToggle.setChecked(true);
            } else if (payload.equalsIgnoreCase("contractor")) {
                activity.contractorToggle.setChecked(true);
            }
            activity.recentSuggestLayout.setVisibility(View.INVISIBLE);
            activity.scrollView.setVisibility(View.VISIBLE);
            activity.searchView.setQuery(term, true);
            activity.applySelectionFilter(0);
        }
    }
}
