/*
 * Handles a tap on an article or video item by passing the adapter's designElementList entry at
 * the stored position to a resource-path helper chosen by type.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class ArticleVideoItemClickListener implements View.OnClickListener {

    public final ArticleVideoDetailsPageAdapter adapter;
    public final String type;
    public final int position;

    public ArticleVideoItemClickListener(
            final ArticleVideoDetailsPageAdapter adapter, final String type, final int position) {
        this.adapter = adapter;
        this.type = type;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // type is compared case-sensitively, and any value other than "article" or "video" makes
        // the tap do nothing.
        if(type.equals("article")){
            com.android.tools.r8.AppHelpers.appendLearnTopicResourcePath(adapter.designElementList.get(position));
        }else if(type.equals("video")){
            com.android.tools.r8.AppHelpers.appendLearnVideoResourcePath(adapter.designElementList.get(position));
        }
    }
}
