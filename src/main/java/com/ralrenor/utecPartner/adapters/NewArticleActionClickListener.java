/*
 * On a tap, passes the adapter's topic at the stored position to an AppHelpers call picked by the
 * action, "article" or "video". It then asks the adapter to toggle its favourite state for that
 * topic. The toggle gets a resource path the adapter builds from the topic's type and metadata.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class NewArticleActionClickListener implements View.OnClickListener {
    public final NewArticleTemplateAdapter adapter;
    public final String action;
    public final int position;

    public NewArticleActionClickListener(NewArticleTemplateAdapter adapter, String action, int position) {
        this.adapter = adapter;
        this.action = action;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The topic is fetched from the adapter's list at tap time, not at construction.
        if (this.action.equals("article")) {
            com.android.tools.r8.AppHelpers.appendLearnTopicResourcePath(this.adapter.topics.get(this.position));
        } else if (this.action.equals("video")) {
            com.android.tools.r8.AppHelpers.appendLearnVideoResourcePath(this.adapter.topics.get(this.position));
        }
        // The toggle runs for every action, including ones other than "article" or "video", and
        // receives the adapter-wide favourite state and the tapped position.
        LearnTopic topic = this.adapter.topics.get(this.position);
        this.adapter.toggleFavourite(topic.getType(), this.adapter.resourcePathOf(topic.getType(), topic.getMetadata()),
                this.adapter.isFavourite, this.position);
    }
}
