package com.ralrenor.utecPartner.fragments;

import android.view.View;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * The article's hero image opens the gallery at its first image, the way a tap on the carousel
 * does (ArticleGalleryClickListener).
 */
public final class ArticleImageClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;

    public ArticleImageClickListener(ArticleVideoTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.carouselClickListener.onRecyclerItemClick(v, -1, ClickAction.OPEN_ARTICLES_IMAGES);
    }
}
