/*
 * Shows reference images in a RecyclerView, one ImageView per row, loading each item's path with
 * Picasso. onCreateViewHolder delegates to inflateViewHolder, which inflates the row layout and
 * wraps it in the inner ViewHolder; onBindViewHolder casts back to that holder and starts a
 * Picasso request for the item at the position. The list is kept by reference, so getItemCount
 * follows whatever the caller adds or removes, as long as the adapter is then notified.
 */
package com.ralrenor.utecPartner.threed.summary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReferenceImagesData;

import java.util.List;

public class ImageAdapterThreeD extends RecyclerView.Adapter {

    public final Context context;

    public final List<ReferenceImagesData> items;


    public ImageAdapterThreeD(Context mContext, List<ReferenceImagesData> list) {
        context = mContext;
        items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return inflateViewHolder(parent);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.row_summary_imageview_threed, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Inner rather than static, so each holder keeps a reference to its adapter; the image view is
     * looked up once, when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.ivImageView);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        // TextUtils.isEmpty treats null and "" alike, so both fall to the else branch, which loads
        // the progress drawable itself instead of a URL.
        if(!TextUtils.isEmpty(items.get(position).getPath())) {
            RequestCreator requestCreator = Picasso.get().load(items.get(position).getPath());
            // Picasso needs a target size before centerInside; the image is scaled to fit within
            // 740 by 620 pixels without cropping.
            requestCreator.resize(740, 620);
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.error(R.drawable.no_image_placeholder);
            requestCreator.centerInside();
            requestCreator.into(viewHolder.imageView, null);
        }else{
            RequestCreator requestCreator = Picasso.get().load(R.drawable.progress_animation_small);
            requestCreator.resize(740, 620);
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.error(R.drawable.no_image_placeholder);
            requestCreator.centerInside();
            requestCreator.into(viewHolder.imageView, null);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
