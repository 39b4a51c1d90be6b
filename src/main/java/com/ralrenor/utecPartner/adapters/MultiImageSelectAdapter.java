/*
 * Shows a row of image slots built from a list of paths. An empty path is a slot that shows the
 * layout's default "add" drawable, and a non-empty path loads that image through Glide with a
 * delete icon. Each holder sends clicks on the image, the delete icon or the row itself to the
 * RecyclerViewClickListener, with the row position and a ClickAction code. The listener can then
 * change the path list and rebind.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

public class MultiImageSelectAdapter extends RecyclerView.Adapter {

    public final Context context;

    // ArrayList to hold image paths
    public ArrayList<String> imagePaths = null;

    // Click listener for row item
    public final RecyclerViewClickListener clickListener;

    /**
     * The path list is shared with the caller, which changes it when images are attached or
     * cleared.
     */
    public MultiImageSelectAdapter(Context context, ArrayList<String> imagePaths, RecyclerViewClickListener listener) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, even though onBindViewHolder checks for null.
        return this.imagePaths.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_attach_imageview, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Set the data in the views
        if (this.imagePaths != null) {

            // Rows with an empty path get no image load, and the delete icon is made visible
            // only for rows that have a path.
            if (TextUtils.isEmpty(this.imagePaths.get(position))) {
                // INVISIBLE keeps the icon's space in the layout, so empty and filled slots stay
                // the same size.
                viewHolder.deleteImage.setVisibility(View.INVISIBLE);
                // Cancels any pending load from an earlier binding, so a late image cannot
                // overwrite the add drawable on a recycled holder.
                Glide.with(context).clear(viewHolder.addImage);
                // Restores the drawable captured when the holder was built, since a recycled
                // holder may still show an earlier image. TextUtils.isEmpty also treats a null
                // entry as empty, so a null entry gets this slot too.
                viewHolder.addImage.setImageDrawable(viewHolder.defaultAddDrawable);
            } else {
                viewHolder.deleteImage.setVisibility(View.VISIBLE);

                try {

                    // Filled slots are decoded at 740x620 and center-cropped; a failed load shows
                    // the no-image placeholder.
                    Glide.with(context)
                            .load(this.imagePaths.get(position))
                            .override(740, 620)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .centerCrop()
                            .into(viewHolder.addImage);

                } catch (Exception ex) {
                    // If the request itself throws, the no-image placeholder is loaded with the
                    // same options.
                    Glide.with(context)
                            .load(R.drawable.no_image_placeholder)
                            .override(740, 620)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .centerCrop()
                            .into(viewHolder.addImage);

                }
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView addImage, deleteImage;
        private final Drawable defaultAddDrawable;

        public ViewHolder(View itemView) {
            super(itemView);
            this.deleteImage = (ImageView) itemView.findViewById(R.id.delete_image);
            this.addImage = (ImageView) itemView.findViewById(R.id.add_image);
            // Captured once, before any Glide load, so it is the drawable the layout defines for
            // an empty slot.
            this.defaultAddDrawable = this.addImage.getDrawable();

            // The row, the image and the delete icon all go to the same onClick, which tells them
            // apart by view id.
            itemView.setOnClickListener(this);
            this.addImage.setOnClickListener(this);
            this.deleteImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // Example: a tap on delete_image in row 2 calls onRecyclerItemClick(v, 2,
                // CLEAR_IMAGE); a tap elsewhere on the row passes -1.
                int viewId = v.getId();
                // click type: ATTACH_IMAGE for add, CLEAR_IMAGE for delete, -1 otherwise
                int clickType;
                if (viewId == R.id.add_image) {
                    clickType = ClickAction.ATTACH_IMAGE;
                } else if (viewId == R.id.delete_image) {
                    clickType = ClickAction.CLEAR_IMAGE;
                } else {
                    clickType = -1;
                }

                // Uses the layout position, so the index matches what the user sees even while
                // adapter updates are pending.
                clickListener.onRecyclerItemClick(v, this.getLayoutPosition(), clickType);
            }
        }
    }
}
