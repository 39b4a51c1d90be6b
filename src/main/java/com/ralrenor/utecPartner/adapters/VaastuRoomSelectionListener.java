/*
 * Spinner selection listener for a room row. It sets the row's edit button background, lets the
 * adapter update the selection for the room at the captured position, rebinds all rows and hides
 * the row's overlay.
 */
package com.ralrenor.utecPartner.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ralrenor.utecPartner.R;

public class VaastuRoomSelectionListener implements android.widget.AdapterView.OnItemSelectedListener {

    public final VaastuGuidelineRoomAdapter adapter;
    public final int position;
    public final VaastuGuidelineRoomAdapter.VasstuRoomSelectionViewHolder viewHolder;

    public VaastuRoomSelectionListener(final VaastuGuidelineRoomAdapter adapter,
                                final int position,
                                final VaastuGuidelineRoomAdapter.VasstuRoomSelectionViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int pos, long id) {

        for(int i=0;i<adapter.rooms.get(position).getRoomDirectionInfoList().size();i++) {
            adapter.rooms.get(position).getRoomDirectionInfoList().get(i).getFavourable().booleanValue();
        }
        Drawable drawable = adapter.context.getResources().getDrawable(R.drawable.img_edit_address);
        viewHolder.editButton.setBackground(drawable);

        // The adapter works from the position given at construction, not from the spinner's pos or
        // id.
        adapter.updateRoomSelection(position, viewHolder);

        adapter.notifyDataSetChanged();
        viewHolder.overlayView.setVisibility(View.GONE);
    }

    @Override
    public void onNothingSelected(android.widget.AdapterView<?> parent) {
        // The overlay is hidden whether or not a selection was made.
        viewHolder.overlayView.setVisibility(View.GONE);
    }
}
