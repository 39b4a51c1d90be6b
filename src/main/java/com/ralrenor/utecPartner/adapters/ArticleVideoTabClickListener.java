/*
 * Toggles a like state kept on the adapter and sends it to adapter.updateLike with the item's
 * title, resource path and type. The flag lives on the adapter rather than on each item, so every
 * tap on any row flips it relative to the previous tap.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class ArticleVideoTabClickListener implements View.OnClickListener {

    public final ArticleVideoDetailsPageAdapter adapter;
    public final int position;
    public final String tabType;

    public ArticleVideoTabClickListener(
            final ArticleVideoDetailsPageAdapter adapter, final int position, final String tabType) {
        this.adapter = adapter;
        this.position = position;
        this.tabType = tabType;
    }

    @Override
    public void onClick(final View v) {
        adapter.isLoaded = !adapter.isLoaded;
        // The flipped flag becomes the favourite state that is sent, so a tap made while the flag
        // is false sends true.
        boolean isFavourite = adapter.isLoaded;
        final LearnTopic moodboardItem = adapter.designElementList.get(position);
        // The title stays empty when tabType is neither "article" nor "video", and updateLike is
        // still called.
        String title = "";
        if(tabType.equals("article"))
            title = com.android.tools.r8.AppHelpers.getLearnTopicTitle(adapter.designElementList.get(position));
        else if(tabType.equals("video"))
            title = com.android.tools.r8.AppHelpers.getLearnTopicVideoName(adapter.designElementList.get(position));
        // The path is built by the adapter from the item's type and metadata.
        String resourcePath = adapter.getResourcePath(moodboardItem.getType(), moodboardItem.getMetadata());
        adapter.updateLike(isFavourite, resourcePath, title,moodboardItem.getType(),position);
    }
}
