/*
 * Shows attached images in a RecyclerView, followed by a final add image cell, and passes taps to
 * a RecyclerViewClickListener with the row position and an action code. The adapter keeps the
 * caller's path list itself and appends the empty entry that becomes the add cell. The caller then
 * edits that same list, and the adapter reads its size and entries on each bind.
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
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

public class AttachImageAdapter extends RecyclerView.Adapter {
    public final ArrayList<String> imagePaths;
    public final Context context;
    public final RecyclerViewClickListener listener;

    /**
     * Both imagePaths and imgPaths get one empty entry appended, so both must be mutable, and each
     * grows by one for every adapter built. Paths added later must go before that entry, because
     * the last position is always drawn as the add cell.
     */
    public AttachImageAdapter(Context context, ArrayList<String> imagePaths, RecyclerViewClickListener listener, ArrayList<String> imgPaths) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.listener = listener;
        // An empty last entry stands for the "add image" cell
        imagePaths.add("");
        imgPaths.add("");
    }

    @Override
    public int getItemCount() {
        // The count includes the add cell. Two attached images give a size of 3: positions 0 and 1
        // are images and position 2 is the add cell.
        return imagePaths.size();
    }

    public ViewHolder inflateViewHolder(final ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_attach_imageview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The check compares against the current size, so whichever entry is last becomes the add
        // cell, whatever path it holds.
        if (position == imagePaths.size() - 1) {
            viewHolder.addImage.setVisibility(View.VISIBLE);
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.attachImage.setVisibility(View.GONE);

        } else {
            viewHolder.addImage.setVisibility(View.GONE);
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
            viewHolder.attachImage.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(imagePaths.get(position))) {
                try {
                    // Glide loads the path at 740 by 620 pixels, centre-cropped, with a small
                    // progress drawable while loading and the no-image drawable if the load fails.
                    // If building the request throws, the catch loads the no-image drawable
                    // directly.
                    Glide.with(context).load(imagePaths.get(position)).override(740, 620).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder)
                            .centerCrop().into(viewHolder.attachImage);
                } catch (Exception e) {
                    Glide.with(context).load(R.drawable.no_image_placeholder).override(740, 620).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder)
                            .centerCrop().into(viewHolder.attachImage);
                }
            } else {
                // An empty path at any position other than the last shows the default image and
                // starts no load.
                viewHolder.attachImage.setImageResource(R.drawable.img_default);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }


    /**
     * An inner, non-static class, so that onClick can reach the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = itemView.findViewById(R.id.attach_image);
            deleteImage = itemView.findViewById(R.id.delete_image);
            addImage = itemView.findViewById(R.id.add_image);


            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                int viewId = v.getId();
                int id = -1;
                // Listeners get action code ATTACH_IMAGE for add and CLEAR_IMAGE for delete. Taps
                // on the image or the row itself pass -1. The position comes from
                // getLayoutPosition.
                switch (viewId) {
                    case R.id.add_image:
                        id = ClickAction.ATTACH_IMAGE;
                        break;
                    case R.id.delete_image:
                        id = ClickAction.CLEAR_IMAGE;
                        break;
                }
                listener.onRecyclerItemClick(v, getLayoutPosition(), id);
            }
        }
    }

}
