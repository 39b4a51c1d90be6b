/*
 * Shows the video assist search history from a history reply. On success with a non-null result,
 * it copies the entries with Converters.copySearchHistory. It then replaces the activity's
 * searchHistory contents and refreshes the adapter. An empty copy also shows errorText, while the
 * content layout stays visible. A failure status or a null result leaves the screen unchanged.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SearchHistory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetSearchHistoryResponse;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class VideoAssistSearchHistoryListener implements NetworkManagerListener {

    public final VideoAssistSearchActivity activity;

    public VideoAssistSearchHistoryListener(final VideoAssistSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        if ("success".equals(response.getStatus())) {
            GetSearchHistoryResponse historyResponse = (GetSearchHistoryResponse) response;
            if (historyResponse.getResult() != null) {
                final List<SearchHistory> history = Converters.copySearchHistory(historyResponse.getResult());
                // The cast assumes copySearchHistory returns an ArrayList; any other List type
                // throws ClassCastException.
                if (((ArrayList<SearchHistory>) history).size() > 0) {
                    activity.contentLayout.setVisibility(View.VISIBLE);
                    activity.errorText.setVisibility(View.GONE);

                    // Clearing before addAll replaces the old entries instead of appending to
                    // them.
                    activity.searchHistory.clear();
                    activity.searchHistory.addAll(history);
                    activity.adapter.notifyDataSetChanged();
                } else {
                    activity.searchHistory.clear();
                    activity.adapter.notifyDataSetChanged();

                    activity.contentLayout.setVisibility(View.VISIBLE);
                    activity.errorText.setVisibility(View.VISIBLE);
                }
            }
        }


    }

}
