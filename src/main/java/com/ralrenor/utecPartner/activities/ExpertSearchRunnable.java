/*
 * Deferred search on the expert search screen. It reruns the current query for every checked
 * category toggle and tab, then refreshes either the recent suggestions or the filtered results.
 * Several branches can fire in one run, so the same category can be searched more than once.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

public final class ExpertSearchRunnable implements Runnable {

    public final ExpertSearchActivity activity;

    public ExpertSearchRunnable(ExpertSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.architectToggle.isChecked()) {
            activity.searchArchitects(activity.searchView.getQuery().toString());
        }
        if (activity.engineerToggle.isChecked()) {
            activity.searchEngineers(activity.searchView.getQuery().toString());
        }
        if (activity.contractorToggle.isChecked()) {
            activity.searchContractors(activity.searchView.getQuery().toString());
        }
        if (activity.expertTab1.isChecked()) {
            // Tab tags choose the category: tab one with tag "1" searches architects, otherwise
            // engineers; tab two with tag "2" searches engineers, otherwise contractors.
            if (activity.expertTab1.getTag().equals("1")) {
                activity.searchArchitects(activity.searchView.getQuery().toString());
            } else {
                activity.searchEngineers(activity.searchView.getQuery().toString());
            }
        }
        if (activity.expertTab2.isChecked()) {
            if (activity.expertTab2.getTag().equals("2")) {
                activity.searchEngineers(activity.searchView.getQuery().toString());
            } else {
                activity.searchContractors(activity.searchView.getQuery().toString());
            }
        }
        if (activity.recentSuggestLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(activity.searchView.getQuery())) {
                activity.loadRecentSearches();
            } else {
                String searchText = activity.searchView.getQuery().toString();
                // All pending callbacks are dropped first, so only the newest typed query runs,
                // 500 ms later.
                activity.handler.removeCallbacksAndMessages(null);
                activity.handler.postDelayed(new SearchQueryRunnable3(activity, searchText), 500);
            }
        } else if (activity.scrollView.getVisibility() == View.VISIBLE) {
            activity.applySelectionFilter(1);
        }
    }
}
