/*
 * Shows site images by URL followed by one add tile at the end. The constructor appends an empty
 * entry to both lists it is given, so the last position of imageUrls is reserved for the add tile
 * and the two lists grow together. Non-empty URLs are loaded with Glide, falling back to the
 * placeholder drawable if starting the load throws. Taps are forwarded to the listener with a
 * ClickAction id.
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
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

@Instrumented
public class SiteImageAdapter extends RecyclerView.Adapter {

    public final RecyclerViewClickListener clickListener;
    /**
     * Shared with the caller: the constructor appends to it, and later changes by the caller
     * change the item count.
     */
    public final ArrayList<String> imageUrls;
    public final Context context;

    public SiteImageAdapter(Context context, ArrayList<String> imageUrls, RecyclerViewClickListener clickListener, ArrayList<String> imgUrlKeyPath) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.clickListener = clickListener;
        // Each construction appends one empty entry to each list, so building a second adapter
        // over the same lists adds another. Example: three URLs become four entries, and position
        // 3 is drawn as the add tile.
        this.imageUrls.add("");
        imgUrlKeyPath.add("");
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    // In this method we are inflating the layout
// and returning the ViewHolder
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_attach_imageview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    // In this method we are binding view with
// position and setting data to the views
// on the basis of position
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The last position is the add tile whatever its URL holds; the delete icon is hidden on
        // every tile.
        if (position == imageUrls.size() - 1) {
            holder.addImage.setVisibility(View.VISIBLE);
            holder.deleteImage.setVisibility(View.GONE);
            holder.attachImage.setVisibility(View.GONE);
        } else {
            holder.addImage.setVisibility(View.GONE);
            holder.deleteImage.setVisibility(View.GONE);
            holder.attachImage.setVisibility(View.VISIBLE);
            // An empty URL starts no load, so a recycled image view keeps the drawable it showed
            // before.
            if (!TextUtils.isEmpty(imageUrls.get(position))) {
                try {
                    // Images are scaled to 740 by 620 and cropped to fill.
                    Glide.with(this.context)
                            .load(imageUrls.get(position)).override(740, 620)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .centerCrop()
                            .into(holder.attachImage);
                } catch (Exception e) {
                    // If starting the load throws, the placeholder drawable is loaded directly in
                    // its place.
                    Glide.with(this.context)
                            .load(R.drawable.no_image_placeholder).override(740, 620)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .centerCrop()
                            .into(holder.attachImage);
                }
            }
        }
    }

    // View Holder class which
// extends RecyclerView.ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = itemView.findViewById(R.id.attach_image);
            deleteImage = itemView.findViewById(R.id.delete_image);
            addImage = itemView.findViewById(R.id.add_image);

            // The row and its three image views share this holder as listener.
            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // -1 goes out for the row itself and any view not listed. Preview and delete both
                // send CLEAR_IMAGE.
                int callId = -1;
                switch (view.getId()) {
                    case R.id.add_image:
                        callId = ClickAction.ATTACH_IMAGE;
                        break;
                    case R.id.attach_image:
                    case R.id.delete_image:
                        callId = ClickAction.CLEAR_IMAGE;
                        break;
                }
                clickListener.onRecyclerItemClick(view, this.getLayoutPosition(), callId);
            }
        }
    }
}
