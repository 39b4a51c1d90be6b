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
 * Room rows of the ground floor plan requirements: title, subtitle and count. A room with count 0
 * shows its add button; others show the minus / count / plus controls, whose taps go to the static
 * clickedListener, set by the page created last. The add button sets the count to 1 through PlansRoomRequirementClickListener.
 */
public class PlansGroundFloorAdapter extends RecyclerView.Adapter<PlansGroundFloorAdapter.ViewHolder> {

    public interface ClickedListener {
        void onItemClick(View view, int position);
    }

    public static ClickedListener clickedListener;

    public final Context context;
    public final List<PlansRoomRequirementModel> rooms;

    public PlansGroundFloorAdapter(Context context, List<PlansRoomRequirementModel> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.plans_room_requirement_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlansRoomRequirementModel room = rooms.get(position);
        holder.titleText.setText(room.getTitle());
        holder.subTitleText.setText(room.getSubTitle());
        boolean empty = room.getCount() == null || room.getCount() <= 0;
        holder.addButton.setVisibility(empty ? View.VISIBLE : View.GONE);
        holder.countLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        holder.countText.setText(String.valueOf(room.getCount()));
        holder.addButton.setOnClickListener(new PlansRoomRequirementClickListener(room, holder));
        holder.minusButton.setOnClickListener(new CountClickListener(position));
        holder.plusButton.setOnClickListener(new CountClickListener(position));
    }

    @Override
    public int getItemCount() {
        return rooms == null ? 0 : rooms.size();
    }

    /** Hands a minus or plus tap, with its row, to the static listener when one is set. */
    public static final class CountClickListener implements View.OnClickListener {
        public final int position;

        public CountClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (clickedListener != null) {
                clickedListener.onItemClick(view, position);
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText, subTitleText, countText;
        public final View addButton, countLayout, minusButton, plusButton;

        public ViewHolder(View itemView) {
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
