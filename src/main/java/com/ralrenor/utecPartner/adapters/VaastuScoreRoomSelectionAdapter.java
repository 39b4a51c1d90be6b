/*
 * Binds VaastuRoom entries to check-box rows from the checkboxtext layout: the box's label is the
 * room name and its tick is the room's check status. Each bind creates a RoomCheckedChangeListener
 * from this adapter and the holder. Callers implement onDirectionRoomCheckedListener to hear of
 * the changes.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.VaastuRoom;

import java.util.ArrayList;

/**
 * Rooms that can lie in one direction, each with a check box; every change goes to the
 * listener with the row position.
 */
public class VaastuScoreRoomSelectionAdapter extends RecyclerView.Adapter<VaastuScoreRoomSelectionAdapter.RoomViewHolder> {
    public interface onDirectionRoomCheckedListener {
        void onDirectionRoomChecked(boolean isChecked, int roomPos);
    }

    public final Context context;
    public final ArrayList<VaastuRoom> rooms;
    public final onDirectionRoomCheckedListener listener;

    public VaastuScoreRoomSelectionAdapter(Context context, ArrayList<VaastuRoom> rooms, onDirectionRoomCheckedListener listener) {
        this.context = context;
        this.rooms = rooms;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomViewHolder(LayoutInflater.from(context).inflate(R.layout.checkboxtext, parent, false));
    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {
        VaastuRoom room = rooms.get(position);
        // The old listener is removed before setChecked. Otherwise, setting the tick on a recycled
        // row would fire the listener from the previous bind and report a change the user never
        // made.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(room.getRoomName());
        // A null check status shows as unticked.
        holder.checkBox.setChecked(Boolean.TRUE.equals(room.getCheckStatus()));
        // The listener is attached only after the state is set, so it reacts only to later changes
        // such as the user's taps.
        holder.checkBox.setOnCheckedChangeListener(new RoomCheckedChangeListener(this, holder));
    }

    public static class RoomViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public RoomViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox_text);
        }
    }
}
