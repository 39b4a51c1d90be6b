/*
 * Single-choice room selection. A click clears the check status of the room that was selected
 * before, stores this row as the adapter's selectedPosition and refreshes the whole list.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class RoomSelectionClickListener implements View.OnClickListener {

        public final VaastuSingleRoomAdapter adapter;
        public final VaastuSingleRoomAdapter.VasstuRoomSelectionViewHolder holder;
        public RoomSelectionClickListener(VaastuSingleRoomAdapter adapter, VaastuSingleRoomAdapter.VasstuRoomSelectionViewHolder holder) {

            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public final void onClick(View v) {

            // The bounds check skips clearing when nothing is selected (-1) or the index is past
            // the list. For example, with 2 selected and row 5 clicked, room 2 is set false and
            // selectedPosition becomes 5.
            if (adapter.selectedPosition > -1 && adapter.selectedPosition < adapter.rooms.size()) {

                adapter.rooms.get(adapter.selectedPosition).setCheckStatus(Boolean.FALSE);

            }
            adapter.selectedPosition = holder.getAdapterPosition();
            adapter.notifyDataSetChanged();
        }
    }
