/*
 * Like button for a topic in NewArticleTemplateAdapter. Each click flips the adapter's isLiked
 * flag and sends the new state through sendLike, together with the topic's resource path, a
 * display name, the topic's own type and the stored position.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class NewArticleTemplateLikeClickListener implements View.OnClickListener {

    public final String contentType;
    public final int position;

    public final NewArticleTemplateAdapter adapter;

    /**
     * Unlike the sibling listeners, this constructor takes the position before the content type.
     */
    public NewArticleTemplateLikeClickListener(NewArticleTemplateAdapter adapter, int position, String contentType) {
        this.adapter = adapter;
        this.position = position;
        this.contentType = contentType;
    }

    @Override
    public final void onClick(View v) {
        // Toggle the like state before sending it
        this.adapter.isLiked ^= true;
        LearnTopic topic = this.adapter.topics.get(this.position);
        // An "article" uses the topic title, a "video" uses the video name, and any other type
        // sends an empty name.
        String contentName = this.contentType.equals("article")
                ? com.android.tools.r8.AppHelpers.getLearnTopicTitle(this.adapter.topics.get(this.position))
                : this.contentType.equals("video")
                ? com.android.tools.r8.AppHelpers.getLearnTopicVideoName(this.adapter.topics.get(this.position)) : "";
        // isLiked lives on the adapter, so one flag is shared by every position. The type sent is
        // the topic's, not this listener's contentType.
        this.adapter.sendLike(this.adapter.isLiked, this.adapter.resourcePathOf(topic.getType(), topic.getMetadata()),
                contentName, topic.getType(), this.position);
    }
}
