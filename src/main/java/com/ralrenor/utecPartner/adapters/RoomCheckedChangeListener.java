/*
 * Sends room checkbox changes to the adapter's listener together with the row's current adapter
 * position. The position is read at change time, so it follows row moves.
 */
package com.ralrenor.utecPartner.adapters;

import android.widget.CompoundButton;

/**
 * Reports a room's checked state to the adapter's listener, if one is set.
 */
public final class RoomCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final VaastuScoreRoomSelectionAdapter adapter;
    public final VaastuScoreRoomSelectionAdapter.RoomViewHolder holder;

    public RoomCheckedChangeListener(VaastuScoreRoomSelectionAdapter adapter, VaastuScoreRoomSelectionAdapter.RoomViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (adapter.listener != null) {
            int adapterPosition = holder.getAdapterPosition();
            // A value of -1 means the holder has no adapter position, for example while it is
            // being removed, and then the change is not reported.
            if (adapterPosition != -1) {
                adapter.listener.onDirectionRoomChecked(isChecked, adapterPosition);
            }
        }
    }
}
