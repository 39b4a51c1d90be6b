/*
 * Handles a tap on a learn topic in the new-article list. For type "article" or "video" it first
 * calls the matching AppHelpers path helper on the topic. It then asks the adapter to toggle the
 * topic's favourite state, passing the topic's type, its resource path and the adapter's current
 * isFavourite value.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class NewArticleTopicClickListener implements View.OnClickListener {
    public final NewArticleTemplateAdapter adapter;
    public final String type;
    public final int position;

    public NewArticleTopicClickListener(NewArticleTemplateAdapter adapter, String type, int position) {
        this.adapter = adapter;
        this.type = type;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int pos = this.position;
        // Any other type skips the path step but still toggles the favourite.
        if (type.equals("article")) {
            com.android.tools.r8.AppHelpers.appendLearnTopicResourcePath(adapter.topics.get(pos));
        } else if (type.equals("video")) {
            com.android.tools.r8.AppHelpers.appendLearnVideoResourcePath(adapter.topics.get(pos));
        }

        LearnTopic topic = adapter.topics.get(pos);
        adapter.toggleFavourite(topic.getType(), adapter.resourcePathOf(topic.getType(), topic.getMetadata()), adapter.isFavourite, pos);
    }
}
