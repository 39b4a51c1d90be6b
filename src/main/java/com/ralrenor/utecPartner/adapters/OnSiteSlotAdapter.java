/*
 * Shows bookable time slots from Pair objects and styles each box by its availability and by which
 * slot is picked. selectedPosition is -1 when nothing is picked; it is public and read on every
 * bind, so a change shows once rows are rebound. Every bind attaches a SlotClickListener holding
 * this adapter, the position and the holder, and that listener handles taps on the slot box.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewSlotClickListener;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.Pair;

import java.util.ArrayList;

public class OnSiteSlotAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final ArrayList<Pair> slots;
    public int selectedPosition = -1;
    public final Context context;
    public final RecyclerViewSlotClickListener listener;

    public OnSiteSlotAdapter(RecyclerViewSlotClickListener listener, ArrayList<Pair> slotsavilable, Context context, String passedDate) {
        this.slots = slotsavilable;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        View homeCategoryHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_onsite_slots_bottomsheet, parent, false);
        return new programmingViewHolder(homeCategoryHolder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        programmingViewHolder h = (programmingViewHolder) holder;
        h.timingText.setText(slots.get(position).getTiming());
        // Available slot: with selectedPosition 3, the slot at position 3 gets #FF7021 text and
        // the checked background, while every other available slot gets #333333 text on the
        // disabled background.
        if (slots.get(position).getIsAvailable() == 1) {
            if (selectedPosition == position) {
                h.timingText.setTextColor(Color.parseColor("#FF7021"));
                h.slotContainer.setBackgroundResource(R.drawable.timeslot_toggle_btn_checked);
            } else {
                h.timingText.setTextColor(Color.parseColor("#333333"));
                h.slotContainer.setBackgroundResource(R.drawable.timeslot_toggle_btn_disabled);
            }
        } else if (slots.get(position).getIsSelfSelected() == 1 && slots.get(position).getIsAvailable() == 0) {
            if (selectedPosition == -1) {
                h.timingText.setText(slots.get(position).getTiming());
                h.timingText.setTextColor(Color.parseColor("#FF7021"));
                h.slotContainer.setBackgroundResource(R.drawable.timeslot_toggle_btn_checked);
                h.slotContainer.setClickable(false);

            } else {
                h.timingText.setText(slots.get(position).getTiming());
                h.timingText.setTextColor(Color.parseColor("#BCBCBD"));
                h.slotContainer.setBackgroundResource(R.drawable.timeslot_toggle_btn_disabled);
                h.slotContainer.setClickable(false);

            }
        } else {
            h.timingText.setText(slots.get(position).getTiming());
            h.timingText.setTextColor(Color.parseColor("#BCBCBD"));
            h.slotContainer.setBackgroundResource(R.drawable.timeslot_toggle_btn_disabled);
        }

        // The listener is attached after styling and on every bind, so it always carries the
        // current position and holder.
        h.slotContainer.setOnClickListener(new SlotClickListener(this, position, h));

    }

    /**
     * The holder is static, so it keeps no reference to the adapter. Both views come from the
     * row_onsite_slots_bottomsheet layout.
     */
    public static class programmingViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout slotContainer;
        public final TextView timingText;


        public programmingViewHolder(View itemView) {
            super(itemView);
            slotContainer = itemView.findViewById(R.id.nine_to_ten_thirty);
            timingText = itemView.findViewById(R.id.nine_to_ten_thirty_tv);
        }

    }
}
