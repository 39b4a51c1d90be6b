/*
 * Click handler for an article or video item of NewArticleTemplateAdapter. It passes the topic at
 * the stored position to an AppHelpers call, one for "article" and another for "video", and
 * ignores any other content type.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class NewArticleTemplateClickListener2 implements View.OnClickListener {

    public final String contentType;
    public final int position;
    public final NewArticleTemplateAdapter adapter;

    public NewArticleTemplateClickListener2(NewArticleTemplateAdapter adapter, String contentType, int position) {
        this.adapter = adapter;

        this.contentType = contentType;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The match is case-sensitive, and a null contentType would throw here.
        if (this.contentType.equals("article")) {
            com.android.tools.r8.AppHelpers.appendLearnTopicResourcePath(this.adapter.topics.get(this.position));
        } else if (this.contentType.equals("video")) {
            com.android.tools.r8.AppHelpers.appendLearnVideoResourcePath(this.adapter.topics.get(this.position));
        }
    }
}
