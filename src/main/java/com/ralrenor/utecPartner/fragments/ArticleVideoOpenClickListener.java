/*
 * Handles a tap on the open button of an article or video template fragment: depending on the type
 * string it passes the shown item's resource path to AppPreferences.extractTitleFromResourcePath,
 * then, if the fragment's context is a VideoArticleViewPagerActivity, toggles that activity's
 * bottom sheet.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.view.View;

import com.ralrenor.utecPartner.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utecPartner.utils.AppPreferences;

/**
 * Listener for "Open Video/Article" button click
 */
public final class ArticleVideoOpenClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;
    public final String type;

    public ArticleVideoOpenClickListener(ArticleVideoTemplateFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Pass the resource path of the shown item to the preferences
        if (type.equals("article")) {
            // A type other than "article" or "video" skips both calls but still reaches the
            // bottom-sheet toggle; type must be non-null because equals is called on it.
            AppPreferences.extractTitleFromResourcePath(fragment.article.getResourcePath());
        } else if (type.equals("video")) {
            AppPreferences.extractTitleFromResourcePath(fragment.video.getResourcePath());
        }
        
        // Notify the hosting VideoArticleViewPagerActivity
        Context context = fragment.context;
        // The instanceof test is false for any other host and for a null context, so nothing more
        // happens then.
        if (context instanceof VideoArticleViewPagerActivity) {
            ((VideoArticleViewPagerActivity) context).toggleBottomSheet();
        }
    }
}
