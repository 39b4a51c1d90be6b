/*
 * Shows one row per PlansRoomInfoList, with the room name and the directions marked favourable
 * joined into one text. Clicks go out to a RoomClickListener declared in
 * PlansVastuGuidelineDetailActivity. The edit icon sends the shown direction text, the current
 * position and the whole room list. A row tap sends the view, the adapterType given at
 * construction and the position. updateRoomSelection is public, so it can rebuild the direction
 * text for any holder.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.PlansVastuGuidelineDetailActivity;
import com.ralrenor.utecPartner.models.PlansRoomInfoList;
import com.ralrenor.utecPartner.models.RoomDirectionInfo;

import java.util.List;

/**
 * The rooms of the Vaastu guideline screen, each with its favourable directions; the edit icon
 * reports the room to the listener, which lets the user pick the directions.
 */
public class VaastuGuidelineRoomAdapter extends RecyclerView.Adapter<VaastuGuidelineRoomAdapter.VasstuRoomSelectionViewHolder> {
    public final Context context;
    public final List<PlansRoomInfoList> rooms;
    public final PlansVastuGuidelineDetailActivity.RoomClickListener listener;
    /**
     * Passed back unchanged to the listener on each row tap; nothing else in this adapter reads
     * it.
     */
    public final int adapterType;

    public VaastuGuidelineRoomAdapter(Context context, List<PlansRoomInfoList> rooms, PlansVastuGuidelineDetailActivity.RoomClickListener listener, int adapterType) {
        this.context = context;
        this.rooms = rooms;
        this.listener = listener;
        this.adapterType = adapterType;
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public VasstuRoomSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VasstuRoomSelectionViewHolder(LayoutInflater.from(context).inflate(R.layout.row_vaastu_guideline_room, parent, false));
    }

    @Override
    public void onBindViewHolder(VasstuRoomSelectionViewHolder holder, int position) {
        holder.roomName.setText(rooms.get(position).getRoomName());
        updateRoomSelection(position, holder);
        // The position is read when the click happens, not captured at bind, so it stays right if
        // rows have moved since. RecyclerView gives NO_POSITION (-1) for a row that is no longer
        // in the adapter. The text sent is whatever updateRoomSelection last wrote, such as
        // "North, East".
        holder.editButton.setOnClickListener(view -> listener.onClickDirection(holder.directionText.getText().toString(), holder.getAdapterPosition(), rooms));
        holder.itemView.setOnClickListener(view -> listener.onRecyclerItemClick(view, adapterType, holder.getAdapterPosition()));
    }

    /**
     * Shows the room's favourable directions, comma separated.
     */
    public final void updateRoomSelection(int position, VasstuRoomSelectionViewHolder holder) {
        // Example: North (favourable TRUE), South (FALSE) and East (TRUE) give "North, East"; the
        // separator is added only once something is already appended. A null favourable counts as
        // not favourable. A null list leaves the text empty, which also clears a recycled row's
        // old directions.
        StringBuilder directions = new StringBuilder();
        List<RoomDirectionInfo> infos = rooms.get(position).getRoomDirectionInfoList();
        if (infos != null) {
            for (RoomDirectionInfo info : infos) {
                if (Boolean.TRUE.equals(info.getFavourable())) {
                    directions.append(directions.length() > 0 ? ", " : "").append(info.getRoomDirection());
                }
            }
        }
        holder.directionText.setText(directions.toString());
    }

    public static class VasstuRoomSelectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView roomName;
        public final TextView directionText;
        public final ImageView editButton;
        public final View overlayView;
        public final View dropDown;

        public VasstuRoomSelectionViewHolder(View itemView) {
            super(itemView);
            roomName = itemView.findViewById(R.id.room_name_text);
            directionText = itemView.findViewById(R.id.direction_text);
            editButton = itemView.findViewById(R.id.edit_image);
            overlayView = itemView.findViewById(R.id.overlay_view);
            dropDown = itemView.findViewById(R.id.direction_dropdown);
        }
    }
}
