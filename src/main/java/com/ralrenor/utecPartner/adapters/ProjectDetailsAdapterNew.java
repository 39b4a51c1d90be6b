/*
 * Shows project images, each with a status tag worked out from the item's rejection reason and
 * verified value. Images load through Glide with disk caching. A tap on an image is passed to the
 * listener with the row's layout position and action type -1.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesGet;

import java.util.List;

public class ProjectDetailsAdapterNew extends RecyclerView.Adapter {

    public final List<ProjectImagesGet> items;
    public final Context context;
    public final RecyclerViewClickListener listener;

    public ProjectDetailsAdapterNew(List<ProjectImagesGet> modelList, Context context,
                                    RecyclerViewClickListener listener) {
        super();
        this.items = modelList;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public myViewHolder createHolder(ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_detail_component_new, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        myViewHolder myViewHolder1 = (myViewHolder) holder;
        ProjectImagesGet item = items.get(position);

        myViewHolder1.image.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // DiskCacheStrategy.ALL keeps both the fetched original and the 720 by 640 resized copy on
        // disk, so a row scrolled back into view can load from the cache.
        Glide.with(context)
                .load(item.getImageOption())
                .placeholder(R.drawable.img_default)
                .error(R.drawable.img_default)
                .override(720, 640)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(myViewHolder1.image);


        // The order decides the tag. Any non-null rejection reason shows rejected, even if the
        // item is also verified. Only after that is a verified value of 1 shown as approved.
        // Everything else is pending, including a null verified value or any value other than 1.
        if (item.getReasonOfRejection() != null) {
            myViewHolder1.tagsText.setText(context.getString(R.string.project_rejected));
            myViewHolder1.tagsText.setTextColor(Color.parseColor("#ff0000"));
            myViewHolder1.tagsText.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_project_rejected));
        } else if (item.getIsVerified() != null && item.getIsVerified() == 1) {
            myViewHolder1.tagsText.setText(context.getString(R.string.project_approved));
            myViewHolder1.tagsText.setTextColor(Color.parseColor("#15b525"));

            myViewHolder1.tagsText.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_project_approved));
        } else {
            // Every branch sets the text, colour and background together, so a recycled row never
            // keeps part of another row's status.
            myViewHolder1.tagsText.setText(context.getString(R.string.project_pending));

            myViewHolder1.tagsText.setTextColor(Color.parseColor("#503796"));

            myViewHolder1.tagsText.setBackground(ContextCompat.getDrawable(context, R.drawable.curved_project_pending));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        holder = createHolder(parent);
        return holder;
    }

    public class myViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;
        public final TextView tagsText;

        public myViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_project);
            tagsText = itemView.findViewById(R.id.tags_text);
            // Only the image is clickable; taps elsewhere on the row are not reported.
            image.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Without a listener, taps are ignored.
            if (listener != null) {
                int actionType = -1;
                listener.onRecyclerItemClick(view, getLayoutPosition(), actionType);
            }
        }
    }
}
