/*
 * Click listener that, for an "article" or "video" item, runs the matching AppHelpers
 * resource-path step on the item at the captured position, then asks the adapter to update that
 * item's favourite state.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class ArticleVideoDetailsClickListener implements View.OnClickListener {
    public final ArticleVideoDetailsPageAdapter adapter;
    public final int position;
    public final String contentType;

    public ArticleVideoDetailsClickListener(ArticleVideoDetailsPageAdapter adapter, String contentType, int position) {
        this.adapter = adapter;
        this.contentType = contentType;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // contentType must be non-null because equals is called on it; any value other than
        // "article" or "video" skips both helper calls and goes straight to updateFavourite.
        if (contentType.equals("article")) {
            com.android.tools.r8.AppHelpers.appendLearnTopicResourcePath(adapter.designElementList.get(position));
        } else if (contentType.equals("video")) {
            com.android.tools.r8.AppHelpers.appendLearnVideoResourcePath(adapter.designElementList.get(position));
        }
        // The element is fetched again after appendLearnTopicResourcePath or
        // appendLearnVideoResourcePath has run, so updateFavourite sees any change those calls
        // made.
        LearnTopic element = adapter.designElementList.get(position);
        // The adapter builds the resource path from the element's type and metadata, and it is
        // passed on with false and the captured position.
        adapter.updateFavourite(element.getType(),
                adapter.getResourcePath(element.getType(), element.getMetadata()),
                false,
                position);
    }
}
