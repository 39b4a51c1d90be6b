/*
 * Shows uploaded business files as thumbnails, followed by one trailing slot for adding another.
 * The constructor appends an empty entry to the URL list, the key-path list and the upload-model
 * list, so all three end in a placeholder and the caller's lists change in place. Each bound row
 * reads its state from the upload model at the same position. The upload flag chooses between the
 * spinner, retry and delete controls, while the file URI, upload URL and extension decide how
 * Glide loads the thumbnail. Button taps go to the shared listener, tagged with a ClickAction
 * code.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.utils.PDFHelper;
import com.ralrenor.utecPartner.utils.UiUtil;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

@Instrumented
public class BusinessImageAdapter extends RecyclerView.Adapter  {

    public final Context context;
    /**
     * Sets the item count. It must stay as long as uploadModels, because each row looks up its
     * model by position.
     */
    public final ArrayList<String> imageUrls;
    public final RecyclerViewClickListener listener;
    /**
     * The last entry is the add slot: a bind at position uploadModels.size()-1 treats that row as
     * the slot.
     */
    public ArrayList<UploadFileModal> uploadModels;

    public BusinessImageAdapter(Context context, ArrayList<String> imageUrls, RecyclerViewClickListener listener, ArrayList<String> imgUrlKeyPath, ArrayList<UploadFileModal> professionalDetailsModal) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.listener = listener;
        // trailing empty entries form the "add image" slot
        imageUrls.add("");
        // The key-path list is padded as well, but the adapter does not keep it.
        imgUrlKeyPath.add("");
        this.uploadModels = professionalDetailsModal;
        this.uploadModels.add(new UploadFileModal());

    }

    @Override
    public int getItemCount() {
        return imageUrls.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.business_image_view_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // In the add slot only the add button can show. With the placeholder counted, a size of 3
        // or less means at most two real files: two files plus the slot gives 3, so the button is
        // visible, and three files gives 4, so it is hidden.
        if(position==uploadModels.size()-1) {
            if (uploadModels.size() <= 3)
                viewHolder.addImage.setVisibility(View.VISIBLE);
            else
                viewHolder.addImage.setVisibility(View.GONE);
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.attachImage.setVisibility(View.GONE);
            viewHolder.cardView.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.retryImage.setVisibility(View.GONE);
        }
        else {
            // File rows use the same size limit for addImage, so the button shows or hides on all
            // rows together.
            if (uploadModels.size() <= 3)
                viewHolder.addImage.setVisibility(View.VISIBLE);
            else
                viewHolder.addImage.setVisibility(View.GONE);
            viewHolder.cardView.setVisibility(View.VISIBLE);
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.attachImage.setVisibility(View.VISIBLE);
            viewHolder.retryImage.setVisibility(View.GONE);
            viewHolder.attachImage.setAlpha(1f);
            // The upload state is a string. "true" means failed, so retry and delete show. ""
            // means in progress, so the spinner shows over a dimmed thumbnail. "false" means done,
            // so delete shows. Any other value, null included, keeps the defaults set just above.
            if ("true".equals(uploadModels.get(position).getIsUploadFailed())) {
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.retryImage.setVisibility(View.VISIBLE);
                viewHolder.deleteImage.setVisibility(View.VISIBLE);
            }
            else if ("".equals(uploadModels.get(position).getIsUploadFailed())){
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.retryImage.setVisibility(View.GONE);
                viewHolder.deleteImage.setVisibility(View.GONE);
                viewHolder.attachImage.setAlpha(0.5f);
            }
            else if ("false".equals(uploadModels.get(position).getIsUploadFailed())) {
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.retryImage.setVisibility(View.GONE);
                viewHolder.deleteImage.setVisibility(View.VISIBLE);
            }
            // A PDF with both an upload URL and a local URI is rendered from the local file to a
            // bitmap before loading. A PDF missing either value matches neither branch, so no
            // image is loaded for it. getUploadURL, getFileUri and getFileExtension must be
            // non-null here.
            if ((!uploadModels.get(position).getUploadURL().isEmpty()&&!uploadModels.get(position).getFileUri().isEmpty()) && uploadModels.get(position).getFileExtension().toUpperCase().equalsIgnoreCase("PDF")) {
                PDFHelper helper = new PDFHelper();
                com.bumptech.glide.Glide.with(context).asBitmap().load(helper.renderPdfToBitmap(Uri.parse(uploadModels.get(position).getFileUri()), context)).error(R.drawable.no_image_placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().into(viewHolder.attachImage);
            }
            else if(!uploadModels.get(position).getFileExtension().toUpperCase().equalsIgnoreCase("PDF")){
                // A local URI takes priority; without one, the upload path goes through
                // UiUtil.getImageUrl. Both loads are resized to 740x620 and center-cropped.
                if(!uploadModels.get(position).getFileUri().isEmpty()) {
                    com.bumptech.glide.Glide.with(context).load(uploadModels.get(position).getFileUri()).override(740, 620).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().into(viewHolder.attachImage);
                }else {
                    com.bumptech.glide.Glide.with(context).load(UiUtil.getImageUrl(uploadModels.get(position).getUploadURL())).override(740, 620).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().into(viewHolder.attachImage);
                }
            }
        }

    }

     /**
      * This is an inner class so that onClick can use the adapter's listener.
      */
     public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ProgressBar progressBar;
        public CardView cardView;
        public ImageView attachImage, deleteImage,retryImage, addImage;

        public ViewHolder(View itemView) {
            super(itemView);

            attachImage = itemView.findViewById(R.id.attach_image);
            deleteImage = itemView.findViewById(R.id.delete_image);
            retryImage = itemView.findViewById(R.id.retry_image);
            addImage = itemView.findViewById(R.id.add_image);
            cardView = itemView.findViewById(R.id.card_view);
            progressBar = itemView.findViewById(R.id.progress_bar);

            itemView.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            retryImage.setOnClickListener(this);
            attachImage.setOnClickListener(null);


        }

        @Override
        public void onClick(View v) {
            // Reports ATTACH_IMAGE for add, CLEAR_IMAGE for delete, RETRY_IMAGE for retry and -1
            // for a row tap, using the holder's layout position.
            if (listener != null) {
                int type = -1;
                if (v.getId() == R.id.add_image) {
                    type =ClickAction.ATTACH_IMAGE;
                }
                else if (v.getId() == R.id.delete_image) {
                    type = ClickAction.CLEAR_IMAGE;
                }else if (v.getId() == R.id.retry_image) {
                    type = ClickAction.RETRY_IMAGE;
                }
                listener.onRecyclerItemClick(v, getLayoutPosition(), type);

            }
        }
    }
}
