/*
 * Lists a partner's projects as cards showing the first project image, the title, the location, a
 * photo count, and edit and view buttons. onCreateViewHolder inflates the data-bound card and
 * saves the parent's context, which onBindViewHolder needs for Glide and string resources. Each
 * bind sets edit-button visibility from the list-wide status and profileStatus, then attaches
 * separate edit and view listeners that carry this adapter and the row position. The list and the
 * status strings can be replaced through setters and are read again on the next bind.
 */
package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper;
import com.ralrenor.utecPartner.databinding.PartnerProjectListItemBinding;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProjectDetailsListAdapter extends RecyclerView.Adapter<ProjectDetailsListAdapter.ProjectViewHolder> {
    /**
     * Set in onCreateViewHolder; it stays null until the first holder exists.
     */
    @Nullable
    public Context context;
    @NotNull
    public List<? extends ProjectDetailsData> projectData;
    @NotNull
    public String status;
    @NotNull
    public String profileStatus;
    @NotNull
    public final Function2<ProjectDetailsData, String, Unit> onProjectClick;
    @NotNull
    public Handler handler;

    @Override
    public int getItemCount() {
        // Counts whatever list setProjectData last stored; the list must not be null.
        return this.projectData.size();
    }

    @NotNull
    public final List<ProjectDetailsData> getProjectData() {
        // Unchecked cast of the wildcard list; the stored list itself is returned.
        return (List<ProjectDetailsData>) this.projectData;
    }

    /**
     * Only the reference changes; visible rows keep their old content until they are bound again.
     */
    public final void setProjectData(@NotNull List<? extends ProjectDetailsData> projectData) {
        this.projectData = projectData;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(@NotNull String status) {
        this.status = status;
    }

    @NotNull
    public final String getProfileStatus() {
        return this.profileStatus;
    }

    public final void setProfileStatus(@NotNull String profileStatus) {
        this.profileStatus = profileStatus;
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    public final void setHandler(@NotNull Handler handler) {
        this.handler = handler;
    }

    @NotNull
    @Override
    public ProjectViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Saved for onBindViewHolder; the last parent to create a holder supplies it.
        this.context = parent.getContext();
        PartnerProjectListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.partner_project_list_item, parent, false);
        return new ProjectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull ProjectViewHolder holder, int position) {
        // Status is matched without regard to case. "approved" hides edit. "PENDING" hides it only
        // while the profile is under review. Anything else shows it.
        if (StringsKt.equals(this.status, "approved", true)) {
            holder.getBinding().editButton.setVisibility(View.GONE);
        } else if(StringsKt.equals(this.status, "PENDING", true)) {
            if(PartnerProfileHelper.Companion.isStatusEditable(this.profileStatus)) {
                holder.getBinding().editButton.setVisibility(View.GONE);
            } else {
                holder.getBinding().editButton.setVisibility(View.VISIBLE);
            }
        }   else{
            holder.getBinding().editButton.setVisibility(View.VISIBLE);
        }

        // Only the first image is loaded. A project with no images has its image view cleared,
        // so a recycled row does not keep the picture it showed before.
        if (this.projectData.get(position).projectImages.size() > 0) {
            // Loads the first image's imageOption as given, with no base path added. The
            // placeholder shows while loading and the error drawable on failure, and
            // DiskCacheStrategy.ALL keeps both the source and the resized copy.
            Glide.with(this.context).load(this.projectData.get(position).projectImages.get(0).imageOption)
                    .placeholder(R.drawable.progress_animation_small)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.no_image_placeholder)
                    .into(holder.getBinding().projectImage);
        } else {
            Glide.with(this.context).clear(holder.getBinding().projectImage);
        }

        holder.getBinding().projectTitle.setText(this.projectData.get(position).title);
        // location is read without a check, so each item needs one.
        holder.getBinding().projectLocation.setText(this.projectData.get(position).location.getLocation());
        // The count of images, a space, then the photos string: 3 images give "3 " followed by
        // that string, and none gives "0 ". projectImages must not be null, since it is also read
        // above.
        holder.getBinding().photoCount.setText(this.projectData.get(position).projectImages.size() + " " + ProjectDetailsListAdapter.this.context.getResources().getString(R.string.photos));
        // New listeners are set on each bind, so a recycled card never keeps another row's
        // position. Edit and view use separate listener classes, and the callback they can reach
        // takes the item plus a String.
        holder.getBinding().editButton.setOnClickListener(new ProjectEditClickListener(this, position));
        holder.getBinding().viewButton.setOnClickListener(new ProjectViewClickListener(this, position));
    }

    public ProjectDetailsListAdapter(@NotNull List<? extends ProjectDetailsData> projectData, @NotNull String status,
                                     @NotNull String profileStatus,
                                     @NotNull Function2<? super ProjectDetailsData, ? super String, Unit> onProjectClick) {
        super();
        // Bound to the main looper, so anything posted through it runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.projectData = projectData;
        this.status = status;
        this.profileStatus = profileStatus;
        // The cast drops the wildcards so the callback can be stored and called with a
        // ProjectDetailsData and a String; a function that accepts supertypes also accepts these.
        this.onProjectClick = (Function2<ProjectDetailsData, String, Unit>) onProjectClick;
    }

    public static final class ProjectViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public PartnerProjectListItemBinding binding;

        @NotNull
        public final PartnerProjectListItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@NotNull PartnerProjectListItemBinding binding) {
            this.binding = binding;
        }

        public ProjectViewHolder(@NotNull PartnerProjectListItemBinding binding) {
            // The binding's root becomes the item view, and the binding is kept so each bind
            // reaches child views directly.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
