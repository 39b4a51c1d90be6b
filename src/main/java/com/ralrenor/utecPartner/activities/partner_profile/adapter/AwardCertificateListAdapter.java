/*
 * Shows a partner's award certificates as a scrolling list, one card per CertificateData with a
 * remote image, a name and a received-on line. onCreateViewHolder inflates the data-bound card and
 * saves the parent's context, which onBindViewHolder then needs for Glide and for string lookups.
 * Each bind sets edit-button visibility from the list-wide status and profileStatus strings, then
 * attaches a click listener built from this adapter and the row position. The list and both status
 * strings can be replaced through setters, and the next bind reads the new values.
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
import com.ralrenor.utecPartner.databinding.AwardCertificateListItemBinding;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.CertificateData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AwardCertificateListAdapter extends RecyclerView.Adapter<AwardCertificateListAdapter.CertificateViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder; it stays null until the first holder is
     * created, and binding relies on that having happened.
     */
    @Nullable
    public Context context;
    @NotNull
    public List<? extends CertificateData> certificateData;
    @NotNull
    public String status;
    @NotNull
    public String profileStatus;
    /**
     * Joined directly in front of each certificate url with no separator added, so any separator
     * must already end this prefix or start the url.
     */
    @NotNull
    public String s3BasePath;
    @NotNull
    public final Function1<CertificateData, Unit> onCertificateClick;
    @NotNull
    public Handler handler;

    @Override
    public int getItemCount() {
        // Counts whatever list setCertificateData last stored; the list must not be null.
        return this.certificateData.size();
    }

    @NotNull
    public final List<CertificateData> getCertificateData() {
        // Unchecked cast of the stored wildcard list; the same list object is returned, not a
        // copy.
        return (List<CertificateData>) this.certificateData;
    }
    /**
     * Only the reference changes; rows already on screen keep their old content until they are
     * bound again.
     */
    public final void setCertificateData(@NotNull List<? extends CertificateData> certificateData) {
        this.certificateData = certificateData;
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
    public final String getS3BasePath() {
        return this.s3BasePath;
    }
    public final void setS3BasePath(@NotNull String s3BasePath) {
        this.s3BasePath = s3BasePath;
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
    public CertificateViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Saved here because onBindViewHolder has no parent to read it from; if holders come from
        // several parents, the last one wins.
        this.context = parent.getContext();
        // attachToParent is false because RecyclerView adds the item view itself.
        AwardCertificateListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.award_certificate_list_item, parent, false);
        return new CertificateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull CertificateViewHolder holder, int position) {
        // Status is matched without regard to case. "approved" hides edit. "PENDING" hides it only
        // while the profile is under review. Any other value, including an empty string, shows it.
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

        // The URL is s3BasePath followed by the item's url, so prefix "certs/" and url "a.png"
        // load "certs/a.png". The placeholder shows while loading and the error drawable on
        // failure, and DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        Glide.with(this.context).load(s3BasePath + this.certificateData.get(position).url)
                .placeholder(R.drawable.progress_animation_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.no_image_placeholder)
                .into(holder.getBinding().certificateImage);
        holder.getBinding().certificateName.setText(this.certificateData.get(position).name);
        // Built from the localized label, ": " and the raw receivedOn value; by string
        // concatenation a null receivedOn prints as "null".
        holder.getBinding().receivedOnText.setText(this.context.getString(R.string.str_received_on) + ": " + this.certificateData.get(position).receivedOn);
        // A fresh listener is set on every bind, so a recycled card never keeps the previous row's
        // position.
        holder.getBinding().editButton.setOnClickListener(new AwardCertificateClickListener(this, position));
    }
    public AwardCertificateListAdapter(@NotNull List<? extends CertificateData> certificateData, @NotNull String status,
                                       @NotNull String profileStatus, @NotNull String s3BasePath,
                                       @NotNull Function1<? super CertificateData, Unit> onCertificateClick) {
        super();
        // Bound to the main looper, so anything posted through it runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.certificateData = certificateData;
        this.status = status;
        this.profileStatus = profileStatus;
        this.s3BasePath = s3BasePath;
        // The cast drops the wildcard so the callback can be stored and called with a
        // CertificateData; a function that accepts a supertype also accepts one.
        this.onCertificateClick = (Function1<CertificateData, Unit>) onCertificateClick;
    }
    public static final class CertificateViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public AwardCertificateListItemBinding binding;
        @NotNull
        public final AwardCertificateListItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@NotNull AwardCertificateListItemBinding binding) {
            this.binding = binding;
        }

        public CertificateViewHolder(@NotNull AwardCertificateListItemBinding binding) {
            // The binding's root becomes the item view, and the binding is kept so each bind
            // reaches child views without findViewById.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
