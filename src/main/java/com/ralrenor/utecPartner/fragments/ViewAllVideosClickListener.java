/*
 * Opens the learning topic screen from the fragment's context, with the "typeViewAll" extra set to
 * "video" to request its view-all video mode.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.LearnTopicRootActivity;

public final class ViewAllVideosClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;

    public ViewAllVideosClickListener(ArticleVideoTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.context, LearnTopicRootActivity.class);
        intent.putExtra("typeViewAll", "video");
        fragment.context.startActivity(intent);
    }
}
