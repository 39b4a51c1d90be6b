/*
 * Shows design elements as image cards in a staggered grid. For each element it picks a thumbnail,
 * image URL or preview image and attaches a per-card click listener built from the adapter, the
 * element and its position. loadImage wraps Glide with two levels of fallback: a no-image
 * drawable, then a memory release. getItemViewType returns the position, so each position is its
 * own view type and a holder is reused only for that same position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.DesignElement;

import java.util.List;

public class StaggeredViewAdapter extends RecyclerView.Adapter {
    public final String tag = StaggeredViewAdapter.class.getName();
    public final Context context;
    public final List<DesignElement> elements;
    public final boolean enabled;


    /**
     * The raw list is held by reference and read as DesignElement items, so it must contain only
     * that type.
     */
    public StaggeredViewAdapter(final Context mContext, final List mArrayList, final boolean enabled) {
        context = mContext;
        elements = mArrayList;
        this.enabled = enabled;
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    public StaggeredImageViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staggered_view_image, parent, false);
        return new StaggeredImageViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateViewHolder(parent);
    }

    /**
     * If building the request throws, the no-image drawable is loaded instead. If that also
     * throws, a garbage collection is requested and Glide's memory cache is cleared, and the image
     * view keeps whatever it showed before.
     */
    public final void loadImage(final String value, StaggeredImageViewHolder holder) {
        try {
            // the model is set directly on the request
            com.bumptech.glide.RequestBuilder<?> request = com.bumptech.glide.Glide.with(context).asDrawable();
            request.load(value);
            request.placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .into(holder.image);

        } catch (Exception ex) {
            try {
                com.bumptech.glide.Glide.with(context)
                        .load(R.drawable.no_image_placeholder)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(holder.image);

            } catch (Exception e) {
                System.gc();
                com.bumptech.glide.Glide.get(context).clearMemory();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StaggeredImageViewHolder view = (StaggeredImageViewHolder) holder;
        if (position == -1) return;
        // Positions outside the list bind nothing and keep the holder's previous listener.
        if (elements.size() > position && position < elements.size()) {
            final DesignElement designElement = elements.get(position);
            //use the thumbnail, else the image url, else the preview image
            if (designElement.getThumbnailImageUrl() != null) {
                loadImage(designElement.getThumbnailImageUrl(), view);
            } else if (designElement.getImageUrl() != null) {
                loadImage(designElement.getImageUrl(), view);
            } else {
                loadImage(designElement.getPreviewImage(), view);
            }
            // A new listener is built on every bind and replaces the one left by the previous
            // binding, so it captures the current element and position.
            view.card.setOnClickListener(new StaggeredDesignElementClickListener(this, designElement, position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class StaggeredImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final CardView card;

        public StaggeredImageViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imgStyle);
            card = view.findViewById(R.id.rlStyleImage);
        }
    }
}
