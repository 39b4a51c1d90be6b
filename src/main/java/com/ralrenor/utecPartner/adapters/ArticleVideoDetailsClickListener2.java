/*
 * Handles the same kind of tap against ArticleVideoDetailsPageAdapter. The topic at the stored
 * position in designElementList goes to an AppHelpers call picked by type, and its type and
 * resource path are then handed to updateFavourite.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class ArticleVideoDetailsClickListener2 implements View.OnClickListener {
    public final ArticleVideoDetailsPageAdapter adapter;
    public final String type;
    public final int position;

    public ArticleVideoDetailsClickListener2(ArticleVideoDetailsPageAdapter adapter, String type, int position) {
        this.adapter = adapter;
        this.type = type;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;
        if (type.equals("article")) {
            com.android.tools.r8.AppHelpers.appendLearnTopicResourcePath(adapter.designElementList.get(position));
        } else if (type.equals("video")) {
            com.android.tools.r8.AppHelpers.appendLearnVideoResourcePath(adapter.designElementList.get(position));
        }

        LearnTopic topic = adapter.designElementList.get(position);
        String resourcePath = adapter.getResourcePath(topic.getType(), topic.getMetadata());
        // The third argument is always false here, while the template listener passes the
        // adapter's isFavourite field instead.
        adapter.updateFavourite(topic.getType(), resourcePath, false, position);
    }
}
