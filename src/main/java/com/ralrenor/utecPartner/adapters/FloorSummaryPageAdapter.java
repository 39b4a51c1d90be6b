/*
 * Shows one row for each DraftRoomCount, with its room count, a localized room name and the floor
 * number as subtitle. onCreateViewHolder inflates layout_floor_room_summary_page through
 * inflateViewHolder. onBindViewHolder then fills the three text views cached by ViewHolder from
 * the list entry at the bound position. The list is kept by reference, so every count and bind
 * call reads its current contents.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;

import java.util.List;

public class FloorSummaryPageAdapter extends RecyclerView.Adapter {
    /**
     * Used only in onBindViewHolder to turn known room names into localized string resources.
     */
    public final Context context;
    public final List<DraftRoomCount> roomCounts;

    public FloorSummaryPageAdapter(Context context, List<DraftRoomCount> item) {
        this.context = context;
        this.roomCounts = item;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return roomCounts.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_floor_room_summary_page, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // Concatenating with the empty string makes the count a String, so setText shows it as
        // text; an int passed on its own would select the overload that takes a resource id.
        mHolder.countValue.setText("" + roomCounts.get(position).getRoomCount());

        // Room names from the service are mapped to localized strings; unknown names are shown as they are
        String roomName = roomCounts.get(position).getRoomName();
        // A switch on a String calls equals on the value, so a null room name throws
        // NullPointerException here. Matching is exact and case-sensitive: "kitchen" or "Kitchen "
        // falls to the default branch and is shown unchanged.
        switch (roomName) {
            case "Store Room":
                roomName = context.getString(R.string.str_store_room);
                break;
            case "Living Room":
                roomName = context.getString(R.string.str_living_room);
                break;
            case "Master Bedroom":
                roomName = context.getString(R.string.str_master_bedroom);
                break;
            case "Common Bathroom":
                roomName = context.getString(R.string.str_common_bathroom);
                break;
            case "Shop":
                roomName = context.getString(R.string.str_shop);
                break;
            case "Porch":
                roomName = context.getString(R.string.str_porch);
                break;
            case "Utility Room":
                roomName = context.getString(R.string.str_utility_room);
                break;
            case "Wash Area":
                roomName = context.getString(R.string.str_wash_area);
                break;
            case "Kitchen":
                roomName = context.getString(R.string.str_kitchen);
                break;
            case "Pooja Room":
                roomName = context.getString(R.string.str_pooja_room);
                break;
            case "Balcony":
                roomName = context.getString(R.string.str_balcony);
                break;
            case "Bedroom":
                roomName = context.getString(R.string.str_bedrooms);
                break;
            case "Separate Bathroom & Toilet":
                roomName = context.getString(R.string.str_setarate_bathroom_toilet);
                break;
            case "Dining Room":
                roomName = context.getString(R.string.str_dining_room);
                break;
            default:
                break;
        }
        mHolder.title.setText(roomName);
        mHolder.subtitle.setText(roomCounts.get(position).getFloorNumber());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup);
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the row position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position. For example, scrolling from row 0 to row 5 inflates a new view for row 5
        // instead of recycling the one from row 0.
        return position;
    }

    /**
     * The holder is an inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title, subtitle, countValue;


        public ViewHolder(View convertView) {
            super(convertView);
            title = (TextView) convertView.findViewById(R.id.rooms_title);
            subtitle = (TextView) convertView.findViewById(R.id.rooms_sub_title);
            countValue = (TextView) convertView.findViewById(R.id.rooms_count_value);
            LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.layout_values);

        }

    }


}
