/*
 * Consumes one page of learn-dashboard cards and appends them to the dashboard's learnItems,
 * filtered by the dashboard's openFlow. Each kept card is copied into a new LearnTopic with its
 * type and metadata, and with the selected tags as topic name except in the article flow. After a
 * non-empty page the start index moves on by 10 and the adapter is refreshed; if nothing has been
 * kept yet, the next page is requested at once. A null result or a null card list shows the error
 * view.
 */
package com.ralrenor.utecPartner.fragments;

import android.text.TextUtils;

import android.view.View;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.responseObjects.LearnResponse;
import com.ralrenor.utecPartner.utils.JsonUtils;

import java.util.List;
import java.util.Objects;

public final class LearnDashboardResponseListener2 implements NetworkManagerListener {
    public final LearnDashboardFragment dashboard;

    public LearnDashboardResponseListener2(LearnDashboardFragment learnDashboardFragment) {
        this.dashboard = learnDashboardFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(dashboard);
        String logMessage = "Response " + restResponse;
        List<String> selectedTags = dashboard.getSelectedTags();
        // Cleared before the status check, so a failed or non-success reply still allows the next
        // load; a non-success status does nothing else.
        dashboard.loadingInProgress = false;
        if ("success".equals(restResponse.getStatus())) {
            LearnResponse learnResponse = (LearnResponse) restResponse;
            if (learnResponse.getResult() != null) {
                if (learnResponse.getResult().getCardDetails() != null) {
                    JsonUtils.toJson(restResponse);
                    if (learnResponse.getResult().getCardDetails().size() > 0) {
                        for (LearnTopic learnTopic : learnResponse.getResult().getCardDetails()) {
                            // The article flow keeps only article cards, an empty or unrecognised
                            // openFlow keeps every card, and the video flow keeps only video
                            // cards.
                            if (!TextUtils.isEmpty(dashboard.openFlow) && dashboard.openFlow.equals("article")) {
                                if (learnTopic.getType().equals("article")) {
                                    LearnTopic topicCopy = new LearnTopic();
                                    topicCopy.setType(learnTopic.getType());
                                    topicCopy.setMetadata(learnTopic.getMetadata());
                                    dashboard.learnItems.add(topicCopy);
                                }
                            } else if (TextUtils.isEmpty(dashboard.openFlow) || !dashboard.openFlow.equals("video")) {
                                LearnTopic topicCopy = new LearnTopic();
                                topicCopy.setType(learnTopic.getType());
                                topicCopy.setMetadata(learnTopic.getMetadata());
                                topicCopy.setTopicName(selectedTags);
                                dashboard.learnItems.add(topicCopy);
                            } else if (learnTopic.getType().equals("video")) {
                                LearnTopic topicCopy = new LearnTopic();
                                topicCopy.setType(learnTopic.getType());
                                topicCopy.setTopicName(selectedTags);
                                topicCopy.setMetadata(learnTopic.getMetadata());
                                dashboard.learnItems.add(topicCopy);
                            }
                        }
                        // The index moves by 10 per non-empty page however many cards the filter
                        // kept. For example, 10 cards with 3 articles in the article flow add 3
                        // items and move the index from 0 to 10.
                        dashboard.setStartIndex(dashboard.startIndex.intValue() + 10);
                        dashboard.topicsAdapter.notifyDataSetChanged();
                        // The page is non-empty on this path, so this sets refreshPending to
                        // false.
                        dashboard.refreshPending = learnResponse.getResult() != null && learnResponse.getResult().getCardDetails().isEmpty();
                        if (dashboard.learnItems.size() != 0) {
                            return;
                        }
                        // When the filter has dropped every card so far, for example a page of
                        // only articles in the video flow, the next page is fetched from the
                        // advanced index.
                        dashboard.loadLearnData();
                        return;
                    }
                    // An empty page shows the empty view only if nothing was loaded before;
                    // otherwise it marks refreshPending.
                    if (dashboard.learnItems == null || dashboard.learnItems.isEmpty()) {
                        dashboard.emptyListView.setVisibility(View.VISIBLE);
                    } else {
                        dashboard.refreshPending = true;
                    }
                } else {
                    dashboard.errorView.setVisibility(View.VISIBLE);
                }
            } else {
                dashboard.refreshPending = true;
                com.android.tools.r8.AppHelpers.showLearnDashboardMessage(dashboard, R.string.common_default_error_message, dashboard.getActivity(), 3);
                dashboard.errorView.setVisibility(View.VISIBLE);
            }
        }
    }
}
