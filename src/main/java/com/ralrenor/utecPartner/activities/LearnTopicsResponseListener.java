/*
 * Handles the response that lists the user's selected learn topics. When the list is present and
 * non-empty, it sets each topic's selected flag from its string flag. It then puts the topics, the
 * activity's flag and its typeViewAll into a new arguments Bundle and shows the topic fragment. A
 * missing or empty list makes errorView visible. A null result shows a default error toast and the
 * error state, and a non-success status only shows the error state.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;

import android.view.View;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Topic;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.responseObjects.GetUserSelectedTopicsResponse;

import java.io.Serializable;
import java.util.Objects;

public final class LearnTopicsResponseListener implements NetworkManagerListener {
    public final LearnTopicRootActivity activity;

    public LearnTopicsResponseListener(LearnTopicRootActivity learnTopicRootActivity) {
        this.activity = learnTopicRootActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        if ("success".equals(restResponse.getStatus())) {
            GetUserSelectedTopicsResponse getUserSelectedTopicsResponse = (GetUserSelectedTopicsResponse) restResponse;
            if (getUserSelectedTopicsResponse.getResult() != null) {
                if (getUserSelectedTopicsResponse.getResult() != null) {
                    // A null list and an empty list are handled the same way: the bundle and
                    // fragment are skipped and only errorView becomes visible.
                    if (getUserSelectedTopicsResponse.getResult().getLearnTopicNames() == null || getUserSelectedTopicsResponse.getResult().getLearnTopicNames().size() <= 0) {
                        activity.errorView.setVisibility(View.VISIBLE);
                    } else {
                        activity.selectedTopics = getUserSelectedTopicsResponse.getResult().getLearnTopicNames();
                        for (Topic topic : activity.selectedTopics) {
                            // The comparison ignores case, so "TRUE" also selects the topic; any
                            // other string leaves its current selection as it was, and a null flag
                            // throws.
                            if (topic.getStringFlag().equalsIgnoreCase("true")) {
                                topic.setSelected(true);
                            } else if (topic.getStringFlag().equalsIgnoreCase("false")) {
                                topic.setSelected(false);
                            }
                        }
                        Bundle bundle = new Bundle();
                        // arguments is replaced rather than merged before the fragment is shown,
                        // so keys from an earlier response are dropped.
                        activity.arguments = bundle;
                        // The cast requires the list's runtime class to be Serializable; otherwise
                        // it throws ClassCastException.
                        bundle.putSerializable("learn_topic_list", (Serializable) activity.selectedTopics);
                        activity.arguments.putString("flag", activity.flag);
                        activity.arguments.putString("typeViewAll", activity.typeViewAll);
                        if (SharedPreferencesHelper.getInstance().getMyLearnFlag() == "learn") {
                            activity.showTopicFragment();
                        } else {
                            activity.showTopicFragment();
                        }
                    }
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
                activity.setErrorVisible(true);
            }
        } else {
            activity.setErrorVisible(true);
        }
    }
}
