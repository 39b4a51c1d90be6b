/*
 * Displays the eKYC images as rows, with one extra "add image" slot as the last row. Every other
 * row shows an attached image, a delete button and an overlay for its upload state. The
 * constructor appends one empty entry each to imagePaths, imgUrlKeyPath and uploadFiles, so the
 * three lists stay index-aligned and getItemCount counts the slot. Taps on the add, delete and
 * retry buttons are turned into ClickAction codes and passed, with the row position, to the
 * RecyclerViewClickListener.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.utils.UiUtil;
import com.ralrenor.utecPartner.values.ClickAction;

import java.net.URL;
import java.util.ArrayList;

@Instrumented
public class EkycImageViewAdapter extends RecyclerView.Adapter {
    /**
     * Holds one image source per row, plus the trailing empty entry that the constructor adds; its
     * size is the row count.
     */
    public final ArrayList<String> imagePaths;
    public final Context context;
    public final RecyclerViewClickListener clickListener;
    /**
     * Compared case-insensitively against "submitted" and "approved" in onBindViewHolder, so it
     * must not be null.
     */
    public final String status;
    /**
     * Holds the upload state per row and is read by position during binding, so it needs at least
     * as many entries as imagePaths.
     */
    public ArrayList<UploadFileModal> uploadFiles;

    public EkycImageViewAdapter(Context context, ArrayList<String> imagePaths,
                                RecyclerViewClickListener clickListener,
                                ArrayList<String> imgUrlKeyPath, String status,
                                ArrayList<UploadFileModal> uploadFiles) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.clickListener = clickListener;
        this.status = status;
        this.uploadFiles = uploadFiles;
        // The constructor changes the caller's lists: a caller passing two images ends up with
        // three rows, the last being the add slot, and building a second adapter over the same
        // lists would append another slot.
        this.uploadFiles.add(new UploadFileModal());
        imagePaths.add("");//this is for adding one image path to last of the arraylist;
        imgUrlKeyPath.add("");//this is for adding one image path to last of the arraylist;
    }

    /**
     * Holds one row's views and handles clicks for the row itself and for its four image buttons.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage;
        public ImageView deleteImage;
        public final ImageView addImage;
        public ImageView retryImage;
        public ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            attachImage = view.findViewById(R.id.attach_image);
            deleteImage = view.findViewById(R.id.delete_image);
            addImage = view.findViewById(R.id.add_image);
            retryImage = view.findViewById(R.id.retry_image);
            CardView cardView = view.findViewById(R.id.card_view);
            progressBar = view.findViewById(R.id.progress_bar);
            // Clicks on the row itself and on the attached image also come here; they fall to the
            // default branch and report click type -1.
            view.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            retryImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, every click is ignored.
            if (clickListener != null) {
                int clickType;
                switch (v.getId()) {
                    case R.id.add_image:
                        clickType = ClickAction.ATTACH_IMAGE;
                        break;
                    case R.id.delete_image:
                        clickType = ClickAction.CLEAR_IMAGE;
                        break;
                    case R.id.retry_image:
                        clickType = ClickAction.RETRY_IMAGE;
                        break;
                    default:
                        clickType = -1;
                }
                // getLayoutPosition gives the row's position as it is currently laid out, which is
                // the same index that binding uses for imagePaths.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), clickType);

            }
        }
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    /**
     * Inflates ekyc_img_view_item without attaching it to the parent; every row, including the add
     * slot, uses this one layout.
     */
    public EkycImageViewAdapter.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.ekyc_img_view_item, parent, false);
        return new EkycImageViewAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        EkycImageViewAdapter.ViewHolder holderr = (EkycImageViewAdapter.ViewHolder) holder;

        // the last item is the "add image" slot
        if (position == imagePaths.size() - 1) {
            // With two images the list holds three entries, so the slot is at position 2 and its
            // add button is hidden; with one image the slot is at position 1 and the add button
            // shows. The check compares against the fixed index 2, not against the list size.
            holderr.addImage.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
            holderr.deleteImage.setVisibility(View.GONE);
            holderr.attachImage.setVisibility(View.GONE);
            holderr.progressBar.setVisibility(View.GONE);
            holderr.retryImage.setVisibility(View.GONE);

        } else {
            holderr.addImage.setVisibility(View.GONE);
            holderr.deleteImage.setVisibility(View.VISIBLE);
            holderr.attachImage.setVisibility(View.VISIBLE);
            holderr.retryImage.setVisibility(View.GONE);
            // Resets alpha to full because a recycled holder may still carry the half-transparent
            // value set below for an upload in progress.
            holderr.attachImage.setAlpha(1);

            // The upload flag has three string states: "true" shows the retry button, an empty
            // string shows the spinner and dims the image, and "false" shows neither.
            if(uploadFiles.get(position).getIsUploadFailed() == "true"){
                holderr.progressBar.setVisibility(View.GONE);
                holderr.retryImage.setVisibility(View.VISIBLE);
            }else if(uploadFiles.get(position).getIsUploadFailed() == ""){
                holderr.progressBar.setVisibility(View.VISIBLE);
                holderr.retryImage.setVisibility(View.GONE);
                holderr.attachImage.setAlpha((float).5);

            }else if(uploadFiles.get(position).getIsUploadFailed() == "false"){
                holderr.progressBar.setVisibility(View.GONE);
                holderr.retryImage.setVisibility(View.GONE);

            }

            // A non-empty path goes straight to Glide at a fixed 500 by 380 size with centre crop
            // and full disk caching; the placeholder shows while loading and the error drawable
            // shows on failure.
            if(!imagePaths.get(position).isEmpty()) {
                Glide.with(context)
                        .load(imagePaths.get(position))
                        .override(500, 380)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(holderr.attachImage);
            }else {
                // An empty path goes through URL and UiUtil.getImageUrl instead; any exception
                // raised while building that request is printed, and no load is started.
                try {
                    Glide.with(context)
                            .load(UiUtil.getImageUrl(new URL(imagePaths.get(position)).toString()))
                            .override(500, 380)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(holderr.attachImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        // Runs after both branches, so for a submitted or approved status it hides the delete
        // button on every row.
        if(status.equalsIgnoreCase("submitted") || status.equalsIgnoreCase("approved")){
            holderr.deleteImage.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
