/*
 * Shows a style's design elements as image cards in a staggered grid. When header is true, the
 * constructor copies every element except the first into a new list. Otherwise it keeps the
 * caller's list by reference. Each bind chooses imagePath, then imageUrl, then previewImage, and
 * loadImage decodes at 300x400 with full disk caching and no memory caching. Each card gets a new
 * click listener carrying the element and its position.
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

import java.util.ArrayList;
import java.util.List;

public class StaggeredViewStyleAdapter extends RecyclerView.Adapter {
    public final String tag = StaggeredViewStyleAdapter.class.getName();
    public final Context context;
    public final List<DesignElement> elements;
    public final String styleName;


    /**
     * With header true, a list of 5 elements yields 4, taken from indexes 1 to 4. A list of 0 or 1
     * yields an empty list. Either way, items are cast to DesignElement.
     */
    public StaggeredViewStyleAdapter(final Context mContext, final String styleName, final List mArrayList, boolean header) {
        context = mContext;
        this.styleName = styleName;
        if(header) {
            this.elements = new ArrayList<>();
            for(int i=1; i<mArrayList.size(); i++)
                this.elements.add((DesignElement) mArrayList.get(i));
        } else
            this.elements = mArrayList;
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    public StaggeredStyleViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staggered_view_image, parent, false);
        return new StaggeredStyleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateViewHolder(parent);
    }

    /**
     * skipMemoryCache(true) makes every bind load from the disk cache or the source instead of
     * memory. On an exception, no placeholder is loaded: a garbage collection is requested,
     * Glide's memory is cleared, and the image view keeps its old content.
     */
    public final void loadImage(final String value, StaggeredStyleViewHolder holder) {
        try {
            // the model is set directly on the request
            com.bumptech.glide.RequestBuilder<?> request = com.bumptech.glide.Glide.with(context).asDrawable();
            request.load(value);
            request.placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .override(300, 400)
                    .into(holder.image);
        } catch (Exception ex) {
            System.gc();
            com.bumptech.glide.Glide.get(context).clearMemory();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StaggeredStyleViewHolder view = (StaggeredStyleViewHolder) holder;
        final DesignElement designElement = elements.get(position);
        // Only null is checked, so an empty imagePath is still chosen over a valid imageUrl.
        if (designElement.getImagePath() != null)
            loadImage(designElement.getImagePath(), view);
        else if (designElement.getImageUrl() != null)
            loadImage(designElement.getImageUrl(), view);
        else
            loadImage(designElement.getPreviewImage(), view);
        // Replaces any listener from a previous binding, so a click reports the element and
        // position bound most recently.
        view.card.setOnClickListener(new StaggeredStyleClickListener(this, designElement, position));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position.
        return position;
    }

    public class StaggeredStyleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final CardView card;

        public StaggeredStyleViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imgStyle);
            card = view.findViewById(R.id.rlStyleImage);
        }
    }
}
