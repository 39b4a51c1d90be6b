/*
 * Opens ArticleGalleryView with an article's images, starting at the tapped position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.ArticleGalleryView;
import com.ralrenor.utecPartner.models.ImageContainer;

import java.util.ArrayList;

public final class StaggeredArticleImageClickListener implements View.OnClickListener {
    public final StaggeredViewArticleAdapter adapter;
    public final int position;

    public StaggeredArticleImageClickListener(StaggeredViewArticleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;

        // The gallery list puts the adapter's main image first and then all of its containers. For
        // example, a main image with three containers gives four entries, with the main one at
        // index 0.
        ArrayList<ImageContainer> list = new ArrayList<>();
        ImageContainer container = new ImageContainer();
        container.setImage(adapter.mainImage);
        container.setImagePosition(adapter.mainImagePosition);
        list.add(container);
        list.addAll(adapter.containers);
        Intent articleGallery = new Intent(adapter.context, ArticleGalleryView.class);
        articleGallery.putExtra("TITLE", adapter.title);
        articleGallery.putExtra("listImages", list);
        // POSITION is the stored position exactly as given, and TITLE is the adapter's title.
        articleGallery.putExtra("POSITION", position);
        adapter.context.startActivity(articleGallery);
    }
}
