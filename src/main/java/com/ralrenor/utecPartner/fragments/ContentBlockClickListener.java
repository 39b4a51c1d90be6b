/*
 * Builds a gallery list from the current article's content blocks and opens ArticleGalleryView
 * with the article title, the list of images and the index to show first.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.ArticleGalleryView;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ContentBlocks;
import com.ralrenor.utecPartner.models.ImageContainer;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

/**
 * A tap on a content block's image (action OPEN_ARTICLES_IMAGES from the article template adapters)
 * opens the gallery of the article's content block images at that block.
 */
public final class ContentBlockClickListener implements RecyclerViewClickListener {
    public final ArticleVideoTemplateFragment fragment;

    public ContentBlockClickListener(ArticleVideoTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int actionCode) {
        // Any other action code, a missing article, no content blocks or no context leaves the tap
        // unhandled.
        if (actionCode != ClickAction.OPEN_ARTICLES_IMAGES || fragment.article == null || fragment.article.getContentBlocks() == null
                || fragment.context == null) {
            return;
        }
        ArrayList<ImageContainer> images = new ArrayList<>();
        // Stays 0, the first image, when the tapped block has no image or position matches no
        // block.
        int selected = 0;
        for (int i = 0; i < fragment.article.getContentBlocks().size(); i++) {
            ContentBlocks block = fragment.article.getContentBlocks().get(i);
            if (block != null && block.image != null) {
                // selected is read before the add, so it indexes the filtered list: for blocks
                // [image, no image, image], a tap at position 2 gives selected 1.
                if (i == position) {
                    selected = images.size();
                }
                ImageContainer imageContainer = new ImageContainer();
                imageContainer.setImage(block.image);
                imageContainer.setImagePosition(block.imagePosition);
                images.add(imageContainer);
            }
        }
        Intent intent = new Intent(fragment.context, ArticleGalleryView.class);
        intent.putExtra("TITLE", fragment.article.getTitle());
        intent.putExtra("listImages", images);
        intent.putExtra("POSITION", selected);
        fragment.context.startActivity(intent);
    }
}
