/*
 * Binds a list of strings to RecyclerView rows: each row is inflated from the vaasturoomrow
 * layout, and its one text view shows the string at that row's position. The adapter keeps the
 * list it was given, not a copy.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

import java.util.ArrayList;

/**
 * Lists the room names of one group (favourable, neutral or unfavourable) of a Vaastu direction,
 * one name a row.
 */
public class VaastuDirectionDetailsAdapter extends RecyclerView.Adapter<VaastuDirectionDetailsAdapter.RoomViewHolder> {
    public final Context context;
    public final ArrayList<String> rooms;

    public VaastuDirectionDetailsAdapter(Context context, ArrayList<String> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; passing parent
        // still lets the layout's own layout params apply.
        return new RoomViewHolder(LayoutInflater.from(context).inflate(R.layout.vaasturoomrow, parent, false));
    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {
        holder.roomName.setText(rooms.get(position));
    }

    public static class RoomViewHolder extends RecyclerView.ViewHolder {
        public final TextView roomName;

        public RoomViewHolder(View itemView) {
            super(itemView);
            // VaastuScoreAdapter reads the same item_tag_detail view from this layout.
            roomName = itemView.findViewById(R.id.item_tag_detail);
        }
    }
}
