/*
 * Shows uploaded identity images as thumbnails, each with its own upload state, followed by an
 * "add" tile. The constructor pads the caller's paths, key list and upload models with one
 * trailing entry each, so paths and uploadFiles stay index-aligned. onBindViewHolder draws the
 * last position as the add tile and hides it once it sits at position 4. Other rows show a
 * spinner, a retry icon or nothing according to that position's upload state, then load the
 * picture with Glide. A submitted or approved status hides every delete icon, and taps are relayed
 * to the listener as ClickAction codes.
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
public class EkycDLVIImageViewAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<String> paths;
    public final RecyclerViewClickListener clickListener;
    /**
     * Read by the same position as paths, so it must hold at least as many entries as paths had
     * before construction.
     */
    public ArrayList<UploadFileModal> uploadFiles;
    /**
     * Compared case-insensitively on every bind, so it must not be null.
     */
    public final String status;

    public EkycDLVIImageViewAdapter(Context context, ArrayList<String> paths,
                                    RecyclerViewClickListener listener,
                                    ArrayList<String> arrImgUrlKeyPath, String status, ArrayList<UploadFileModal> arrProjectDetails) {
        this.context = context;
        this.paths = paths;
        this.clickListener = listener;
        this.status = status;
        this.uploadFiles = arrProjectDetails;
        // trailing empty entries back the "add" item shown last
        this.uploadFiles.add(new UploadFileModal());
        paths.add("");
        arrImgUrlKeyPath.add("");
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }


    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.ekyc_img_view_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;

        if (position == paths.size() - 1) {
            // The tile is hidden when it is the fifth item. Example: four images plus the tile
            // gives size 5 and hides it at position 4, while three images show it at position 3.
            vh.addImage.setVisibility(position == 4 ? View.GONE : View.VISIBLE);
            vh.deleteImage.setVisibility(View.GONE);
            vh.attachImage.setVisibility(View.GONE);
            vh.progressBar.setVisibility(View.GONE);
            vh.retryImage.setVisibility(View.GONE);
        } else {
            vh.addImage.setVisibility(View.GONE);
            vh.deleteImage.setVisibility(View.VISIBLE);
            vh.attachImage.setVisibility(View.VISIBLE);
            vh.retryImage.setVisibility(View.GONE);
            // Full opacity is restored first, because a recycled holder may still be faded from an
            // in-progress row.
            vh.attachImage.setAlpha(1.0f);
            // "true" means the upload failed, so the retry icon shows. "" means the upload is in
            // progress, so the spinner shows over a half-faded image. "false" means it finished,
            // so neither shows.
            if (this.uploadFiles.get(position).getIsUploadFailed() == "true") {
                vh.progressBar.setVisibility(View.GONE);
                vh.retryImage.setVisibility(View.VISIBLE);
            } else if (this.uploadFiles.get(position).getIsUploadFailed() == "") {
                vh.progressBar.setVisibility(View.VISIBLE);
                vh.retryImage.setVisibility(View.GONE);
                vh.attachImage.setAlpha(0.5f);
            } else if (this.uploadFiles.get(position).getIsUploadFailed() == "false") {
                vh.progressBar.setVisibility(View.GONE);
                vh.retryImage.setVisibility(View.GONE);
            }
            if (this.paths.get(position).isEmpty()) {
                try {
                    Glide.with(context).load(UiUtil.getImageUrl(String.valueOf(new URL(paths.get(position)))))
                            .override(500, 380)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(vh.attachImage);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                // A non-empty path loads at 500 by 380, centre-cropped, with all disk caching so
                // thumbnails are not fetched again when rows are rebound.
                Glide.with(context)
                        .load(paths.get(position))
                        .override(500, 380)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(vh.attachImage);
            }
        }

        // This runs after either branch, so a status such as "Approved" or "SUBMITTED" hides
        // delete on every row, whatever the upload state.
        if (status.equalsIgnoreCase("submitted") || status.equalsIgnoreCase("approved")) {
            vh.deleteImage.setVisibility(View.GONE);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView attachImage;
        public final ImageView addImage;
        public ImageView deleteImage;
        public ImageView retryImage;
        public ProgressBar progressBar;


        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = itemView.findViewById(R.id.attach_image);
            deleteImage = itemView.findViewById(R.id.delete_image);
            addImage = itemView.findViewById(R.id.add_image);
            retryImage = itemView.findViewById(R.id.retry_image);
            CardView cardView = itemView.findViewById(R.id.card_view);
            progressBar = itemView.findViewById(R.id.progress_bar);
            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            // The row and four of its child views route to onClick, and v.getId() tells them
            // apart.
            retryImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // Codes for the listener: ATTACH_IMAGE for add, CLEAR_IMAGE for delete, RETRY_IMAGE
                // for retry. Any other tap, including on the image itself, gives -1.
                final int clickIdActionImg;
                switch (v.getId()) {
                    case R.id.add_image:
                        clickIdActionImg = ClickAction.ATTACH_IMAGE;
                        break;
                    case R.id.delete_image:
                        clickIdActionImg = ClickAction.CLEAR_IMAGE;
                        break;
                    case R.id.retry_image:
                        clickIdActionImg = ClickAction.RETRY_IMAGE;
                        break;
                    default:
                        clickIdActionImg = -1;
                        break;
                }
                // The position reported is getLayoutPosition, which indexes both paths and
                // uploadFiles.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), clickIdActionImg);
            }
        }
    }
}
