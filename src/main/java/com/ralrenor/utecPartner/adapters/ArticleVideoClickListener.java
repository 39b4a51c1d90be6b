/*
 * Click handler for an article or video item. On click it passes the entry at the stored position
 * of the adapter's designElementList to an AppHelpers call, one for "article" and another for
 * "video", and does nothing for any other content type.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class ArticleVideoClickListener implements View.OnClickListener {

    public final String contentType;
    public final int position;
    public final ArticleVideoDetailsPageAdapter adapter;

    public ArticleVideoClickListener(ArticleVideoDetailsPageAdapter adapter,  String contentType, int position) {
        this.adapter = adapter;

        this.contentType = contentType;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The match is case-sensitive, and a null contentType would throw here before either
        // branch is tried.
        if (this.contentType.equals("article")) {
            com.android.tools.r8.AppHelpers.appendLearnTopicResourcePath(this.adapter.designElementList.get(this.position));
        } else if (this.contentType.equals("video")) {
            com.android.tools.r8.AppHelpers.appendLearnVideoResourcePath(this.adapter.designElementList.get(this.position));
        }
    }
}
