/*
 * Shows a horizontal or vertical list of image URLs, loading each into a single-image row with
 * Glide, which shows a small progress animation while loading and a no-image drawable if loading
 * fails. The class declares no constructor, so the caller must assign context and imageUrls before
 * the adapter is attached. setList appends to imageUrls and then redraws every row, and each image
 * click is passed to DesignElementDetailImageClickListener along with the adapter and the row's
 * position.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;

import java.util.ArrayList;
import java.util.List;

public class DesignElementDetailImagesAdapter extends RecyclerView.Adapter<DesignElementDetailImagesAdapter.ImageViewHolder2> {

    public String path;
    public Context context;
    public List<String> imageUrls;


    @Override
    public int getItemCount() {
        // Throws if imageUrls has not been assigned yet, because nothing in this class creates the
        // list.
        return imageUrls.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only ever reused
        // for the same position and never for a different URL.
        return position;
    }

    @Override
    public ImageViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageViewHolder(parent);
    }

    public ImageViewHolder2 createImageViewHolder(ViewGroup parent) {
        return new ImageViewHolder2(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.styles_single_image_view, parent, false));
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder( ImageViewHolder2 holder, int position) {

        // A null entry skips loading, so the holder keeps whatever it showed before, but it still
        // gets a click listener below.
        if (null != imageUrls.get(position)) {
            String imageURL = imageUrls.get(position);

            // The catch covers only exceptions thrown while the Glide request is built and
            // started; failures during the actual download are handled by error().
            try {
                Glide.with(context).
                        load(imageUrls.get(position)).
                        placeholder(R.drawable.progress_animation_small).
                        error(R.drawable.no_image_placeholder).
                        into(holder.image);
            } catch (Exception e) {
                // The fallback loads the local no-image drawable, so the row still shows something
                // when the first request could not be started.
                Glide.with(context).load(R.drawable.no_image_placeholder).
                        placeholder(R.drawable.progress_animation_small).
                        error(R.drawable.no_image_placeholder).
                        into(holder.image);
            }
        }

        // A new listener is set on every bind so that it holds the current position.
        holder.image.setOnClickListener(new DesignElementDetailImageClickListener(this,position));
    }


    /**
     * Appends to the existing list instead of replacing it, so calling this twice with the same
     * list shows every URL twice.
     */
    public void setList(ArrayList<String> mArrayList) {
        imageUrls.addAll(mArrayList);
        notifyDataSetChanged();
    }

    public class ImageViewHolder2 extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageViewHolder2(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
