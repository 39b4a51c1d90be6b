package com.ralrenor.utecPartner.adapters;

import android.widget.CompoundButton;

/**
 * Reports a room's checked state to the adapter's roomCheckListener, if one is set.
 */
public final class RoomCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final VaastuScoreRoomSelectionAdapter.RoomSelectionViewHolder holder;

    public RoomCheckedChangeListener(VaastuScoreRoomSelectionAdapter.RoomSelectionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (holder.adapter.roomCheckListener != null) {
            int adapterPosition = holder.getAdapterPosition();
            // -1 means the holder is not bound to a row, for example during removal. In that case
            // the change is dropped.
            if (adapterPosition != -1) {
                holder.adapter.roomCheckListener.onRoomChecked(isChecked, adapterPosition);
            }
        }
    }
}
