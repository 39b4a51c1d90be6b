/*
 * Shows one image per Media item, using the first URL of the item's image list. Glide shows a
 * progress placeholder while it loads and the small avatar drawable on failure.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.Media;

import java.util.ArrayList;

public class MediaItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Must be non-null before the first layout pass, because getItemCount reads its size directly.
     */
    public ArrayList<Media> mediaItems = null;
    public ArrayList<String> imageUrls;

    public MediaItemAdapter(Context context, ArrayList<Media> mediaUrls) {
        this.context = context;
        this.mediaItems = mediaUrls;
        imageUrls = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.mediaItems.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public MediaViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.media_item_layout, parent, false);

        MediaViewHolder imageHolder = new MediaViewHolder(itemView);

        return imageHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder imageHolder = (MediaViewHolder) holder;

        Media chField = this.mediaItems.get(position);

        // Overwritten on every bind, so this field holds the list of whichever item was bound
        // last, not the list of every item.
        imageUrls = chField.getImageUrl();

        // An empty URL list gives a null model, which Glide resolves to the error drawable, so the
        // row shows the avatar.
        String url = imageUrls.isEmpty() ? null : imageUrls.get(0);

        // If building the request throws, the catch block loads the avatar drawable instead, with
        // the same sizing and placeholders.
        try {
            Glide.with(context)
                    .load(url)
                    .fitCenter()
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.ic_avatar_small)
                    .into(imageHolder.imageView);

        } catch (Exception ex) {
            Glide.with(context)
                    .load(R.drawable.ic_avatar_small)
                    .fitCenter()
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.ic_avatar_small)
                    .into(imageHolder.imageView);
        }
    }


    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public MediaViewHolder(View itemView) {
            super(itemView);

            this.imageView = (ImageView) itemView.findViewById(R.id.image_photo);
        }


    }
}
