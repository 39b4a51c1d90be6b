/*
 * Shows a list of images from URL strings, one per row, using the activity_issue_recycleitems
 * layout. The row count equals the list size. Each bind loads the URL at that position into
 * rec_img with Glide, showing a progress drawable while loading and a fallback image on error.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

import java.util.List;

public class ActivityIssueDetailsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Kept by reference and never modified here, so callers that edit the list must notify the
     * adapter.
     */
    public final List<String> imageUrls;

    public ActivityIssueDetailsAdapter(Context context,List<String> imageUrls) {
        this.context=context;
        this.imageUrls=imageUrls;
    }


    public NewsViewHolder createNewsHolder(ViewGroup parent) {
        // Inflates from the adapter's context rather than the parent's, so rows take that
        // context's theme.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_issue_recycleitems, parent, false);
        NewsViewHolder itemView = new NewsViewHolder(view);
        return itemView;
    }


   @Override
   public int getItemCount() { return imageUrls.size(); }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  createNewsHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder settingsHolder = (NewsViewHolder) holder;

        try {

            com.bumptech.glide.Glide.with(context)
                    .load(imageUrls.get(position))
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .fitCenter()
                    .centerCrop()
                    .into(settingsHolder.recImage);
        }catch (Exception e){
            // If building or starting the Glide request throws, the placeholder image is requested
            // for the same view with the same options.
            com.bumptech.glide.Glide.with(context)
                    .load(R.drawable.no_image_placeholder)
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .fitCenter()
                    .centerCrop()
                    .into(settingsHolder.recImage);
        }

    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public final ImageView recImage;
        public NewsViewHolder(View itemView) {
            super(itemView);
            this.recImage = (ImageView) itemView.findViewById(R.id.rec_img);
        }
    }

}
