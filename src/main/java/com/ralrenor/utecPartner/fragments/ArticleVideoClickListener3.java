/*
 * Handles a tap on an article or video item by passing that item's resource path to
 * AppPreferences.extractTitleFromResourcePath. It then toggles the bottom sheet when the
 * fragment's context is a VideoArticleViewPagerActivity.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.view.View;

import com.ralrenor.utecPartner.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utecPartner.utils.AppPreferences;

public final class ArticleVideoClickListener3 implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;
    public final String type;

    public ArticleVideoClickListener3(ArticleVideoTemplateFragment articleVideoTemplateFragment, String contentType) {
      fragment = articleVideoTemplateFragment;
      type = contentType;
    }

    @Override
    public final void onClick(View view) {
        // The type string picks which item is read; any value other than "article" or "video"
        // skips straight to the toggle.
        if (type.equals("article")) {
            AppPreferences.extractTitleFromResourcePath(fragment.article.getResourcePath());
        } else if (type.equals("video")) {
            AppPreferences.extractTitleFromResourcePath(fragment.video.getResourcePath());
        }
        Context context = fragment.context;
        // The instanceof test is also false for a null context, so then no toggle happens.
        if (context instanceof VideoArticleViewPagerActivity) {
            ((VideoArticleViewPagerActivity) context).toggleBottomSheet();
        }
    }
}
