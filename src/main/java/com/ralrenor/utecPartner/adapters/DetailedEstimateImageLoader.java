/*
 * Supplies images to a carousel for one estimate in the detailed estimate list. For each carousel
 * slot it copies the estimate's attachment URLs into the adapter's shared expandedEstimateIds
 * list. It then loads the URL at the slot index into the view with Glide, and makes the view open
 * the estimate when tapped.
 */
package com.ralrenor.utecPartner.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.synnapps.carouselview.ImageListener;
import com.ralrenor.utecPartner.R;

public final class DetailedEstimateImageLoader implements ImageListener {
    public final DetailedEstimateListAdapter adapter;
    public final int position;

    public DetailedEstimateImageLoader(DetailedEstimateListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void setImageForPosition(int imagePosition, ImageView imageView) {
        int pos = this.position;

        for (int index = 0; index < adapter.estimates.get(pos).getAttachmentUrl().length; ++index) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each URL is inserted at its own index, so an estimate with URLs [a, b] puts a at 0
            // and b at 1, and slot 1 then reads b.
            adapter.expandedEstimateIds.add(index, adapter.estimates.get(pos).getAttachmentUrl()[index]);
        }

        // If the lookup or the load throws, for example when imagePosition is past the end of the
        // list, the no-image placeholder is loaded instead.
        try {
            Glide.with(adapter.context).load(adapter.expandedEstimateIds.get(imagePosition)).placeholder(R.drawable.progress_animation_small).override(720, 640).error(R.drawable.no_image_placeholder).into(imageView);
        } catch (Exception e) {
            Glide.with(adapter.context).load(R.drawable.no_image_placeholder).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(imageView);
        }

        imageView.setOnClickListener(new DetailedEstimateItemClickListener(adapter, pos));
    }
}
