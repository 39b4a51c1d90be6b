/*
 * Renders each GetEmpaneledVendorData into vendor_list_item through data binding. Each row shows
 * the name, the amount, the experience and distance when present, and a profile picture loaded by
 * Glide. The video section appears only when a link exists, and a selected vendor gets a
 * highlighted card. The select label calls the shared RecyclerViewClickListener directly. The
 * profile, direction and amount taps go through their own listener classes, each built from this
 * adapter and the bound position.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.GetEmpaneledVendorData;
import com.ralrenor.utecPartner.databinding.VendorListItemBinding;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.List;
import java.util.Locale;

/**
 * The vendors that can deliver a service. Taps reach clickListener with the vendor's position and
 * a code: 102 opens the vendor's profile, 5 the directions to the vendor, and 0 selects or
 * deselects the vendor.
 */
public class VendorListItemAdapter extends RecyclerView.Adapter<VendorListItemAdapter.ViewHolder> {
    public final List<GetEmpaneledVendorData> vendorList;
    public final RecyclerViewClickListener clickListener;
    public final String type;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first row is created.
     * onBindViewHolder depends on that order, which RecyclerView keeps because it creates a holder
     * before binding it.
     */
    public Context context;

    public VendorListItemAdapter(List<GetEmpaneledVendorData> vendorList, RecyclerViewClickListener clickListener, String type) {
        this.vendorList = vendorList;
        this.clickListener = clickListener;
        this.type = type;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final VendorListItemBinding binding;

        public ViewHolder(VendorListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        VendorListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vendor_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetEmpaneledVendorData vendor = vendorList.get(position);
        VendorListItemBinding binding = holder.binding;
        binding.vendorName.setText(vendor.getVendorName());
        // The net amount is appended as the model gives it, after the currency string and a space,
        // with no number formatting.
        binding.tvAmount.setText(context.getString(R.string.doller_sign) + " " + vendor.getNetAmount());
        if (!TextUtils.isEmpty(vendor.getExperience())) {
            binding.vendorExperience.setVisibility(View.VISIBLE);
            // Experience is appended as given, so "5" is followed by a space and the years text. A
            // null or empty value hides the line, which also resets a recycled row.
            binding.vendorExperience.setText(vendor.getExperience() + " " + context.getString(R.string.str_years_experience));
        } else {
            binding.vendorExperience.setVisibility(View.GONE);
        }
        if (vendor.getDistance() != null) {
            // Locale.US keeps a dot as the decimal mark on any device; for example, 3.456 shows as
            // "3.5" before the kms-away text. A missing distance clears the text so a recycled row
            // shows none.
            binding.vendorPersonaDistance.setText(String.format(Locale.US, "%.1f", vendor.getDistance()) + " " + context.getString(R.string.distance_kms_away));
        } else {
            binding.vendorPersonaDistance.setText("");
        }
        // Glide takes either a URL string or a drawable resource id, so the model is one or the
        // other; the placeholder shows while it loads.
        Object picture = !TextUtils.isEmpty(vendor.getProfilePicture()) ? vendor.getProfilePicture() : Integer.valueOf(R.drawable.user_profile_img);
        Glide.with(context).load(picture).placeholder(R.drawable.ic_person_with_cap).into(binding.profileImage);
        // With no video link the image section is removed from the layout with GONE, not just
        // hidden.
        binding.imageLayout.setVisibility(TextUtils.isEmpty(vendor.getVideoLink()) ? View.GONE : View.VISIBLE);
        // A null selected flag counts as not selected. The background is then set to null, so a
        // recycled row loses the purple border.
        if (Boolean.TRUE.equals(vendor.isSelected())) {
            binding.tvSelectPartner.setText(context.getString(R.string.deselect_partner));
            binding.vendorCard.setBackground(ContextCompat.getDrawable(context, R.drawable.border_purple_card));
        } else {
            binding.tvSelectPartner.setText(context.getString(R.string.select_partner));
            binding.vendorCard.setBackground(null);
        }
        // The select label reads the position when the click happens, while the three listeners
        // below keep the position from bind time.
        binding.tvSelectPartner.setOnClickListener(v -> clickListener.onRecyclerItemClick(v, holder.getAdapterPosition(), 0));
        binding.vendorViewProfile.setOnClickListener(new VendorItemSelectListener(this, position));
        binding.imgDirection.setOnClickListener(new VendorItemActionListener(this, position));
        binding.tvAmount.setOnClickListener(new PriceDetailsClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return vendorList == null ? 0 : vendorList.size();
    }
}
