/*
 * Toggles the like state of a learn topic and sends it. The adapter's shared isLiked flag is
 * flipped and a display name is chosen by type. sendLike then gets the new state, the resource
 * path, the name, the topic type and the position.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;

public class NewArticleFavouriteClickListener implements View.OnClickListener{

    public final NewArticleTemplateAdapter adapter;
    public final int position;
    public final String type;

    public NewArticleFavouriteClickListener(NewArticleTemplateAdapter adapter, int position, String type){

        this.adapter=adapter;
        this.position=position;
        this.type = type;

    }

    @Override
    public void onClick(View v) {
        adapter.isLiked = !adapter.isLiked;
        LearnTopic topic = adapter.topics.get(position);
        String resourceName = "";
        // Only the article and video types get a name; any other type sends an empty resource
        // name.
        if (type.equals("article"))
            resourceName = com.android.tools.r8.AppHelpers.getLearnTopicTitle(adapter.topics.get(position));
        else if (type.equals("video"))
            resourceName = com.android.tools.r8.AppHelpers.getLearnTopicVideoName(adapter.topics.get(position));
        adapter.sendLike(adapter.isLiked, adapter.resourcePathOf(topic.getType(), topic.getMetadata()), resourceName, topic.getType(), position);
    }
}
