/*
 * Shows a strip of plan images, loading each file name as an image URL through Glide. The item at
 * selectedPosition gets an orange-bordered background and all others a black one. A tap records
 * the tapped item as selected, reports it to the listener, and rebinds every item so the highlight
 * moves. The starting selection comes from the constructor, and -1 highlights no item.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;

import java.util.List;

public class ServicePlanGalleryAdapter extends RecyclerView.Adapter {

    /**
     * Used both to resolve background drawables and for every Glide call.
     */
    public Context context;
    public final RecyclerViewClickListener listener;
    /**
     * Index of the highlighted item, or -1 for none; onClick writes it and onBindViewHolder reads
     * it.
     */
    public int selectedPosition = -1;

    public final List<ImageVideoData> images;

    public ServicePlanGalleryAdapter(Context context, List<ImageVideoData> images, RecyclerViewClickListener recyclerViewClickListener, int position) {
        this.context = context;
        this.images = images;
        this.listener = recyclerViewClickListener;
        this.selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ManSearchViewHolder viewHolder = (ManSearchViewHolder) holder;
        ImageVideoData imageVideoData = images.get(position);
        // A null entry or an empty file name skips binding, so the holder keeps its earlier
        // background and image.
        if (imageVideoData != null && !TextUtils.isEmpty(imageVideoData.getFileName())) {
            if (selectedPosition == position) {
                viewHolder.background.setBackground(ContextCompat.getDrawable(context, R.drawable.black_orange_border));
            } else {
                // Passing a color resource to getDrawable gives a plain black color drawable.
                viewHolder.background.setBackground(ContextCompat.getDrawable(context, R.color.black));
            }

            if (!TextUtils.isEmpty(imageVideoData.getFileName())) {
                if (imageVideoData.getFileName().contains("http")) {
                    loadImage(imageVideoData.getFileName(), viewHolder.image);
                } else {
                    loadImage("https://" + imageVideoData.getFileName(), viewHolder.image);
                }
                // The play icon is hidden on every item that binds.
                viewHolder.playIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Decodes the image as a still bitmap and fit-centers it inside the view, keeping its aspect
     * ratio; a failed load shows the placeholder drawable.
     */
    public final void loadImage(String url, final ImageView view) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.no_image_placeholder)
                    .placeholder(R.drawable.no_image_placeholder)
                    .error(R.drawable.no_image_placeholder)
                    .fitCenter()
                    .into(view);
        } catch (Exception e) {
            // Runs only if building or starting the first request throws; it loads the placeholder
            // drawable directly.
            Glide.with(context)
                    .load(R.drawable.no_image_placeholder)
                    .placeholder(R.drawable.no_image_placeholder)
                    .error(R.drawable.no_image_placeholder)
                    .fitCenter()
                    .into(view);
        }
    }

    public ManSearchViewHolder createHolder(ViewGroup parent) {
        ManSearchViewHolder holder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plans_row_gallery, parent, false);

        holder = new ManSearchViewHolder(view);
        return holder;
    }

    public class ManSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;
        public final RelativeLayout background;
        public final ImageView playIcon;

        public ManSearchViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.image);
            background = view.findViewById(R.id.imageBackground);
            playIcon = view.findViewById(R.id.play_iv);

            // Both the background and the root view report taps to the same onClick.
            background.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                int action = -1;
                // The position is stored before notifying, so the rebind draws the border at the
                // new index.
                selectedPosition = getLayoutPosition();
                listener.onRecyclerItemClick(v, selectedPosition, action);
                // A full rebind is what removes the border from the previously selected item.
                ServicePlanGalleryAdapter.this.notifyDataSetChanged();
            }
        }
    }
}
