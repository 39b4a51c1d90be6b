/*
 * Handles a tap on the save control of a learn topic in NewArticleTemplateAdapter. The topic at
 * the stored position goes to an AppHelpers call chosen by the type string, and then the adapter
 * is asked to toggle its favourite state for that topic's resource path.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class ArticleTemplateClickListener implements View.OnClickListener {
    public final NewArticleTemplateAdapter adapter;
    public final String type;
    public final int position;

    public ArticleTemplateClickListener(NewArticleTemplateAdapter adapter, String type, int position) {
        this.adapter = adapter;
        this.type = type;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;
        // Only "article" and "video" reach an AppHelpers call, and type must not be null since
        // equals is called on it. The toggle below runs for any type.
        if (type.equals("article")) {
            com.android.tools.r8.AppHelpers.appendLearnTopicResourcePath(adapter.topics.get(position));
        } else if (type.equals("video")) {
            com.android.tools.r8.AppHelpers.appendLearnVideoResourcePath(adapter.topics.get(position));
        }

        LearnTopic topic = adapter.topics.get(position);
        String resourcePath = adapter.resourcePathOf(topic.getType(), topic.getMetadata());
        adapter.toggleFavourite(topic.getType(), resourcePath, adapter.isFavourite, position);
    }
}
