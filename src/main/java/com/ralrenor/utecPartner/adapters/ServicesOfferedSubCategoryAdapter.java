/*
 * Lists the services of one category as checkboxes, ticking each from its selected flag. When the
 * profile status is submitted or approved, a service that was already added and is selected is
 * shown disabled so it cannot be unticked, and every other service under those statuses is
 * enabled. Checkbox taps are handed to a per-position listener built over this adapter.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.OnSiteListener;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedData;

import java.util.List;

public class ServicesOfferedSubCategoryAdapter extends RecyclerView.Adapter {
    public final List<ServiceOfferedData> services;
    public OnSiteListener onSiteListener;

    public String profileStatus;

    public ServicesOfferedSubCategoryAdapter(Context mContext, List<ServiceOfferedData> serviceOfferedData, OnSiteListener mOnSiteListener, String mProfileStatus) {
        this.services = serviceOfferedData;

        this.onSiteListener = mOnSiteListener;
        this.profileStatus = mProfileStatus;

    }

    @Override
    public int getItemCount() {
        return this.services.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so all rows share one layout.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_services_offered_sub_category, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = ((ViewHolder) viewHolder);
        ServiceOfferedData data = services.get(position);
        if (data != null) {
            if (!TextUtils.isEmpty(data.getName())){
                holder.checkBox.setText(data.getName());
            }
            // A null selected flag counts as unchecked; setting the state in both cases clears any
            // tick left by a recycled holder.
            if (data.getIsSelected() != null) {
                holder.checkBox.setChecked(data.getIsSelected());
            } else {
                holder.checkBox.setChecked(false);
            }
        }


        // This replaces the holder set as click listener in its constructor, so checkbox taps
        // reach this per-position listener rather than ViewHolder.onClick.
        holder.checkBox.setOnClickListener(new ServicesOfferedClickListener3(this, position));

        // Matching ignores case, so "Approved" or "SUBMITTED" also match; profileStatus must be
        // non-null because it is dereferenced directly. Under any other status the enabled state
        // is left as it was.
        if (profileStatus.equalsIgnoreCase("submitted") || profileStatus.equalsIgnoreCase("approved")) {
            if (data != null) {
                if (data.getIsAlreadyAdded()) {
                    // Boolean.TRUE.equals treats a null selected flag as not selected, so such a
                    // service stays enabled.
                    if (Boolean.TRUE.equals(data.getIsSelected())) {
                        holder.checkBox.setEnabled(false);
                    } else {
                        holder.checkBox.setEnabled(true);
                    }
                } else {
                    holder.checkBox.setEnabled(true);
                }
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkbox);
            ViewHolder.this.checkBox.setOnClickListener(ViewHolder.this);

        }


        @Override
        public void onClick(View v) {
            int id = v.getId();
        }
    }
}
