/*
 * Shows a grid of image-upload tiles. One entry acts as an "add" tile, and every other tile shows
 * a file together with its upload state. For a file, the upload-failed string picks the controls:
 * "true" shows retry and delete, "" shows a progress bar over a dimmed image, and "false" shows
 * delete. The image comes from the local file URI when one is set, and otherwise from the uploaded
 * URL resolved by UiUtil.getImageUrl. In both cases Glide loads it at 500×380 with center crop and
 * full disk caching. Taps on the row, the image and the add, delete and retry icons go through the
 * holder's onClick to the listener, with the layout position and a ClickAction code.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.utils.UiUtil;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

public class ThreeDElevetionLayoutPlanImageAdapter extends RecyclerView.Adapter<ThreeDElevetionLayoutPlanImageAdapter.ViewHolder> {

    public final Context context;
    public final RecyclerViewClickListener listener;
    /**
     * The field is public and not final. If the list is reassigned or changed, the adapter must be
     * notified before the RecyclerView shows the change.
     */
    public ArrayList<UploadFileModal> uploadFiles;

    public ThreeDElevetionLayoutPlanImageAdapter(Context context, RecyclerViewClickListener listener, ArrayList<UploadFileModal> arrProjectDetails) {
        this.context = context;
        this.listener = listener;
        this.uploadFiles = arrProjectDetails;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so a null list throws here.
        return uploadFiles.size();
    }

    @Override
    public ThreeDElevetionLayoutPlanImageAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public ThreeDElevetionLayoutPlanImageAdapter.ViewHolder createViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.row_site_surrounding_plan_image_list, parent, false);
        final ThreeDElevetionLayoutPlanImageAdapter.ViewHolder vh = new ThreeDElevetionLayoutPlanImageAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ThreeDElevetionLayoutPlanImageAdapter.ViewHolder viewholder, final int i) {

        // An item with id 100 is the "add image" tile
        if (uploadFiles.get(i).getId() == 100) {
            viewholder.addImage.setVisibility(View.VISIBLE);
            viewholder.cardView.setVisibility(View.GONE);
            viewholder.deleteImage.setVisibility(View.GONE);
            viewholder.attachImage.setVisibility(View.GONE);
            viewholder.retryImage.setVisibility(View.GONE);
            // Full opacity is restored because a recycled holder may still carry the 0.5 alpha of
            // an in-progress tile.
            viewholder.attachImage.setAlpha(1.0f);
        } else {
            // Every view's visibility and alpha is reset first because holders are recycled. The
            // upload-state branches below then override only what they change.
            viewholder.addImage.setVisibility(View.GONE);
            viewholder.cardView.setVisibility(View.VISIBLE);
            viewholder.deleteImage.setVisibility(View.GONE);
            viewholder.attachImage.setVisibility(View.VISIBLE);
            viewholder.retryImage.setVisibility(View.GONE);
            viewholder.attachImage.setAlpha(1.0f);

            // Comparing with the literal on the left lets a null state avoid a
            // NullPointerException. A null or unknown value matches no branch and keeps the
            // settings made above, but the progress bar keeps whatever visibility it last had.
            if ("true".equals(uploadFiles.get(i).getIsUploadFailed())) {
                viewholder.progressBar.setVisibility(View.GONE);
                viewholder.retryImage.setVisibility(View.VISIBLE);
                viewholder.deleteImage.setVisibility(View.VISIBLE);
            } else if ("".equals(uploadFiles.get(i).getIsUploadFailed())) {
                viewholder.progressBar.setVisibility(View.VISIBLE);
                viewholder.retryImage.setVisibility(View.GONE);
                viewholder.deleteImage.setVisibility(View.GONE);
                viewholder.attachImage.setAlpha(0.5f);
            } else if ("false".equals(uploadFiles.get(i).getIsUploadFailed())) {
                viewholder.progressBar.setVisibility(View.GONE);
                viewholder.retryImage.setVisibility(View.GONE);
                viewholder.deleteImage.setVisibility(View.VISIBLE);
            }

            // The file-format row is always hidden, so only the image preview shows.
            viewholder.formatLayout.setVisibility(View.GONE);
            // getFileUri must not be null here. A non-empty local URI takes priority, and the
            // remote URL is used only when it is empty.
            if (!uploadFiles.get(i).getFileUri().isEmpty()) {
                Glide.with(context)
                        .load(uploadFiles.get(i).getFileUri())
                        .override(500, 380)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(viewholder.attachImage);
            } else {
                // If building the remote request throws, the trace is printed and the image view
                // keeps whatever it showed before.
                try {
                    Glide.with(context)
                            .load(UiUtil.getImageUrl(uploadFiles.get(i).getUploadURL()))
                            .override(500, 380)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(viewholder.attachImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView attachImage, deleteImage;
        public final ImageView addImage;
        public ImageView retryImage;
        public final LinearLayout formatLayout;
        public CardView cardView;
        public ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            attachImage = (ImageView) view.findViewById(R.id.attach_image);
            deleteImage = (ImageView) view.findViewById(R.id.delete_image);
            addImage = (ImageView) view.findViewById(R.id.add_image);
            formatLayout = (LinearLayout) view.findViewById(R.id.linear_format);
            ImageView formatImage = (ImageView) view.findViewById(R.id.format_iv);
            TextView formatText = (TextView) view.findViewById(R.id.format_text);
            retryImage = (ImageView) view.findViewById(R.id.retry_image);
            cardView = (CardView) view.findViewById(R.id.card_view);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

            // The card view has no handler of its own. A tap on it reaches the row's handler only
            // if the event passes through to the row.
            view.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            retryImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {

                // Request code handed to the listener for the clicked view
                int requestConst = -1;

                // The listener dispatches on these codes: ATTACH_IMAGE for add, CLEAR_IMAGE for
                // delete, RETRY_IMAGE for retry. Changing a value here needs the same change
                // wherever the listener reads it.
                switch (v.getId()) {

                    case R.id.add_image:
                        requestConst = ClickAction.ATTACH_IMAGE;
                        break;

                    case R.id.delete_image:
                        requestConst = ClickAction.CLEAR_IMAGE;
                        break;

                    case R.id.retry_image:
                        requestConst = ClickAction.RETRY_IMAGE;
                        break;
                }
                // Taps on the attachment image or the row body match no case above, so the
                // listener receives -1 for them.
                listener.onRecyclerItemClick(v, getLayoutPosition(), requestConst);
            }
        }
    }
}
