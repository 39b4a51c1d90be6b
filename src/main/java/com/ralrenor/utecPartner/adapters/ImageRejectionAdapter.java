/*
 * Shows a list of project images with their verification result in a RecyclerView.
 * onCreateViewHolder inflates one image_rejection_item row per holder, and onBindViewHolder loads
 * the picture with Glide and then either writes the rejection reason or turns the status label
 * into a pending badge. Each holder captures the status label's layout-defined text, background
 * and colours once, so a rejected row can undo a pending look left behind by a recycled holder.
 * Taps on the edit and delete icons go to the shared click listener with the row's layout position
 * and an action code.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesVerificationData;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class ImageRejectionAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, so the owner's later changes to this list show here once the
     * adapter is notified.
     */
    public List<ProjectImagesVerificationData> projects;
    /**
     * May be null, in which case taps on the icons report nothing.
     */
    public RecyclerViewClickListener clickListener;
    public final Context context;

    public ImageRejectionAdapter(Context context, List<ProjectImagesVerificationData> projectList, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.projects = projectList;
        this.clickListener = recyclerViewClickListener;
    }

    public class RejectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView rejectionImage;
        public TextView descriptionText;
        public ImageView editButton,deleteButton;
        public TextView statusText;
        /**
         * Read in the constructor before any bind can change the label, so these three keep the
         * look the layout defines.
         */
        private final CharSequence defaultStatusText;
        private final Drawable defaultStatusBackground;
        private final ColorStateList defaultStatusColors;

        public RejectionViewHolder(View v) {
            super(v);
            this.rejectionImage = (ImageView) v.findViewById(R.id.rejection_image);
            this.descriptionText = (TextView) v.findViewById(R.id.image_description);
            this.statusText = (TextView) v.findViewById(R.id.image_status);
            this.defaultStatusText = this.statusText.getText();
            this.defaultStatusBackground = this.statusText.getBackground();
            this.defaultStatusColors = this.statusText.getTextColors();
            this.editButton = (ImageView) v.findViewById(R.id.edit);
            this.deleteButton = (ImageView) v.findViewById(R.id.delete);
            // Only the two icons get this holder as their listener, so a tap elsewhere on the row
            // reports nothing.
            this.editButton.setOnClickListener(this);
            this.deleteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener tells the buttons apart by this code: EDIT_DETAILS for edit,
            // ITEM_DELETED for delete, and
            // -1 for any other view.
            int i = -1;
            if (ImageRejectionAdapter.this.clickListener != null) {
                if (view.getId() == R.id.edit) {
                    i = ClickAction.EDIT_DETAILS;
                } else if (view.getId() == R.id.delete) {
                    i = ClickAction.ITEM_DELETED;
                }
                // The layout position is the row's index as currently drawn, which is what the
                // listener must use to index its list.
                ImageRejectionAdapter.this.clickListener.onRecyclerItemClick(view, getLayoutPosition(), i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.projects.size();
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is still
     * passed so the row's layout params are resolved.
     */
    public RejectionViewHolder createViewHolder(ViewGroup parent) {
        return new RejectionViewHolder(LayoutInflater.from(this.context).inflate(R.layout.image_rejection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RejectionViewHolder rejectionViewHolder = (RejectionViewHolder) holder;
        ProjectImagesVerificationData data = this.projects.get(position);
        // A null entry is skipped entirely, so a recycled holder keeps whatever the previous row
        // left in it.
        if (data != null) {
            // With an empty path no load starts and the image view keeps its current picture.
            // While loading the progress drawable shows, and the no-image drawable shows if the
            // load fails.
            if (!TextUtils.isEmpty(data.getFilePath())) {
                try {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(data.getFilePath()).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).fitCenter()).centerCrop()).into(rejectionViewHolder.rejectionImage);
                } catch (Exception e) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.android.tools.r8.AppHelpers.setGlideSize(R.drawable.no_image_placeholder, com.bumptech.glide.Glide.with(this.context), R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).fitCenter()).centerCrop()).into(rejectionViewHolder.rejectionImage);
                }
            }
            // Reasons 1 to 6 each map to their own string, and any other value falls back to the
            // sixth string. Rejected items show the description and the status as first laid out.
            if (data.getReasonOfRejection() != null) {
                if (data.getReasonOfRejection().intValue() == 1) {
                    com.android.tools.r8.AppHelpers.setLearnTextFromResource(context, R.string.project_rej_one, rejectionViewHolder.descriptionText);
                } else if (data.getReasonOfRejection().intValue() == 2) {
                    com.android.tools.r8.AppHelpers.setLearnTextFromResource(context, R.string.project_rej_two, rejectionViewHolder.descriptionText);
                } else if (data.getReasonOfRejection().intValue() == 3) {
                    com.android.tools.r8.AppHelpers.setLearnTextFromResource(context, R.string.project_rej_three, rejectionViewHolder.descriptionText);
                } else if (data.getReasonOfRejection().intValue() == 4) {
                    com.android.tools.r8.AppHelpers.setLearnTextFromResource(context, R.string.project_rej_four, rejectionViewHolder.descriptionText);
                } else if (data.getReasonOfRejection().intValue() == 5) {
                    com.android.tools.r8.AppHelpers.setLearnTextFromResource(context, R.string.project_rej_five, rejectionViewHolder.descriptionText);
                } else if (data.getReasonOfRejection().intValue() == 6) {
                    com.android.tools.r8.AppHelpers.setLearnTextFromResource(context, R.string.project_rej_six, rejectionViewHolder.descriptionText);
                } else {
                    com.android.tools.r8.AppHelpers.setLearnTextFromResource(context, R.string.project_rej_six, rejectionViewHolder.descriptionText);
                }
                // A rejected row must undo the pending badge, since a recycled holder may have
                // been bound to a pending item before.
                rejectionViewHolder.descriptionText.setVisibility(View.VISIBLE);
                rejectionViewHolder.statusText.setText(rejectionViewHolder.defaultStatusText);
                rejectionViewHolder.statusText.setBackground(rejectionViewHolder.defaultStatusBackground);
                rejectionViewHolder.statusText.setTextColor(rejectionViewHolder.defaultStatusColors);
                // Returning here keeps the pending styling below from overwriting the restored
                // status label.
                return;
            }
            // No rejection reason yet: show the item as pending
            com.android.tools.r8.AppHelpers.setLearnTextFromResource(context, R.string.project_pending, rejectionViewHolder.statusText);
            com.android.tools.r8.AppHelpers.setTextFromResourceWithDrawable(context, R.drawable.curved_project_pending, rejectionViewHolder.statusText);
            rejectionViewHolder.statusText.setTextColor(Color.parseColor("#503796"));
            // Hiding the description means a pending row shows no reason; rejected rows set it
            // visible again.
            rejectionViewHolder.descriptionText.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return createViewHolder(parent);
    }
}
