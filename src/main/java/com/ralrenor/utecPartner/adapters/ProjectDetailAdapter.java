/*
 * Shows a list of image URLs, one image per row. Each image is loaded with Glide at a fixed size,
 * with a default drawable shown while loading, after a failed load, or when starting the load
 * throws. Each row's click listener is built on every bind from that row's URL.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;

import java.util.List;

public class ProjectDetailAdapter extends RecyclerView.Adapter {

    public final List<String> items;
    public final Context context;

    public ProjectDetailAdapter(List<String> modelList, Context context) {
        super();
        this.items = modelList;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public myViewHolder createHolder(ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_detail_component, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        myViewHolder myViewHolder1 = (myViewHolder) holder;
        String url = items.get(position);

        // Center crop fills the image view and cuts off whatever overflows it.
        myViewHolder1.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide's placeholder and error drawables cover slow and failed loads. The catch covers an
        // exception thrown while setting up the request, and loads the default drawable instead.
        try {
                Glide.with(context)
                        .asDrawable()
                        .load(url)
                        .placeholder(R.drawable.img_default)
                        .override(720, 640)
                        .error(R.drawable.img_default)
                        .into(myViewHolder1.imageView);


        } catch (Exception e) {

                Glide.with(context)
                        .load(R.drawable.img_default)
                        .placeholder(R.drawable.img_default)
                        .override(720, 640)
                        .error(R.drawable.img_default)
                        .into(myViewHolder1.imageView);

        }

        // Set on every bind, replacing the earlier listener, so a recycled view is given the URL
        // of its current row rather than its previous one.
        myViewHolder1.imageView.setOnClickListener(new VideoImageClickListener(context,url));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        holder = createHolder(parent);
        return holder;
    }

    /**
     * The holder is static and holds only the image view, so the click handling is wired in
     * onBindViewHolder, where the URL is known.
     */
    public static class myViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public static final int TYPE_DEFAULT = 0;

        public myViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_project);
        }
    }
}
