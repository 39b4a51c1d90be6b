/*
 * Builds the image list for an article's gallery and opens the gallery screen when a recycler tap
 * carries the open-images action code. The article's main image goes first, then each carousel
 * entry in order, each copied into a new ImageContainer with its image and position. The list, the
 * article title and the shifted position are sent as intent extras. Any other action code is
 * ignored.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.ArticleGalleryView;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImageContainer;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

/**
 * Opens the article's image gallery for a tap carrying OPEN_ARTICLES_IMAGES.
 */
public final class ArticleGalleryClickListener implements RecyclerViewClickListener {
  /**
   * The fragment's article and context are read at tap time, so the gallery shows the article on
   * screen when the tap happens.
   */
  public final ArticleVideoTemplateFragment fragment;

  public ArticleGalleryClickListener(ArticleVideoTemplateFragment articleVideoTemplateFragment) {
    fragment = articleVideoTemplateFragment;
  }

     @Override
     public final void onRecyclerItemClick(View view, int position, int actionCode) {
        if (actionCode == ClickAction.OPEN_ARTICLES_IMAGES) {
            // An article with no carousel yields a one-entry list holding only the main image.
            ArrayList arrayList = new ArrayList();
            ImageContainer imageContainer = new ImageContainer();
            imageContainer.setImage(fragment.article.getImageUrl());
            imageContainer.setImagePosition(fragment.article.getImagePosition());
            arrayList.add(imageContainer);
            // A null or empty carousel skips the loop; with three carousel entries the list ends
            // with four items.
            if (!(fragment.article.getImageCarousel() == null || fragment.article.getImageCarousel().size() <= 0)) {
                for (int i = 0; i < fragment.article.getImageCarousel().size(); i++) {
                    ImageContainer carouselImage = new ImageContainer();
                    carouselImage.setImage(fragment.article.getImageCarousel().get(i).getImage());
                    carouselImage.setImagePosition(fragment.article.getImageCarousel().get(i).getImagePosition());
                    arrayList.add(carouselImage);
                }
            }
            // With a null context nothing is launched, even though the list has already been
            // built.
            if (fragment.context != null) {
                Intent intent = new Intent(fragment.context, ArticleGalleryView.class);
                intent.putExtra("TITLE", fragment.article.getTitle());
                intent.putExtra("listImages", arrayList);
                // The position is shifted by one, matching the main image placed ahead of the
                // carousel entries. A tap at position = 2 sends 3.
                intent.putExtra("POSITION", position + 1);
                fragment.context.startActivity(intent);
            }
        }
    }
}
