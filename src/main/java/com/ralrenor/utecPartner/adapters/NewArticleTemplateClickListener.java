/*
 * Passes the topic at the bound position to the article helper or the video resource-path helper,
 * depending on the row's type string.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class NewArticleTemplateClickListener implements View.OnClickListener {
    public final NewArticleTemplateAdapter adapter;
    public final String type;
    public final int position;

    public NewArticleTemplateClickListener(NewArticleTemplateAdapter newArticleTemplateAdapter, String type, int position) {
        this.adapter = newArticleTemplateAdapter;
        this.type = type;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only "article" and "video" are handled, so any other type does nothing, and a null type
        // throws NullPointerException.
        if (this.type.equals("article")) {
            // The topic is fetched from the adapter's list at click time, so the position must
            // still be in range.
            com.android.tools.r8.AppHelpers.appendLearnTopicResourcePath(this.adapter.topics.get(this.position));
        } else if (this.type.equals("video")) {
            com.android.tools.r8.AppHelpers.appendLearnVideoResourcePath(this.adapter.topics.get(this.position));
        }
    }
}
