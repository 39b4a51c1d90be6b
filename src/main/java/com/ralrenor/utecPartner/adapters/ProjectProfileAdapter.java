/*
 * Binds each ProjectDetailsData to a row_expert_project_profile card showing its title, location,
 * completion year, up to two preview images, a verification tag and edit controls.
 * onCreateViewHolder goes through createViewHolder to inflate the row, and onBindViewHolder fills
 * it from the project at that position, reading isEditMode on each bind. The project list is the
 * caller's own object, so the adapter must be notified after that list changes. Taps on the card's
 * views come back through ViewHolder.onClick, which turns the tapped view's id into an action code
 * and hands it with the layout position to the shared listener.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesGet;
import com.ralrenor.utecPartner.utils.UiUtil;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;
import java.util.List;

public class ProjectProfileAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Same object the constructor received; getItemCount and onBindViewHolder read it live, so any
     * change by the caller needs a notify call before the next layout.
     */
    public final List<ProjectDetailsData> projects;
    /**
     * May be null, in which case ViewHolder.onClick reports nothing.
     */
    public final RecyclerViewClickListener listener;
    /**
     * Read on every bind. True (a submitted or approved profile) removes the edit text and icon
     * with GONE; false shows them.
     */
    public boolean isEditMode = false;

    public ProjectProfileAdapter(Context context, List<ProjectDetailsData> projectDetailsData, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.projects = projectDetailsData;
        this.listener = recyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    /**
     * Inflates against parent with attachToRoot false, so the row gets layout params from the
     * parent while RecyclerView does the attaching itself.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_expert_project_profile, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ProjectDetailsData project = projects.get(position);

        viewHolder.projectNameText.setText(project.getTitle());

        // Writes the combined text only when both parts are non-empty, e.g. location "North Block"
        // and city "Riverside" give "North Block, Riverside".
        if(project.getLocation() != null && !TextUtils.isEmpty(project.getLocation().getLocation()) && !TextUtils.isEmpty(project.getLocation().getCity())) {
            viewHolder.locationText.setText(project.getLocation().getLocation() + ", " + project.getLocation().getCity());
        }

        if (!TextUtils.isEmpty(String.valueOf(project.getCompletionYear()))) {
            viewHolder.completedInText.setText(context.getResources().getString(R.string.p_completed_in) + " " + project.getCompletionYear());
        }

        if (project.getProjectImages() != null && !project.getProjectImages().isEmpty()) {
            List<String> imageUrls = new ArrayList<>();
            for (ProjectImagesGet image : project.getProjectImages()) {
                // Keeps, in list order, only non-null entries whose image option is longer than 50
                // characters after trimming, and turns each kept one into a URL with
                // UiUtil.getImageUrl.
                if (image != null && image.getImageOption().trim().length() > 50) {
                    imageUrls.add(UiUtil.getImageUrl(image.getImageOption()));
                }
            }
            // With two or more kept URLs only the first two are shown, e.g. three kept give
            // previewImage1 and previewImage2 from entries 0 and 1; the second card is made
            // visible here because a one-image bind may have hidden it in this recycled holder.
            if (imageUrls.size() > 1) {
                viewHolder.previewCard2.setVisibility(View.VISIBLE);
                Glide.with(context).load(imageUrls.get(0)).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.previewImage1);
                Glide.with(context).load(imageUrls.get(1)).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.previewImage2);
            } else if (imageUrls.size() == 1) {
                Glide.with(context).load(imageUrls.get(0)).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(viewHolder.previewImage1);
                viewHolder.previewCard2.setVisibility(View.GONE);
            } else {
                viewHolder.previewImage1.setImageResource(R.drawable.img_default);
                viewHolder.previewImage2.setImageResource(R.drawable.img_default);
            }
        } else {
            viewHolder.previewImage1.setImageResource(R.drawable.img_default);
            viewHolder.previewImage2.setImageResource(R.drawable.img_default);
        }

        // Matched ignoring case, so "approved" and "APPROVED" both take the green branch;
        // "Pending" and any other value share the pending text and purple colours.
        if (project.getIsProjectVerified().equalsIgnoreCase("Rejected")) {
            viewHolder.tagsText.setText(context.getResources().getString(R.string.project_rejected));
            viewHolder.tagsText.setTextColor(Color.parseColor("#ff0000"));
            viewHolder.tagsText.setBackgroundColor(Color.parseColor("#ffe5e5"));
        } else if (project.getIsProjectVerified().equalsIgnoreCase("Approved")) {
            viewHolder.tagsText.setText(context.getResources().getString(R.string.project_approved));
            viewHolder.tagsText.setTextColor(Color.parseColor("#15b525"));
            viewHolder.tagsText.setBackgroundColor(Color.parseColor("#e9fcea"));
        } else if (project.getIsProjectVerified().equalsIgnoreCase("Pending")) {
            viewHolder.tagsText.setText(context.getResources().getString(R.string.project_pending));
            viewHolder.tagsText.setTextColor(Color.parseColor("#503796"));
            viewHolder.tagsText.setBackgroundColor(Color.parseColor("#f3f2f8"));
        } else {
            viewHolder.tagsText.setText(context.getResources().getString(R.string.project_pending));
            viewHolder.tagsText.setTextColor(Color.parseColor("#503796"));
            viewHolder.tagsText.setBackgroundColor(Color.parseColor("#f3f2f8"));
        }


        // Runs after the combined location step, so the text left on screen is the location alone,
        // or "NA" when the location object or its text is null or blank.
        if (project.getLocation() != null &&
                project.getLocation().getLocation() != null &&
                project.getLocation().getLocation().trim().length() > 0) {
            viewHolder.locationText.setText(project.getLocation().getLocation());
        } else {
            viewHolder.locationText.setText("NA");
        }

        if (this.isEditMode) {
            viewHolder.editText.setVisibility(View.GONE);
            viewHolder.editImage.setVisibility(View.GONE);
        } else {
            viewHolder.editText.setVisibility(View.VISIBLE);
            viewHolder.editImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Inner, not static, so onClick can read the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView locationText;
        public final TextView projectNameText;
        public final TextView completedInText;
        public final TextView editText;
        public final ImageView editImage;
        public final TextView tagsText;
        public final ImageView previewImage1;
        public final ImageView previewImage2;
        public final CardView previewCard1;
        public final CardView previewCard2;

        public ViewHolder(View itemView) {
            super(itemView);
            locationText = itemView.findViewById(R.id.location);
            projectNameText = itemView.findViewById(R.id.project_name_txt);
            completedInText = itemView.findViewById(R.id.completed_in);
            editText = itemView.findViewById(R.id.txt_edit);
            editImage = itemView.findViewById(R.id.img_edit);
            tagsText = itemView.findViewById(R.id.tags_text);
            previewImage1 = itemView.findViewById(R.id.preview_image1);
            previewImage2 = itemView.findViewById(R.id.preview_image2);
            previewCard1 = itemView.findViewById(R.id.preview_image_card_1);
            previewCard2 = itemView.findViewById(R.id.preview_image_card_2);
            // Only needs a click listener, so it is not kept as a field.
            TextView viewMoreText = itemView.findViewById(R.id.view_more);

            editText.setOnClickListener(this);
            editImage.setOnClickListener(this);
            tagsText.setOnClickListener(this);
            previewCard1.setOnClickListener(this);
            previewCard2.setOnClickListener(this);
            viewMoreText.setOnClickListener(this);

            // Registered on the row itself; a tap on a child view that has its own listener is
            // handled by that child, not by the row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Codes passed to the listener: EDIT_DETAILS for the edit text, VIEW_MORE for view
                // more, 102 for either preview card. Anything else (edit icon, tag, row) stays at
                // -1.
                int clickType = -1;

                switch (view.getId()) {
                    case R.id.txt_edit:
                        clickType = ClickAction.EDIT_DETAILS;
                        break;
                    case R.id.view_more:
                        clickType = ClickAction.VIEW_MORE;
                        break;
                    case R.id.preview_image_card_1:
                        //fallthrough
                    case R.id.preview_image_card_2:
                        clickType = 102;
                        break;
                }

                // Sends the position from the latest layout pass rather than a stored index, so it
                // reflects moves the RecyclerView has already laid out.
                listener.onRecyclerItemClick(view, getLayoutPosition(), clickType);
            }
        }
    }

}
