package com.ralrenor.utecPartner.adapters;

import android.view.View;

/**
 * Single-choice room selection.
 */
public final class RoomSelectionClickListener implements View.OnClickListener {

        public final VaastuSingleRoomAdapter.VasstuRoomSelectionViewHolder holder;
        public RoomSelectionClickListener(VaastuSingleRoomAdapter.VasstuRoomSelectionViewHolder holder) {

            this.holder = holder;
        }

        @Override
        public final void onClick(View v) {

            // -1 means nothing is selected. The range check also covers a list that shrank since
            // the selection was made.
            if (holder.adapter.selectedPosition > -1 && holder.adapter.selectedPosition < holder.adapter.rooms.size()) {

                holder.adapter.rooms.get(holder.adapter.selectedPosition).setCheckStatus(Boolean.FALSE);

            }
            // This may store -1 if the holder is unbound; the check above then skips it next time.
            holder.adapter.selectedPosition = holder.getAdapterPosition();
            // Rebinds every row so the previously selected row redraws unchecked.
            holder.adapter.notifyDataSetChanged();
        }
    }
