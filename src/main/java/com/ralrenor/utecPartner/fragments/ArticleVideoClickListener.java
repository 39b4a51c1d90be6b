/*
 * Handles a tap on an article or video item. For type "article" or "video" it reads the matching
 * resource path from the fragment and passes it to AppPreferences.extractTitleFromResourcePath,
 * then toggles the bottom sheet when the fragment's context is a VideoArticleViewPagerActivity.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utecPartner.utils.AppPreferences;

public final class ArticleVideoClickListener implements View.OnClickListener {

    public final String type;
    public final ArticleVideoTemplateFragment fragment;

    public ArticleVideoClickListener(ArticleVideoTemplateFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    /**
     * type must be non-null because equals is called on it. Any other value skips both branches
     * but still reaches the bottom-sheet toggle.
     */
    @Override
    public final void onClick(View view) {
        // Pass on the resource path of the article or video shown by the fragment
        if (type.equals("article")) {
            AppPreferences.extractTitleFromResourcePath(fragment.article.getResourcePath());
        } else if (type.equals("video")) {
            AppPreferences.extractTitleFromResourcePath(fragment.video.getResourcePath());
        }
        if (fragment.context instanceof VideoArticleViewPagerActivity) {
            ((VideoArticleViewPagerActivity) fragment.context).toggleBottomSheet();
        }


    }

}
