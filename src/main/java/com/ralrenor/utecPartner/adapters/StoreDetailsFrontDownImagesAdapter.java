/*
 * Shows uploaded images in a list that ends with one extra add-image cell, and shows each image's
 * upload state. The constructor appends a trailing entry to each list it is given, so the last
 * position is always the add cell. The count comes from the projectImages list, but binding reads
 * uploadFiles at the same position, so those two lists must stay the same length. Taps on the add,
 * delete and retry icons go to the listener as a ClickAction plus the row's layout position, and
 * the caller handles the change.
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
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadDeal;
import com.ralrenor.utecPartner.utils.UiUtil;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

public class StoreDetailsFrontDownImagesAdapter extends RecyclerView.Adapter {

    /**
     * Holds the projectImages argument, not the imageKeys argument. Its size, including the
     * trailing "" entry, is the item count.
     */
    public ArrayList<String> imageKeys;
    public Context context;
    public RecyclerViewClickListener listener;
    /**
     * Upload state for each position. The constructor adds an empty UploadFileModal at the end,
     * and that entry backs the add cell.
     */
    public ArrayList<UploadFileModal> uploadFiles;

    /**
     * Changes the caller's lists in place. Each of the four lists gets one trailing entry, so
     * building a second adapter on the same lists adds a second trailer to each.
     */
    public StoreDetailsFrontDownImagesAdapter(Context context,
                                              ArrayList<String> projectImages,
                                              ArrayList<String> imageKeys,
                                              ArrayList<S3DataUploadDeal> aadharImagesList,
                                              ArrayList<UploadFileModal> arrProjectDetails,
                                              RecyclerViewClickListener listener
    )
    {

        this.context = context;
        this.imageKeys = projectImages;
        this.listener = listener;
        projectImages.add("");
        imageKeys.add("");
        uploadFiles = arrProjectDetails;
        uploadFiles.add(new UploadFileModal());
        aadharImagesList.add(null);
    }

    @Override
    public int getItemCount() {
        // Counts the add cell too. If uploadFiles is shorter than this list,
        // uploadFiles.get(position) in onBindViewHolder throws IndexOutOfBoundsException.
        return imageKeys.size();
    }

    public MyViewHolder inflateViewHolder(ViewGroup parent) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_aadhar_images1, parent, false));
    }

    /**
     * Holds the views for one cell and reports taps on it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public ImageView attachImage;
        public ImageView deleteImage;
        public ImageView retryImage;
        public ImageView addImage;
        public CardView cardView;
        public ProgressBar progressBar;

        public MyViewHolder(View itemView) {
            super(itemView);
            attachImage = (ImageView) itemView.findViewById(R.id.attach_image);
            deleteImage = (ImageView) itemView.findViewById(R.id.delete_image);
            retryImage = (ImageView) itemView.findViewById(R.id.retry_image);
            addImage = itemView.findViewById(R.id.add_image);
            cardView = itemView.findViewById(R.id.card_view);
            progressBar = itemView.findViewById(R.id.progress_bar);


            // The row and all three icons share one handler, which tells them apart by view id.
            itemView.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            retryImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // A tap on the row itself matches no case, so it still reaches the listener with
                // an action of -1.
                int actionId = -1;
                switch (view.getId()) {
                    case R.id.add_image:
                        actionId = ClickAction.ATTACH_IMAGE;
                        break;
                    case R.id.delete_image:
                        actionId = ClickAction.CLEAR_IMAGE;
                        break;
                    case R.id.retry_image:
                        actionId =  ClickAction.RETRY_IMAGE;
                        break;
                }
                // The layout position is the index the caller uses in its own parallel lists.
                listener.onRecyclerItemClick(view, getLayoutPosition(), actionId);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder mHolder = (MyViewHolder) holder;

        // The last item is the add button; it is hidden once it sits at position 3.
        if( position == uploadFiles.size() - 1) {
            // With three images, uploadFiles holds four entries and the add cell sits at index 3,
            // so it is hidden and no fourth image can be added. With two images it sits at 2 and
            // stays visible.
            mHolder.addImage.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
            mHolder.deleteImage.setVisibility(View.GONE);
            mHolder.attachImage.setVisibility(View.GONE);
            mHolder.cardView.setVisibility(View.GONE);
            mHolder.progressBar.setVisibility(View.GONE);
            mHolder.retryImage.setVisibility(View.GONE);
        } else {
            mHolder.addImage.setVisibility(View.GONE);
            mHolder.cardView.setVisibility(View.VISIBLE);
            mHolder.deleteImage.setVisibility(View.GONE);
            mHolder.attachImage.setVisibility(View.VISIBLE);
            mHolder.retryImage.setVisibility(View.GONE);
            // Resets the dimming so a recycled holder that showed a pending upload does not stay
            // faded.
            mHolder.attachImage.setAlpha(1f);

            // The failure flag is a string with three states. "true" shows retry and delete, ""
            // shows the spinner with a faded image, and "false" shows delete only. Any other
            // value, including null, matches no branch and leaves the progress bar as the recycled
            // view had it.
            if( "true".equals(uploadFiles.get(position).getIsUploadFailed())) {
                mHolder.progressBar.setVisibility(View.GONE);
                mHolder.retryImage.setVisibility(View.VISIBLE);
                mHolder.deleteImage.setVisibility(View.VISIBLE);
            } else if ("".equals(uploadFiles.get(position).getIsUploadFailed())) {
                mHolder.progressBar.setVisibility(View.VISIBLE);
                mHolder.retryImage.setVisibility(View.GONE);
                mHolder.deleteImage.setVisibility(View.GONE);
                mHolder.attachImage.setAlpha(0.5f);
            } else if ("false".equals(uploadFiles.get(position).getIsUploadFailed())) {
                mHolder.progressBar.setVisibility(View.GONE);
                mHolder.retryImage.setVisibility(View.GONE);
                mHolder.deleteImage.setVisibility(View.VISIBLE);
            }

            // A local file URI is used before the uploaded URL. getFileUri must not return null,
            // since isEmpty is called on it.
            if(!uploadFiles.get(position).getFileUri().isEmpty()) {
                // Decodes at 500x380, crops to fill the view, and caches both the source and the
                // resized image on disk.
                Glide.with(context)
                        .load(uploadFiles.get(position).getFileUri())
                        .override(500, 380)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(mHolder.attachImage);

            } else {
                // The stored upload path is turned into a full URL by UiUtil.getImageUrl. If that
                // or the request throws, the trace is printed and no new image is loaded into the
                // view.
                try {
                    Glide.with(context)
                            .load(UiUtil.getImageUrl(uploadFiles.get(position).getUploadURL()))
                            .override(500, 380)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(mHolder.attachImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
