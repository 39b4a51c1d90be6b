/*
 * Shows one radio button per room and keeps a single checked row. It does this by combining each
 * room's own check status with the adapter's selectedPosition. onBindViewHolder sets the checked
 * state, and the holder sends row taps and newly checked buttons to the shared listener with the
 * layout position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.VaastuRoom;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

/**
 * Single-choice list of rooms, one radio button per row. Both a row tap and the button becoming
 * checked go to the listener with the row position and -1.
 */
public class VaastuSingleRoomAdapter extends RecyclerView.Adapter {
    public ArrayList<VaastuRoom> rooms;
    public RecyclerViewClickListener listener;
    public Context context;
    /**
     * Position of the room last bound with a true check status, or -1 for none; only
     * onBindViewHolder writes it.
     */
    public int selectedPosition =-1;

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public VaastuSingleRoomAdapter(Context context, ArrayList<VaastuRoom> roomsList, RecyclerViewClickListener listener) {
        this.context = context;
        this.rooms = roomsList;
        this.listener = listener;
    }

    public VasstuRoomSelectionViewHolder createRoomViewHolder(ViewGroup parent) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.vaastu_room_radio_item, parent, false);
        return new VasstuRoomSelectionViewHolder(layoutView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRoomViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VasstuRoomSelectionViewHolder imageViewHolder = (VasstuRoomSelectionViewHolder) holder;
        String directionName = rooms.get(position).getRoomName();
        imageViewHolder.radioButton.setText(directionName);
        // A room flagged as checked always wins and moves selectedPosition to itself; otherwise
        // the row is checked only when it is the remembered position. For example, with room 1
        // flagged, binding row 1 sets selectedPosition to 1, and binding row 0 afterwards leaves
        // row 0 unchecked.
        if(rooms.get(position).getCheckStatus()){
            // The checked-change listener is already attached, so if this recycled button was
            // unchecked, this call also reports the row to the listener with -1.
            imageViewHolder.radioButton.setChecked(true);
            selectedPosition = position;
        }else{
            if(selectedPosition == position){
                imageViewHolder.radioButton.setChecked(true);
            }else{
                imageViewHolder.radioButton.setChecked(false);
            }
        }


    }

    public class VasstuRoomSelectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener  {
        public RadioButton radioButton;
        public VasstuRoomSelectionViewHolder(View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.direction_radio);
            // The button keeps its own click handling, so a tap on it toggles the button and
            // reaches the listener through onCheckedChanged rather than through onClick.
            radioButton.setOnClickListener(direction_name -> { });
            itemView.setOnClickListener(this);
            radioButton.setOnCheckedChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                v.getId();
                listener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a change to checked is reported; unchecking a button sends nothing.
            if (listener != null && isChecked) {
                buttonView.getId();
                listener.onRecyclerItemClick(buttonView, getLayoutPosition(), -1);
            }
        }
    }


}
