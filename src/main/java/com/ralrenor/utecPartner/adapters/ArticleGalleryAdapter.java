/*
 * Shows a list of ImageContainer entries as one image per row and passes row taps to an optional
 * listener. onCreateViewHolder inflates item_article_gallery through inflateViewHolder.
 * onBindViewHolder hands each row to bindMan, which builds a Glide request from the entry's image
 * string and its imagePosition value. The images list is kept as the reference the caller passed
 * in, so changes to it show only after the adapter is notified. Taps travel from the holder back
 * through the adapter's clickListener field.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImageContainer;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class ArticleGalleryAdapter extends RecyclerView.Adapter {

    public Context appContext;
    public final List<ImageContainer> images;
    /**
     * May be null. onClick checks it before every call, so a null listener just drops taps.
     */
    public final RecyclerViewClickListener clickListener;

    public ArticleGalleryAdapter(Context context, List<ImageContainer> object,
                                 RecyclerViewClickListener recyclerViewClickListener) {

        this.appContext = context;
        this.images = object;
        this.clickListener = recyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        // Each ImageContainer gives exactly one row. The list must not be null, because size() is
        // called on it with no check.
        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return inflateViewHolder(parent);
    }

    public ManSearchViewHolder inflateViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the row gets its layout params from the RecyclerView but is
        // left for the RecyclerView to attach.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_gallery, parent, false);
        return new ManSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever creates ManSearchViewHolder.
        bindMan(((ManSearchViewHolder) holder), position);
    }

    private void bindMan(ManSearchViewHolder holder, int position) {

        // Entries must be non-null, because getImage is called on the result without a check.
        final ImageContainer man = images.get(position);

        // A null or empty image string loads nothing. The ImageView's pending load is cleared and
        // it shows the placeholder in that case.
        if (!TextUtils.isEmpty(man.getImage())) {

            // imagePosition is matched case-insensitively, so "FIT" and "Fit" both take this
            // branch. Glide is asked for an 1100 by 725 result with centerInside, which shrinks
            // the image to fit and never enlarges it. The placeholder shows while loading and
            // after a failed load.
            if (!TextUtils.isEmpty(man.getImagePosition()) && man.getImagePosition().equalsIgnoreCase("fit")) {

                // A failed download goes to error() and does not reach the catch. The catch only
                // sees exceptions thrown while the request is built or started, and then it loads
                // the placeholder drawable with the same options.
                try {

                    Glide.with(appContext).

                            load(man.getImage()).override(1100, 725)

                            .placeholder(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.no_image_placeholder)
                            .error(R.drawable.no_image_placeholder)
                            .centerInside().into(holder.imageView);


                } catch (Exception e) {


                    Glide.with(appContext).

                            load(R.drawable.no_image_placeholder).override(1100, 725)

                            .placeholder(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.no_image_placeholder)
                            .error(R.drawable.no_image_placeholder)
                            .centerInside().into(holder.imageView);


                }

            } else if (!TextUtils.isEmpty(man.getImagePosition()) && man.getImagePosition().equalsIgnoreCase("fill")) {

                // For "fill" there is no override, and fitCenter scales the image to fit the view,
                // keeping its aspect ratio and allowing it to grow.
                try {

                    Glide.with(appContext).

                            load(man.getImage())

                            .placeholder(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.no_image_placeholder)
                            .error(R.drawable.no_image_placeholder)
                            .fitCenter().into(holder.imageView);


                } catch (Exception e) {


                    Glide.with(appContext).

                            load(R.drawable.no_image_placeholder)

                            .placeholder(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.no_image_placeholder)
                            .error(R.drawable.no_image_placeholder)
                            .fitCenter().into(holder.imageView);


                }

            } else {

                // Any other value, including a null or empty imagePosition, builds the same
                // request as "fill".
                try {

                    Glide.with(appContext).

                            load(man.getImage())

                            .placeholder(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.no_image_placeholder)
                            .error(R.drawable.no_image_placeholder)
                            .fitCenter().into(holder.imageView);


                } catch (Exception e) {


                    Glide.with(appContext).

                            load(R.drawable.no_image_placeholder)

                            .placeholder(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.no_image_placeholder)
                            .error(R.drawable.no_image_placeholder)
                            .fitCenter().into(holder.imageView);


                }

            }

        } else {
            // A load left over from this recycled row's earlier binding could otherwise finish
            // later and replace the placeholder.
            Glide.with(appContext).clear(holder.imageView);
            holder.imageView.setImageResource(R.drawable.no_image_placeholder);
        }

    }

    /**
     * This class is not static, so onClick can read the adapter's clickListener.
     */
    public class ManSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView imageView;


        public ManSearchViewHolder(final View view) {
            super(view);
            // bindMan loads into this view, so item_article_gallery must contain R.id.image.
            imageView = view.findViewById(R.id.image);

            // The whole row is the click target, so a tap anywhere in it reaches onClick.
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {

            if (clickListener != null) {
                // The click id is always ROW_CLICKED because the row is the only target.
                // getLayoutPosition gives the row's position as currently laid out.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }
        }
    }
}
