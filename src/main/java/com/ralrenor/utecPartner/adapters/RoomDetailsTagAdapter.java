package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

/**
 * Adapter for room detail rows with floor, room and value text.
 */
public class RoomDetailsTagAdapter extends RecyclerView.Adapter {

    /**
     * Inflate the layout for this row's type
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // There is no item list to count
        throw null;
    }

    /**
     * Set the data for the Views of this row
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Row 0 shows the floor label. Rows 1 and 2 keep the label's space but show a single
        // blank. From row 3 on, the label is removed from the layout.
        if (position == 0) {
            viewHolder.floorView.setVisibility(View.VISIBLE);
            // There is no item list to read the row data from
            throw null;
        } else if (position < 3) {
            viewHolder.floorView.setVisibility(View.VISIBLE);
            viewHolder.floorView.setText(" ");
        } else {
            viewHolder.floorView.setVisibility(View.GONE);
        }
        // There is no item list to read the row data from
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView floorView;
        public final TextView roomView;
        public final TextView valueView;

        public ViewHolder(View itemView) {
            super(itemView);
            floorView = itemView.findViewById(R.id.floor);
            roomView = itemView.findViewById(R.id.room);
            valueView = itemView.findViewById(R.id.value);
        }
    }
}
