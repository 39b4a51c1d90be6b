/*
 * Starts LearnTopicRootActivity from the fragment's context with "typeViewAll" set to "article".
 * Unlike a tap on a related article, the current activity is not finished, so Back returns to it.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.LearnTopicRootActivity;

/**
 * Opens the list of all articles, as ViewAllVideosClickListener does for videos.
 */
public final class SeeMoreArticlesClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;

    public SeeMoreArticlesClickListener(ArticleVideoTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.context, LearnTopicRootActivity.class);
        intent.putExtra("typeViewAll", "article");
        fragment.context.startActivity(intent);
    }
}
