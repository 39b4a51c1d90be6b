/*
 * Binds a list of ImageContainer entries into RecyclerView image tiles and keeps one selected
 * index. On each bind, the entry's image string is turned into a full URL, and a Glide load style
 * is chosen from the entry's image position value. "fit" loads at 1100 by 725 and centres inside.
 * "fill" loads fit-centred. Any other value also fit-centres, but first paints the tile background
 * to show whether this row is the selected one. A tap stores the tile's layout position as the
 * selection, reports it to the listener as ROW_CLICKED, and redraws all rows so the highlight
 * moves.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImageContainer;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class ServiceRequestsGalleryAdapter extends RecyclerView.Adapter {
    public final RecyclerViewClickListener clickListener;

    public final List<ImageContainer> images;
    /**
     * Index of the highlighted tile, where -1 means none. The constructor's argument replaces this
     * default, and each handled tap updates it.
     */
    public int selectedPosition = -1;
    public Context context;
    /**
     * Scratch field that every bind rewrites, so it only ever holds the URL of the row bound most
     * recently.
     */
    public String imageUrl;


    public ServiceRequestsGalleryAdapter(Context context, List<ImageContainer> images, RecyclerViewClickListener recyclerViewClickListener, int selectedPosition) {
        this.context = context;
        this.images = images;
        this.clickListener = recyclerViewClickListener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Every tile uses item_article_gallery because the view type is ignored. Inflating with the
     * parent but without attaching applies the layout's params and leaves the attaching to
     * RecyclerView.
     */
    public ManSearchViewHolder createViewHolder(ViewGroup parent) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_gallery, parent, false);
        return new ManSearchViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ManSearchViewHolder yourViewHolder = (ManSearchViewHolder) holder;
        ImageContainer clientImages = images.get(position);

        if ((clientImages.getImage()).contains("https://") || (clientImages.getImage()).contains("http://")) {
            imageUrl = (clientImages.getImage());

        } else {
            imageUrl = new StringBuilder("https://").append(clientImages.getImage()).toString();
        }

        // An empty image string skips all loading and styling for this row.
        if (!TextUtils.isEmpty(clientImages.getImage())) {
            // The match ignores case, so "FIT" or "Fit" also take this branch.
            if (!TextUtils.isEmpty(clientImages.getImagePosition()) && clientImages.getImagePosition().equalsIgnoreCase("fit")) {
                try {
                    // override fixes the requested size at 1100 by 725 pixels whatever the view's
                    // size. Glide's centerInside shrinks the image to fit inside those bounds but
                    // never enlarges it.
                    com.bumptech.glide.Glide.with(context)
                            .load(imageUrl)
                            .override(1100, 725)
                            .placeholder(R.drawable.no_image_placeholder)
                            .error(R.drawable.no_image_placeholder)
                            .centerInside()
                            .into(yourViewHolder.imageView);
                } catch (Exception e) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.android.tools.r8.AppHelpers.setGlideSizePair(R.drawable.no_image_placeholder, com.bumptech.glide.Glide.with(context), 1100, 725))
                            .placeholder(R.drawable.no_image_placeholder)
                            .error(R.drawable.no_image_placeholder)
                            .centerInside())
                            .into(yourViewHolder.imageView);
                }

            } else if (!TextUtils.isEmpty(clientImages.getImagePosition()) && clientImages.getImagePosition().equalsIgnoreCase("fill")) {
                try {
                    com.bumptech.glide.Glide.with(context)
                            .load(imageUrl)
                            .placeholder(R.drawable.no_image_placeholder)
                            .error(R.drawable.no_image_placeholder)
                            .fitCenter()
                            .into(yourViewHolder.imageView);
                } catch (Exception e) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.android.tools.r8.AppHelpers.setGlideSize(R.drawable.no_image_placeholder, com.bumptech.glide.Glide.with(context), R.drawable.no_image_placeholder))
                            .error(R.drawable.no_image_placeholder)
                            .fitCenter())
                            .into(yourViewHolder.imageView);
                }

            } else {
                // Only this default branch sets the background, so the selection border appears
                // only for entries whose image position is neither fit nor fill.
                if (selectedPosition == position) {
                    yourViewHolder.background.setBackground(context.getResources().getDrawable(R.drawable.black_orange_border));
                } else {
                    yourViewHolder.background.setBackground(context.getResources().getDrawable(R.color.black));
                }
                try {
                    com.bumptech.glide.Glide.with(context)
                            .load(imageUrl)
                            .placeholder(R.drawable.no_image_placeholder)
                            .error(R.drawable.no_image_placeholder)
                            .fitCenter()
                            .into(yourViewHolder.imageView);
                } catch (Exception e) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.android.tools.r8.AppHelpers.setGlideSize(R.drawable.no_image_placeholder, com.bumptech.glide.Glide.with(context), R.drawable.no_image_placeholder))
                            .error(R.drawable.no_image_placeholder)
                            .fitCenter())
                            .into(yourViewHolder.imageView);
                }

            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Inner (non-static) class so that onClick can read and write the adapter's selectedPosition,
     * reach clickListener and call notifyDataSetChanged.
     */
    public class ManSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final RelativeLayout background;

        public ManSearchViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.image);
            background = (RelativeLayout) itemView.findViewById(R.id.imageBackground);
            // Both the background layout and the whole row view listen for taps, so a tap on
            // either one reaches onClick.
            background.setOnClickListener(this);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener, a tap is ignored and the selection does not move.
            if (clickListener != null) {
                // getLayoutPosition gives the position as it is currently drawn, which matches
                // what the user tapped even when an adapter update is still pending.
                selectedPosition = this.getLayoutPosition();
                clickListener.onRecyclerItemClick(v, selectedPosition, ClickAction.ROW_CLICKED);
                // A full refresh rebinds every row, so the old tile loses its border and the new
                // one gains it.
                notifyDataSetChanged();
            }
        }

    }

}
