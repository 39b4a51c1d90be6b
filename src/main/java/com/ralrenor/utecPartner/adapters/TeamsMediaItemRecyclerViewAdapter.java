/*
 * Shows a list of image URLs as 96×96 thumbnails loaded with Glide, with a small progress
 * animation while loading. The avatar drawable is the fallback for a missing URL or a failed load.
 * Each thumbnail gets a new TeamMediaItemClickListener built from the adapter and that row's
 * position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;

import java.util.ArrayList;

public class TeamsMediaItemRecyclerViewAdapter extends RecyclerView.Adapter<TeamsMediaItemRecyclerViewAdapter.ImageViewHolder2> {

    public final ArrayList<String> imageUrls;
    public final Context context;

    public TeamsMediaItemRecyclerViewAdapter(Context context, ArrayList<String> imageUrls) {

        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    @Override
    public TeamsMediaItemRecyclerViewAdapter.ImageViewHolder2 onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public TeamsMediaItemRecyclerViewAdapter.ImageViewHolder2 createViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_item_layout, parent, false);
        final TeamsMediaItemRecyclerViewAdapter.ImageViewHolder2 vh = new TeamsMediaItemRecyclerViewAdapter.ImageViewHolder2(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final TeamsMediaItemRecyclerViewAdapter.ImageViewHolder2 viewholder, int position) {

        // TextUtils.isEmpty is true for both null and "". In either case the avatar is set
        // directly and no Glide request is made.
        if (!TextUtils.isEmpty(imageUrls.get(position))) {
            // The catch only covers exceptions thrown while the request is being built. A load
            // that fails later shows the error drawable instead of reaching this code.
            try {
                Glide.with(context)
                        .load(imageUrls.get(position))
                        .override(96, 96)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.ic_avatar_small)
                        .into(viewholder.photoView);
            } catch (Exception ex) {
                // The fallback loads the avatar resource through Glide with the same options, so
                // it replaces any earlier request on this view.
                Glide.with(context)
                        .load(R.drawable.ic_avatar_small)
                        .override(96, 96)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.ic_avatar_small)
                        .into(viewholder.photoView);
            }
        } else {
            viewholder.photoView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_avatar_small));
        }

        // The listener captures the position at bind time. It changes only when the row is bound
        // again.
        viewholder.photoView.setOnClickListener(new TeamMediaItemClickListener(this, position));

    }

    public class ImageViewHolder2 extends RecyclerView.ViewHolder {

        public final ImageView photoView;

        public ImageViewHolder2(View view) {
            super(view);

            photoView = (ImageView) view.findViewById(R.id.image_photo);
        }
    }

}
