/*
 * Drives a reorderable list of project attachments whose last row is a slot for adding a new one.
 * Two lists are kept in step. projectDetails holds the file locations and upload state for each
 * row and sets the row count. projectImages holds verification data, and the constructor appends a
 * null entry to it. Drag moves apply the same swaps to both lists and pass both back through the
 * callback. Binding shows each row's upload state and its image or PDF preview, and taps are
 * reported to the listener with a ClickAction type.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ProjectDataModel;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesVerificationData;
import com.ralrenor.utecPartner.utils.ItemMoveCallback;
import com.ralrenor.utecPartner.utils.PDFHelper;
import com.ralrenor.utecPartner.utils.ProjectDetailsListInterface;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProjectImageViewAdapter extends RecyclerView.Adapter<ProjectImageViewAdapter.MyViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {

    public Context context;
    public List<ProjectImagesVerificationData> projectImages;
    public ArrayList<ProjectDataModel> projectDetails;
    public RecyclerViewClickListener listener;
    public ProjectDetailsListInterface callback;

    public ProjectImageViewAdapter(Context context, RecyclerViewClickListener listener, ProjectDetailsListInterface
                                   callback, List<ProjectImagesVerificationData> projectImages,
                                   ArrayList<ProjectDataModel> arrProjectDetails) {
        this.context = context;
        this.listener = listener;
        this.callback = callback;
        this.projectImages = projectImages;
        this.projectDetails = arrProjectDetails;
        // Appends to the list the caller passed in, so that list itself grows by one null entry.
        this.projectImages.add(null);

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The last row is the add slot. Nothing may be dropped onto it and it cannot be dragged,
        // so it stays at the end.
        int extraDataLastIndex = projectDetails.size() - 1;
        if(toPosition == extraDataLastIndex || fromPosition >= extraDataLastIndex){
            return;
        }
        // Moves the item one step at a time with adjacent swaps, which shifts the rows in between
        // by one. For example, moving from 0 to 2 swaps 0 with 1, then 1 with 2, so A B C becomes
        // B C A. projectImages needs entries at every index these swaps touch.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(projectDetails, i, i + 1);
                Collections.swap(projectImages, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(projectDetails, i, i - 1);
                Collections.swap(projectImages, i, i - 1);
            }
        }
        // Both lists are reported in their new order after every accepted move.
        if (callback != null) {
            callback.onProjectsLoaded(projectDetails);
            callback.onImagesVerificationLoaded(projectImages);
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(MyViewHolder myViewHolder) {
        // A dragged row's background becomes transparent, and onRowClear does not restore it.
        myViewHolder.root.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onRowClear(MyViewHolder myViewHolder) {
    }

    @Override
    public int getItemCount() {
        // The row count comes from projectDetails alone, and its last index is treated as the add
        // slot.
        return projectDetails.size();
    }

    public MyViewHolder createHolder(ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_img_view_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder;
        holder = createHolder(parent);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        int extraDataLastIndex = projectDetails.size() - 1;
        // In the add slot only the plus icon can show. If projectDetails holds just this entry,
        // there are no attachments and the icon always shows; otherwise the slot's own
        // showPlusIcon flag decides.
        if (position == extraDataLastIndex) {
            holder.deleteImage.setVisibility(View.GONE);
            holder.attachImage.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.retryImage.setVisibility(View.GONE);
            if (projectDetails.size() == 1) {
                holder.addImage.setVisibility(View.VISIBLE);
            } else {
                holder.addImage.setVisibility(projectDetails.get(position).getShowPlusIcon() ? View.VISIBLE :
                        View.GONE);
            }
        } else {
            // Views are recycled, so every visibility and the alpha are reset here before the
            // upload state sets them again. An upload state other than the three strings checked
            // below keeps these defaults, with no delete, retry or progress shown.
            holder.addImage.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);
            holder.deleteImage.setVisibility(View.GONE);
            holder.attachImage.setVisibility(View.VISIBLE);
            holder.retryImage.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.attachImage.setAlpha((float) 1);

            // The upload state is a string: "true" means failed, an empty string means still
            // uploading, and "false" means done. A null value matches none of them.
            if ("true".equals(projectDetails.get(position).getIsUploadFailed())) {
                // upload failed; offer retry and delete
                holder.progressBar.setVisibility(View.GONE);
                holder.retryImage.setVisibility(View.VISIBLE);
                holder.deleteImage.setVisibility(View.VISIBLE);
            } else if ("".equals(projectDetails.get(position).getIsUploadFailed())) {
                // uploading image
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.retryImage.setVisibility(View.GONE);
                holder.deleteImage.setVisibility(View.GONE);
                holder.attachImage.setAlpha((float) 0.5);

            } else if ("false".equals(projectDetails.get(position).getIsUploadFailed())) {
                // uploaded image
                holder.progressBar.setVisibility(View.GONE);
                holder.retryImage.setVisibility(View.GONE);
                holder.deleteImage.setVisibility(View.VISIBLE);
            }

            // Runs after the upload state is applied, so a verified value of 1 hides the delete
            // button even for a failed upload.
            if (projectDetails != null && projectDetails.size() > position && projectDetails.get(position) !=
                    null && projectDetails.get(position).getIsVerified() != null && projectDetails.get(position).getIsVerified() == 1) {
                holder.deleteImage.setVisibility(View.GONE);
            }

            // A PDF with both an upload URL and a local file URI is shown as a bitmap that
            // PDFHelper renders from the local file.
            if (!projectDetails.get(position).getUploadURL().isEmpty() && !projectDetails.get(position).
                    getFileUri().isEmpty() && projectDetails.get(position).getFileExtension().toUpperCase().equalsIgnoreCase("PDF")) {
                PDFHelper pdfHelper = new PDFHelper();
                Glide.with(context)
                        .asBitmap()
                        .load(pdfHelper.renderPdfToBitmap(Uri.parse(projectDetails.get(position).getFileUri()), context))
                        .error(R.drawable.no_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(holder.attachImage);
            } else if (!projectDetails.get(position).getFileExtension().toUpperCase().equalsIgnoreCase("PDF")) {
                // Any non-PDF file loads from its local file URI when it has one and from the
                // upload URL otherwise, with an animated placeholder while loading.
                Glide.with(context)
                        .load(projectDetails.get(position).getFileUri().isEmpty() ? projectDetails.get(position).
                                getUploadURL() : projectDetails.get(position).getFileUri())
                        .override(740, 620)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(holder.attachImage);
            } else {
                // A PDF missing either location gets the fixed placeholder. Clearing first cancels
                // any earlier Glide load into this recycled view, which could otherwise replace
                // the placeholder when it finishes.
                Glide.with(context).clear(holder.attachImage);
                holder.attachImage.setImageResource(R.drawable.no_image_placeholder);
            }
        }


    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView attachImage, deleteImage, retryImage, addImage;
        public ProgressBar progressBar;
        public CardView cardView;
        public View root;

        public MyViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            attachImage = itemView.findViewById(R.id.attach_image);
            deleteImage = itemView.findViewById(R.id.delete_image);
            retryImage = itemView.findViewById(R.id.retry_image);
            addImage = itemView.findViewById(R.id.add_image);
            cardView = itemView.findViewById(R.id.card_view);
            progressBar = itemView.findViewById(R.id.progress_bar);
            // The row itself is clickable too; a tap on it reports action type -1.
            itemView.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
            retryImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Without a listener, taps on any part of the row are ignored.
            if (listener != null) {
                // Default action type
                int actionType = -1;

                // Decide what action is to be taken; check view id
                switch (view.getId()) {

                    case R.id.add_image:
                        actionType = ClickAction.ATTACH_IMAGE;
                        break;

                    case R.id.delete_image:
                        actionType = ClickAction.CLEAR_IMAGE;
                        break;

                    case R.id.retry_image:
                        actionType = ClickAction.RETRY_IMAGE;
                        break;
                }
                listener.onRecyclerItemClick(view, getLayoutPosition(), actionType);
            }
        }
    }
}
