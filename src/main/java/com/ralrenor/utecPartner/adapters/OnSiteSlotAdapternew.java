/*
 * Shows slot labels as toggle buttons with at most one checked: the one at selectedIndex. Each
 * bind unchecks the toggle, re-checks it only when its position equals selectedIndex, and attaches
 * an OnSiteSlotPickListener holding this adapter, the position and the holder.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewSlotClickListener;

import java.util.ArrayList;

public class OnSiteSlotAdapternew extends RecyclerView.Adapter implements View.OnClickListener {
    public final ArrayList<String> slotList;
    /**
     * The constructor replaces this value with 0 or -1 depending on flag.
     */
    public int selectedIndex = 0;
    public final RecyclerViewSlotClickListener listener;
    public boolean flag;

    public OnSiteSlotAdapternew(RecyclerViewSlotClickListener listener, ArrayList<String> slotListInfo, Context context, boolean flag) {
        this.slotList = slotListInfo;
        this.listener = listener;
        this.flag=flag;
        // flag true preselects the first slot (index 0); false leaves none checked by using -1.
        if(flag) { selectedIndex = 0; }else {
            selectedIndex=-1;
        }
    }

    @Override
    public int getItemCount() {
        return slotList.size();
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        View homeCategoryHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_on_site_slot_tabs, parent, false);
        return new programmingViewHolder(homeCategoryHolder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        programmingViewHolder h = (programmingViewHolder) holder;
        // Using the same label for both states keeps the text fixed when the toggle flips.
        h.slotToggle.setTextOn(slotList.get(position));
        h.slotToggle.setTextOff(slotList.get(position));

        // Unchecking first clears state left on a recycled button, so with selectedIndex 2 only
        // row 2 ends up checked.
        h.slotToggle.setChecked(false);
        h.slotToggle.setOnClickListener( new OnSiteSlotPickListener(this, position, h));


        if (selectedIndex == position) {
            h.slotToggle.setChecked(true);
        }

    }

    /**
     * Static holder with one ToggleButton taken from row_on_site_slot_tabs.
     */
    public static class programmingViewHolder extends RecyclerView.ViewHolder {
        public final ToggleButton slotToggle;


        public programmingViewHolder(View itemView) {
            super(itemView);
            slotToggle = itemView.findViewById(R.id.nine_to_ten_thirty);

        }

    }
}
