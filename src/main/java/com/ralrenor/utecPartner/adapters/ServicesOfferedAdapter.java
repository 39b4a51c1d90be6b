/*
 * Lists offered services with one control per row, and the control depends on the user profession
 * read from SharedPreferencesHelper at construction. "dealerRetailer" users get a switch, whose
 * text maps Transport and Labor to their own strings and puts an availability label before other
 * names. Everyone else gets a checkbox showing the raw name. Each bind tags both controls with the
 * row index and sets the checked state from the entry's selection. It then either locks the row or
 * attaches listeners through bindClickListeners. Checkbox taps reach the holder's onClick, which
 * reports a CHECKBOX action. After bindClickListeners runs, switch taps go to the listener objects
 * it creates.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedData;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class ServicesOfferedAdapter extends RecyclerView.Adapter {
    public final RecyclerViewClickListener clickListener;
    public final Context context;
    public final List<ServiceOfferedData> services;
    /**
     * Read once in the constructor, so a later profession change has no effect on this adapter
     * until it is recreated.
     */
    public final String userProfession;

    public ServicesOfferedAdapter(Context context, List<ServiceOfferedData> serviceOfferedData, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.services = serviceOfferedData;
        this.clickListener = recyclerViewClickListener;
        userProfession = SharedPreferencesHelper.getInstance().getUserProfession();
    }

    @Override
    public int getItemCount() {
        return this.services.size();
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_services_offered, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        ServiceOfferedData data = services.get(position);
        viewHolder.switchView.setTag(position);
        // This is a case-sensitive equals call on the stored value, so the profession read from
        // preferences must not be null.
        if (userProfession.equals("dealerRetailer")) {
            viewHolder.checkBox.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getName())) {
                // Both matches ignore case, so "transport" or "TRANSPORT" pick fm_transport. A
                // name such as "Seeds" shows the availability label, a space and then "seeds".
                if (data.getName().equalsIgnoreCase("Transport")) {
                    viewHolder.switchView.setText(context.getResources().getString(R.string.fm_transport));
                } else if (data.getName().equalsIgnoreCase("Labor"))
                    viewHolder.switchView.setText(context.getResources().getString(R.string.fm_labour));
                else
                    viewHolder.switchView.setText(context.getResources().getString(R.string.availability_of) + " " + data.getName().toLowerCase());
            }
        } else {
            viewHolder.switchView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getName())) {
                viewHolder.checkBox.setText(data.getName());
            }
        }


        // Tags are set again on every bind because holders are reused. onClick casts the tag back
        // to int to find which row was tapped.
        viewHolder.checkBox.setTag(position);
        viewHolder.switchView.setTag(position);

        if (userProfession.equals("dealerRetailer")) {
            // A null selection is treated as unchecked rather than unboxed into setChecked.
            if (data.getIsSelected() != null) {
                viewHolder.switchView.setChecked(data.getIsSelected());
            } else {
                viewHolder.switchView.setChecked(false);
            }
        } else {
            if (data.getIsSelected() != null) {
                viewHolder.checkBox.setChecked(data.getIsSelected());
            } else {
                viewHolder.checkBox.setChecked(false);
            }
        }

        if (userProfession.equals("dealerRetailer")) {
            // A service that is already added and also selected is locked: its control is disabled
            // and row taps are cleared. Every other case goes through bindClickListeners, which
            // re-enables the control, something a reused holder that was locked before needs.
            if (data.getIsAlreadyAdded()) {
                if (Boolean.TRUE.equals(data.getIsSelected())) {
                    viewHolder.switchView.setEnabled(false);
                    viewHolder.itemView.setOnClickListener(null);
                } else {
                    bindClickListeners(viewHolder, position);
                }
            } else {
                bindClickListeners(viewHolder, position);
            }
        } else {
            if (data.getIsAlreadyAdded()) {
                if (Boolean.TRUE.equals(data.getIsSelected())) {
                    viewHolder.checkBox.setEnabled(false);
                    viewHolder.itemView.setOnClickListener(null);
                } else {
                    bindClickListeners(viewHolder, position);
                }
            } else {
                bindClickListeners(viewHolder, position);
            }
        }
    }

    /**
     * Each call creates new listener objects holding this adapter and the given position. The
     * switch listener set here replaces the one the holder attached in its constructor, while the
     * checkbox keeps the holder's listener.
     */
    public final void bindClickListeners(ViewHolder viewHolder, int position) {
        if (userProfession.equals("dealerRetailer")) {
            viewHolder.switchView.setEnabled(true);
            viewHolder.switchView.setOnClickListener(new ServicesOfferedClickListener2(this, position));
            viewHolder.itemView.setOnClickListener(new ServicesOfferedSecondaryClickListener(this, position));
        } else {
            viewHolder.checkBox.setEnabled(true);
            viewHolder.switchView.setOnClickListener(new ServicesOfferedDefaultClickListener(this, position));
            viewHolder.itemView.setOnClickListener(new ServicesOfferedClickListener(this, position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Inner (non-static) class so that onClick can reach the adapter's clickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CheckBox checkBox;
        public final Switch switchView;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            switchView = (Switch) itemView.findViewById(R.id.switch_services);
            checkBox.setOnClickListener(this);
            switchView.setOnClickListener(this);
            String approvalStatus = SharedPreferencesHelper.getInstance().getApprovalStatus();
        }

        @Override
        public void onClick(View v) {
            String approvalType = SharedPreferencesHelper.getInstance().getApprovalStatus();
            // The row index comes from the tag written during binding rather than from the
            // holder's adapter position.
            int selectedPosition = (int) v.getTag();
            switch (v.getId()) {
                case R.id.checkbox:
                case R.id.switch_services:
                    // Both controls report with the same code, so the receiver tells them apart
                    // only by the view passed.
                    clickListener.onRecyclerItemClick(v, selectedPosition, ClickAction.CHECKBOX);
                    break;
                default:
                    break;
            }
        }
    }
}
