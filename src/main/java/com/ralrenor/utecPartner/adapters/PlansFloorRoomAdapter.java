package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;

import java.util.List;

/**
 * Room rows of one floor's plan requirements: title, subtitle and count. A room with count 0 shows
 * its add button; others show the minus / count / plus controls, whose taps go to the floor
 * adapter's static listener, set by the page created last. Each floor's adapter names its holder,
 * its listener and the add button's listener, which sets the count to 1.
 */
public abstract class PlansFloorRoomAdapter<VH extends PlansFloorRoomAdapter.RoomHolder> extends RecyclerView.Adapter<VH> {

    public final Context context;
    public final List<PlansRoomRequirementModel> rooms;

    public PlansFloorRoomAdapter(Context context, List<PlansRoomRequirementModel> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    public abstract VH createHolder(View itemView);

    public abstract View.OnClickListener addClickListener(PlansRoomRequirementModel room, VH holder);

    /** Hands a minus or plus tap, with its row, to the floor's static listener when one is set. */
    public abstract void onCountClick(View view, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(LayoutInflater.from(context).inflate(R.layout.plans_room_requirement_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PlansRoomRequirementModel room = rooms.get(position);
        holder.titleText.setText(room.getTitle());
        holder.subTitleText.setText(room.getSubTitle());
        boolean empty = room.getCount() == null || room.getCount() <= 0;
        holder.addButton.setVisibility(empty ? View.VISIBLE : View.GONE);
        holder.countLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        holder.countText.setText(String.valueOf(room.getCount()));
        holder.addButton.setOnClickListener(addClickListener(room, holder));
        holder.minusButton.setOnClickListener(new CountClickListener(position));
        holder.plusButton.setOnClickListener(new CountClickListener(position));
    }

    @Override
    public int getItemCount() {
        return rooms == null ? 0 : rooms.size();
    }

    public final class CountClickListener implements View.OnClickListener {
        public final int position;

        public CountClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            onCountClick(view, position);
        }
    }

    public static class RoomHolder extends RecyclerView.ViewHolder {
        public final TextView titleText, subTitleText, countText;
        public final View addButton, countLayout, minusButton, plusButton;

        public RoomHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            subTitleText = itemView.findViewById(R.id.subtitle);
            addButton = itemView.findViewById(R.id.add_button);
            countLayout = itemView.findViewById(R.id.count_layout);
            minusButton = itemView.findViewById(R.id.rooms_count_minus);
            countText = itemView.findViewById(R.id.rooms_count_value);
            plusButton = itemView.findViewById(R.id.rooms_count_plus);
        }
    }
}
