package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;

/**
 * Save button of a topic page: asks the adapter to add the topic at the position fixed when the
 * listener was built to the favourites.
 */
public final class ArticleVideoAssistClickListener implements View.OnClickListener {

    public final String contentType;

    public final int position;

    public final ArticleVideoDetailsPageAdapter adapter;

    public ArticleVideoAssistClickListener(ArticleVideoDetailsPageAdapter adapter, String contentType, int position) {
        this.adapter = adapter;

        this.contentType = contentType;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (this.contentType.equals("article")) {
            com.android.tools.r8.AppHelpers.appendLearnTopicResourcePath(this.adapter.designElementList.get(this.position));
        } else if (this.contentType.equals("video")) {
            com.android.tools.r8.AppHelpers.appendLearnTopicResourcePath(this.adapter.designElementList.get(this.position));
        }
        // The topic's own type, not this listener's content type, goes with the request.
        LearnTopic topic = this.adapter.designElementList.get(this.position);
        this.adapter.updateFavourite(topic.getType(), this.adapter.getResourcePath(topic.getType(), topic.getMetadata()),
                false, this.position);
    }
}
