/*
 * Shows a RecyclerView of image tiles built from S3DataUploadDeal entries. An entry with an empty
 * string becomes an add-image tile; any other entry becomes a picture with a delete icon.
 * getItemViewType picks the kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder wires clicks to AadharImageClickListener2 or AadharImageClickListener with the
 * row position. The list is kept by reference, so changes the caller makes show only after the
 * usual RecyclerView notify calls.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.ClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadDeal;

import java.util.ArrayList;

public class AadharImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<S3DataUploadDeal> images;
    public final ClickListener listener;

    public AadharImagesAdapter(ArrayList<S3DataUploadDeal> images, ClickListener listener) {
        this.images = images;
        this.listener = listener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.layout_add_image_icon, parent, false);
                viewHolder = new ViewHolder(view, null);
                break;
            case 1:
                View items = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.layout_aadhar_images, parent, false);
                viewHolder = new ViewHolder(items, null);
                break;
            default:
                viewHolder = new ViewHolder(parent, null);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry's string must be non-null, since calling equals on a null string throws.
        // Example: "" gives type 0, and any non-empty string gives type 1.
        if (images.get(position).getBase64String().equals(""))
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder containerHolder = (ViewHolder) holder;
        final String imgStrings = images.get(position).getBase64String();
        int type = containerHolder.getItemViewType();
        switch (type) {
            case 0:
                // Only the tile's rlTop container takes the click. The listener receives this
                // adapter and the bound position.
                containerHolder.topLayout.setOnClickListener(new AadharImageClickListener2(this, position));
                break;
            case 1:
                final ImageView aadhaarImage = containerHolder.aadharImage;
                // The entry's string is passed to Picasso as the image location. fit and
                // centerCrop scale it to the ImageView's laid-out size, with a progress drawable
                // while loading and a fallback image if loading fails.
                com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(imgStrings);
                requestCreator.fit();
                requestCreator.centerCrop();
                requestCreator.placeholder(R.drawable.progress_animation_small);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(aadhaarImage, null);
                // The delete icon is made visible and wired to AadharImageClickListener with this
                // adapter and the same position.
                containerHolder.deleteImage.setVisibility(View.VISIBLE);
                containerHolder.deleteImage.setOnClickListener(new AadharImageClickListener(this, position));
                break;
        }
    }

    /**
     * One holder class serves both layouts. Type 0 binding reads only topLayout, and type 1 reads
     * only aadharImage and deleteImage. Any id missing from the inflated layout leaves that field
     * null, which matters only if a bind reads it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout topLayout;
        public final ImageView aadharImage;
        public final ImageView deleteImage;
        public ViewHolder(@NonNull View itemView, final AadharImageClickListener2 clickListener) {
            super(itemView);
            topLayout = itemView.findViewById(R.id.rlTop);
            aadharImage = itemView.findViewById(R.id.imgAadharImages);
            deleteImage = itemView.findViewById(R.id.imgDeleteImage);
        }
    }

}
