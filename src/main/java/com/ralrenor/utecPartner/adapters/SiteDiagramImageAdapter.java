/*
 * Shows site diagram attachments, one tile per entry in imageKeys, with an add tile wherever the
 * key is "PLUS". uploadedFiles is read at the same position as imageKeys, so it needs an entry for
 * every non-PLUS position, and its upload-failed string picks between the failed, in-progress and
 * done looks. The preview loads from the local file URI when one is set and from the resolved
 * upload URL otherwise. Taps on the tile parts are forwarded with a ClickAction id to the listener
 * given to the constructor.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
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

public class SiteDiagramImageAdapter extends RecyclerView.Adapter {

    public final RecyclerViewClickListener clickListener;
    /**
     * Sets the item count and marks which positions are add tiles; entries other than "PLUS" are
     * not read beyond that.
     */
    public final ArrayList<String> imageKeys;
    public final Context context;

    /**
     * Parallel to imageKeys by position; read only where the key is not "PLUS".
     */
    public ArrayList<UploadFileModal> uploadedFiles;

    public SiteDiagramImageAdapter(Context context, ArrayList<String> imageUrls, RecyclerViewClickListener clickListener, ArrayList<UploadFileModal> arrProjectDetails) {
        this.context = context;
        this.imageKeys = imageUrls;
        this.clickListener = clickListener;
        this.uploadedFiles = arrProjectDetails;
    }

    // In this method we are inflating the layout
// and returning the ViewHolder
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_attach_site_diagram, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    // In this method we are binding view with
// position and setting data to the views
// on the basis of position
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Keys must be non-null, since equals is called on them. The PLUS branch reads nothing
        // from uploadedFiles, so any entry at that position is ignored.
        if (imageKeys.get(position).equals("PLUS")) {
            holder.addImage.setVisibility(View.VISIBLE);
            holder.cardView.setVisibility(View.GONE);
            holder.deleteText.setVisibility(View.GONE);
            holder.attachImage.setVisibility(View.GONE);
            holder.retryImage.setVisibility(View.GONE);
            holder.attachImage.setAlpha(1.0f);
            holder.fileNameText.setVisibility(View.GONE);

        } else {
            // Every view is reset first because holders are recycled; the alpha reset matters
            // because an in-progress tile dims the image to half, and a reused holder would
            // otherwise stay dim.
            holder.addImage.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);
            holder.deleteText.setVisibility(View.GONE);
            holder.attachImage.setVisibility(View.VISIBLE);
            holder.retryImage.setVisibility(View.GONE);
            holder.attachImage.setAlpha(1f);
            holder.fileNameText.setVisibility(View.VISIBLE);

            // The flag is a string with three meanings: "true" shows retry and delete, "" shows
            // the progress bar and dims the image, "false" shows delete only. Any other value,
            // null included, matches no branch and leaves the progress bar as the last binding
            // left it.
            if ("true".equals(uploadedFiles.get(position).getIsUploadFailed())) {
                //Upload Failed
                holder.progressBar.setVisibility(View.GONE);
                holder.retryImage.setVisibility(View.VISIBLE);
                holder.deleteText.setVisibility(View.VISIBLE);

            } else if ("".equals(uploadedFiles.get(position).getIsUploadFailed())) {
                //In progress
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.retryImage.setVisibility(View.GONE);
                holder.deleteText.setVisibility(View.GONE);
                holder.attachImage.setAlpha(0.5f);
            } else if ("false".equals(uploadedFiles.get(position).getIsUploadFailed())) {
                //Upload successful
                holder.progressBar.setVisibility(View.GONE);
                holder.retryImage.setVisibility(View.GONE);
                holder.deleteText.setVisibility(View.VISIBLE);
            }


            holder.formatLayout.setVisibility(View.GONE);


            // An empty name sets no text, so the view keeps whatever text it last held.
            if (!TextUtils.isEmpty(uploadedFiles.get(position).getFileName())){
                holder.fileNameText.setText(uploadedFiles.get(position).getFileName());
            }

            // A non-empty local URI wins over the upload URL, and getFileUri must be non-null
            // since isEmpty is called on it. Both loads scale to 500 by 380, crop to fill and
            // cache both the source and the transformed image on disk.
            if (!uploadedFiles.get(position).getFileUri().isEmpty()) {
                Glide.with(this.context)
                        .load(uploadedFiles.get(position).getFileUri()).override(500, 380)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(holder.attachImage);
            } else {
                // An exception while resolving the URL or starting the load is printed, and the
                // image view keeps its previous content.
                try {
                    Glide.with(this.context)
                            .load(UiUtil.getImageUrl(uploadedFiles.get(position).getUploadURL())).override(500, 380)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(holder.attachImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Method for returning the item count of the RecyclerView
    @Override
    public int getItemCount() {
        return imageKeys.size();
    }

    // View Holder class which
// extends RecyclerView.ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final ImageView attachImage;
        public final AppCompatTextView fileNameText;
        public final AppCompatTextView deleteText;
        public final ImageView addImage;
        public final LinearLayout formatLayout;
        public final CardView cardView;
        public ProgressBar progressBar;
        public ImageView retryImage;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = itemView.findViewById(R.id.attach_image);
            fileNameText = itemView.findViewById(R.id.txt_site_image_file_name);
            deleteText = itemView.findViewById(R.id.txt_delete_site_image);
            addImage = itemView.findViewById(R.id.add_image);
            formatLayout = itemView.findViewById(R.id.linear_format);
            ImageView formatImg = itemView.findViewById(R.id.format_iv);
            TextView formatText = itemView.findViewById(R.id.format_text);
            cardView = itemView.findViewById(R.id.cardViewSiteImage);
            progressBar = itemView.findViewById(R.id.progress_bar);
            retryImage = itemView.findViewById(R.id.retry_image);

            // The whole row and four of its parts share this holder as listener, and onClick sorts
            // them by view id.
            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteText.setOnClickListener(this);
            retryImage.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Call ids sent to the listener: RETRY_IMAGE for retry, ATTACH_IMAGE for add,
                // CLEAR_IMAGE for both preview and delete, and -1 for a tap elsewhere on the row.
                // Because preview and delete share CLEAR_IMAGE, the listener must check the view to
                // tell them apart.
                int callId;
                switch (view.getId()) {

                    case R.id.retry_image:
                        callId = ClickAction.RETRY_IMAGE;
                        break;
                    case R.id.add_image:
                        callId = ClickAction.ATTACH_IMAGE;
                        break;
                    case R.id.attach_image:
                    case R.id.txt_delete_site_image:
                        callId = ClickAction.CLEAR_IMAGE;
                        break;
                    default:
                        callId = -1;
                        break;
                }
                // The position sent is the layout position at tap time, which indexes both
                // imageKeys and uploadedFiles.
                clickListener.onRecyclerItemClick(view, this.getLayoutPosition(), callId);
            }
        }
    }
}
