/*
 * Shows an expert's projects as image tiles with their location, one ExpertDetailProjects per row.
 * onBindViewHolder passes each item to the holder's bindImageComponent. That method loads only the
 * first display URL with Glide and collapses rows with no usable image. Taps on a row reach the
 * optional RecyclerViewClickListener as ROW_CLICKED with the row's layout position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.ExpertDetailProjects;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

// Our Projects Adapter
public class ExpertProjectAdapter extends RecyclerView.Adapter {

    /**
     * Fixed at construction and read by position in getItemCount and binding.
     */
    public final List<ExpertDetailProjects> projects;
    public final Context context;
    /**
     * May be null; onClick then ignores taps.
     */
    public RecyclerViewClickListener clickListener;

    public ExpertProjectAdapter(List<ExpertDetailProjects> modelList, Context context, RecyclerViewClickListener clickListener) {
        this.projects = modelList;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Inflates a single layout for every row, ignoring the view type.
     */
    public myViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.projects_image_components, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        myViewHolder componentHolder = (myViewHolder) holder;
        ExpertDetailProjects component = projects.get(position);
        componentHolder.bindImageComponent(this.context, component);
    }

    public class myViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;
        public final TextView location;

        public myViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image);
            location = v.findViewById(R.id.location);
            v.setOnClickListener(this);
        }

        public void bindImageComponent(Context context, ExpertDetailProjects component) {
            // An image is shown only when the URL list is non-null and non-empty and its first
            // entry is non-empty; later URLs are never used.
            if (component.getDisplayUrl() != null && !component.getDisplayUrl().isEmpty() && !TextUtils.isEmpty(component.getDisplayUrl().get(0))) {
                // Set back to VISIBLE because a reused holder may have been collapsed by an
                // earlier item without an image.
                itemView.setVisibility(View.VISIBLE);
                try {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(component.getDisplayUrl().get(0)).placeholder(R.drawable.progress_animation_small))
                            .error(R.drawable.no_image_placeholder)).into(image);
                } catch (Exception e) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.no_image_placeholder).placeholder(R.drawable.progress_animation_small))
                            .error(R.drawable.no_image_placeholder)).into(image);
                }
            } else {
                // GONE removes the row's space, so projects without an image leave no gap.
                itemView.setVisibility(View.GONE);
            }
            // An empty location clears the text.
            if (!TextUtils.isEmpty(component.getLocation())) {
                location.setText(component.getLocation());
            } else {
                location.setText("");
            }
        }

        @Override
        public void onClick(View view) {
            // Every project tap reports ROW_CLICKED, since the row has a single click target.
            if (clickListener != null) clickListener.onRecyclerItemClick(view, getLayoutPosition(), ClickAction.ROW_CLICKED);
        }
    }
}
