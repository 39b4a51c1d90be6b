/*
 * Handles a favourite tap on an article or video row. It flips a liked flag kept by this listener
 * and picks a topic name according to the action. It then hands the flag, the name, the topic's
 * type, a resource path and the row position to the adapter's updateLike. The adapter builds that
 * resource path from the topic's type and metadata.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class ArticleVideoFavouriteClickListener implements View.OnClickListener {
    public final String action;
    public final ArticleVideoDetailsPageAdapter adapter;
    public final int position;
    /**
     * Starts false, so the first tap on a row sends true.
     */
    public boolean liked;

    public ArticleVideoFavouriteClickListener(ArticleVideoDetailsPageAdapter adapter, int position, String action) {
        this.adapter = adapter;
        this.position = position;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Each row's listener keeps its own flag. It flips on each tap, and the new value is what
        // updateLike receives.
        liked ^= true;
        LearnTopic learnTopic = this.adapter.designElementList.get(this.position);
        // Stays empty when the action is neither "article" nor "video".
        String topicName = "";
        if (action.equals("article")) {
            topicName = com.android.tools.r8.AppHelpers.getLearnTopicTitle(this.adapter.designElementList.get(this.position));
        } else if (action.equals("video")) {
            topicName = com.android.tools.r8.AppHelpers.getLearnTopicVideoName(this.adapter.designElementList.get(this.position));
        }
        this.adapter.updateLike(liked, this.adapter.getResourcePath(learnTopic.getType(), learnTopic.getMetadata()), topicName, learnTopic.getType(), this.position);
    }
}
