/*
 * Shows a list of sub-service entries, one row per item in subTitleList, with each row showing the
 * entry's name. RecyclerView gets the row count from subTitleList, creates rows from a fixed
 * layout and binds each one by position. subTitleList must be assigned before the adapter is
 * attached, because getItemCount and binding read it directly.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PartnerSubServiceofferedData;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PartnerSubServiceOfferedAdapter extends RecyclerView.Adapter {

    @NotNull
    public Context context;

    /**
     * Backing list for the rows. Its size is the item count, and the entry at a position supplies
     * that row's name.
     */
    @NotNull
    public ArrayList<PartnerSubServiceofferedData> subTitleList;

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void setContext( @NotNull Context context) {
        this.context = context;
    }

    @NotNull
    public final ArrayList<PartnerSubServiceofferedData> getSubTitleList() {
        return this.subTitleList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's own
        // ViewHolder.
        TextView nameText = ((ViewHolder) viewHolder).getSubServiceNameText();
        // Throws if position is outside subTitleList, so the list must not shrink without
        // RecyclerView being told.
        PartnerSubServiceofferedData item = this.subTitleList.get(position);
        nameText.setText(item.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves the inflated row detached; RecyclerView adds it to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_service_offered_sub_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.subTitleList.size();
    }

    /**
     * Holds the name text and checkbox found in one inflated row. Binding only sets the name text.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        public final CheckBox chkBox;
        @Nullable
        public final TextView subServiceNameText;

        public ViewHolder( @NotNull View view) {
            super(view);
            this.subServiceNameText = (TextView) view.findViewById(R.id.tvSubContent);
            this.chkBox = (CheckBox) view.findViewById(R.id.chk);
        }

        @Nullable
        public final TextView getSubServiceNameText() {
            return this.subServiceNameText;
        }

        @Nullable
        public final CheckBox getChkBox() {
            return this.chkBox;
        }
    }
}
