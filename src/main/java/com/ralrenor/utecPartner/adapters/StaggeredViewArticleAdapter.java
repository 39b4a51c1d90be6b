/*
 * Shows up to four article images in a staggered grid and lays each one out by its container's
 * imagePosition value. "fit" decodes at 1100x725 and centers the image inside the view. "fill" and
 * every other value use fitCenter. If building a request throws, the no-image drawable is loaded
 * instead. Every bound image view gets a click listener built from the adapter and its position,
 * whether or not an image was loaded.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.ImageContainer;

import java.util.List;

public class StaggeredViewArticleAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<ImageContainer> containers;
    public String title;
    public String mainImage;
    public String mainImagePosition;


    public StaggeredViewArticleAdapter(final Context mContext, final List<ImageContainer> mArrayList,
                                       final String title, final String mainImage, final String mainImagePosition) {
        context = mContext;
        containers = mArrayList;
        this.title = title;
        this.mainImage = mainImage;
        this.mainImagePosition = mainImagePosition;
    }

    @Override
    public int getItemCount() {
        // Caps the count at four: 7 containers give 4, and 3 give 3. Positions above 3 are never
        // bound.
        if (containers.size() <= 4)
            return containers.size();
        else
            return 4;
    }

    public StaggeredArticleViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staggered_view_image, parent, false);
        return new StaggeredArticleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateViewHolder(parent);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StaggeredArticleViewHolder view = (StaggeredArticleViewHolder) holder;
        final ImageContainer imageContainer = containers.get(position);

        // A null or empty image skips loading entirely, but the click listener below is still
        // attached.
        if (imageContainer.getImage() != null && !TextUtils.isEmpty(imageContainer.getImage())) {
            // The emptiness check keeps equalsIgnoreCase from being called on null. The match
            // ignores case, so "FIT" and "Fit" also take this branch.
            if (!TextUtils.isEmpty(imageContainer.getImagePosition()) && imageContainer.getImagePosition().equalsIgnoreCase("fit")) {

                try {
                    // centerInside only scales down, so a small image stays at its own size inside
                    // the 1100x725 target rather than being enlarged.
                    com.bumptech.glide.Glide.with(context)
                            .load(imageContainer.getImage())
                            .override(1100, 725)
                            .placeholder(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.no_image_placeholder)
                            .error(R.drawable.no_image_placeholder)
                            .centerInside()
                            .into(view.image);
                } catch (Exception ex) {
                    // The fallback shows the progress animation as its placeholder and the
                    // no-image drawable as its final state.
                    com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(view.image);

                }
            } else if (!TextUtils.isEmpty(imageContainer.getImagePosition()) && imageContainer.getImagePosition().equalsIgnoreCase("fill")) {
                try {
                    com.bumptech.glide.Glide.with(context)
                            .load(imageContainer.getImage())
                            .placeholder(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.no_image_placeholder)
                            .error(R.drawable.no_image_placeholder)
                            .fitCenter()
                            .into(view.image);
                } catch (Exception ex) {
                    com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(view.image);

                }
            } else  {
                try {
                    com.bumptech.glide.Glide.with(context)
                            .load(imageContainer.getImage())
                            .placeholder(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.no_image_placeholder)
                            .error(R.drawable.no_image_placeholder)
                            .fitCenter()
                            .into(view.image);
                } catch (Exception ex) {
                    com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(view.image);

                }
            }

        }
        // The listener goes on the image view rather than the card, and it replaces the one left
        // by the previous binding on recycle.
        view.image.setOnClickListener(new StaggeredArticleImageClickListener(this, position));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position.
        return position;
    }

    public class StaggeredArticleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public StaggeredArticleViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imgStyle);
            CardView card = view.findViewById(R.id.rlStyleImage);
        }
    }

}
