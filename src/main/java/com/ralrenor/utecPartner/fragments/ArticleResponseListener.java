package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Listener for Article API call to updated like info.
 */
public final class ArticleResponseListener implements NetworkManagerListener {

    public final LearnDashboardFragment fragment;
    public final int topicIndex;
    public final String topicTitle;

    /**
     * Default constructor.
     *
     * @param fragment    instance of {@link LearnDashboardFragment}
     * @param topicIndex  index of the topic being liked
     * @param topicTitle  title of the topic being liked
     */
    public ArticleResponseListener(LearnDashboardFragment fragment,
                                        int topicIndex, String topicTitle) {
        this.fragment = fragment;
        this.topicIndex = topicIndex;
        this.topicTitle = topicTitle;
    }

    /**
     * Every response, success or not, goes to toggleLike with type "article" and the index and
     * title captured at construction.
     */
    @Override
    public final void onResponse(final RestResponse restResponse) {
        this.fragment.toggleLike(restResponse, this.topicIndex,
                this.topicTitle, "article", true);
    }
}
