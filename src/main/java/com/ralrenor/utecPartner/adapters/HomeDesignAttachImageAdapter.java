/*
 * Shows attached images as thumbnails followed by one trailing add cell, and reports taps to a
 * RecyclerViewClickListener together with an action code. The constructor appends an empty entry
 * to both images and imgUrlKeyPath, which makes the last position the add cell and keeps the two
 * lists the same length. onBindViewHolder decides between the add cell and an image by comparing
 * the position with the last index. ViewHolder.onClick maps the tapped view to an action and
 * passes it on with the holder's layout position.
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

public class HomeDesignAttachImageAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<String> images;
    public final RecyclerViewClickListener clickListener;

    public HomeDesignAttachImageAdapter(Context context, ArrayList<String> images, RecyclerViewClickListener clickListener, ArrayList<String> imgUrlKeyPath) {
        this.context = context;
        this.images = images;
        this.clickListener = clickListener;
        // The caller's lists are changed in place. For example, with two image URLs, images grows
        // to three entries, getItemCount returns 3 and position 2 is the add cell. Building a
        // second adapter on the same lists would append a second empty entry.
        images.add("");
        imgUrlKeyPath.add("");
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_attach_imageview, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // Any image added to the list later must be inserted before the trailing empty entry.
        // Otherwise the last real image would be treated as the add cell and the empty entry would
        // show as an image slot.
        if (position == images.size() - 1) {
            mHolder.addImage.setVisibility(View.VISIBLE);
            mHolder.deleteImage.setVisibility(View.GONE);
            mHolder.attachImage.setVisibility(View.GONE);
        } else {
            mHolder.addImage.setVisibility(View.GONE);
            // The delete icon is hidden in both branches.
            mHolder.deleteImage.setVisibility(View.GONE);
            mHolder.attachImage.setVisibility(View.VISIBLE);
            // An empty entry that is not last starts no load, so a recycled holder keeps whatever
            // image it showed before.
            if (!TextUtils.isEmpty(images.get(position))) {
                try {
                    Glide.with(context)
                            .load(images.get(position))
                            .override(740, 620)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .centerCrop()
                            .into(mHolder.attachImage);
                } catch (Exception e) {
                    // If building the request throws, the no-image drawable is shown with the same
                    // sizing instead.
                    Glide.with(context).load(R.drawable.no_image_placeholder)
                            .override(740, 620)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .centerCrop()
                            .into(mHolder.attachImage);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;


        public ViewHolder(View convertView) {
            super(convertView);
            attachImage = (ImageView) convertView.findViewById(R.id.attach_image);
            deleteImage = (ImageView) convertView.findViewById(R.id.delete_image);
            addImage = (ImageView) convertView.findViewById(R.id.add_image);
            // The row root and all three image views share this one listener, and onClick tells
            // them apart by view id.
            convertView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Action id for the listener: ATTACH_IMAGE for the add button, CLEAR_IMAGE for an
                // attached image or its delete button
                int id = -1;
                switch (view.getId()) {
                    case R.id.add_image: {
                        id = ClickAction.ATTACH_IMAGE;
                        break;
                    }
                    case R.id.attach_image:
                    case R.id.delete_image: {
                        id = ClickAction.CLEAR_IMAGE;
                        break;
                    }
                    // A tap on the row root or any other view leaves the id at -1, and the
                    // listener is still called with it.
                    default: {
                        break;
                    }
                }
                // getLayoutPosition gives the position in the latest completed layout. It can be
                // RecyclerView.NO_POSITION (-1) if the holder is not currently laid out.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), id);
            }
        }

    }

}
