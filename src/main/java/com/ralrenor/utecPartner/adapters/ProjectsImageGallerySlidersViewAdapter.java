/*
 * Shows ProjectImagesGet entries as thumbnails, each cell a quarter of the screen wide, with
 * Picasso loading the image option and a marker shown for selected entries. Each bind attaches a
 * new click listener that reports the bound position to the shared listener. getItemViewType
 * returns the position itself, so every position is its own view type and RecyclerView only reuses
 * a holder for the same position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesGet;

import java.util.List;

public class ProjectsImageGallerySlidersViewAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<ProjectImagesGet> images;
    public final RecyclerViewClickListener listener;

    public ProjectsImageGallerySlidersViewAdapter(Context mContext, List<ProjectImagesGet> mArrayList,
                                                  RecyclerViewClickListener recyclerViewClickListener, boolean isAllstyles) {
        this.context = mContext;
        this.images = mArrayList;
        this.listener = recyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public ImageViewHolder2 createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_projects_image_gallery_slide, parent, false);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int scrWidth = displayMetrics.widthPixels;
        // Integer division of the screen width in pixels, e.g. 1080 gives 270; setting it here
        // depends on inflate with a parent having supplied layout params.
        view.getLayoutParams().width = scrWidth / 4;
        view.requestLayout();
        return new ImageViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder2 imageHolder = (ImageViewHolder2) holder;
        ProjectImagesGet style = images.get(position);
        // Passed to Picasso as it stands, with no conversion to a URL.
        String imagUrl = style.getImageOption();
        // If the Picasso request throws, the catch asks for a garbage collection and clears
        // Glide's memory cache. The cell then shows the no-image placeholder.
        try {
            RequestCreator requestCreator = Picasso.get().load(imagUrl);
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.error(R.drawable.no_image_placeholder);
            // A null callback means no success or failure hook; load errors show the error
            // drawable, and only exceptions thrown while building or starting the request reach
            // the catch.
            requestCreator.into(imageHolder.styleImage, null);
        } catch (Exception e) {
            Picasso.get().cancelRequest(imageHolder.styleImage);
            imageHolder.styleImage.setImageResource(R.drawable.no_image_placeholder);
            System.gc();
            Glide.get(context).clearMemory();
        }
        // Set on every bind because the marker view may still carry the state of an earlier bind.
        if (style.getIsSelected()) {
            imageHolder.selectedImage.setVisibility(View.VISIBLE);
        } else {
            imageHolder.selectedImage.setVisibility(View.GONE);
        }
        // A fresh listener per bind captures this position; it is replaced whenever the cell is
        // bound again.
        imageHolder.styleImage.setOnClickListener(new ImageClickListener(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    //region ImageClickListener
    private class ImageClickListener implements View.OnClickListener {
        private int position;

        public ImageClickListener(int pos) {
            this.position = pos;
        }

        @Override
        public void onClick(View v) {
            ImageView imageView = (ImageView) v;
            if (listener != null) {
                // The position is sent both as the item position and as the click type.
                listener.onRecyclerItemClick(imageView, position, position);
            }
        }
    }
    //endregion

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ImageViewHolder2 extends RecyclerView.ViewHolder {
        public final ImageView styleImage;
        public final ImageView selectedImage;

        public ImageViewHolder2(View view) {
            super(view);
            styleImage = view.findViewById(R.id.imgStyle);
            selectedImage = view.findViewById(R.id.imgSelected);
        }
    }
}
