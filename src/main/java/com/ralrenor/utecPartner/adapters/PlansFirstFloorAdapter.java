/*
 * Supplies the first floor's pieces to PlansFloorRoomAdapter, which does the inflating and
 * binding. createHolder builds this floor's ViewHolder, addClickListener returns the add button's
 * listener for a row, and onCountClick passes minus and plus taps to the static adapterCallback.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;

import java.util.List;

/**
 * Room rows of the first floor plan requirements (see PlansFloorRoomAdapter). Minus / plus taps go
 * to the static adapterCallback; the add button goes through PlansFirstFloorRoomClickListener.
 */
public class PlansFirstFloorAdapter extends PlansFloorRoomAdapter<PlansFirstFloorAdapter.ViewHolder> {

    public interface ClickedListener {
        void onItemClick(View view, int position);
    }

    /**
     * Static, so one callback serves every instance of this adapter and whoever sets it last
     * replaces it; while it is null, minus and plus taps do nothing.
     */
    public static ClickedListener adapterCallback;

    public PlansFirstFloorAdapter(Context context, List<PlansRoomRequirementModel> rooms) {
        super(context, rooms);
    }

    @Override
    public ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public View.OnClickListener addClickListener(PlansRoomRequirementModel room, ViewHolder holder) {
        return new PlansFirstFloorRoomClickListener(room, holder);
    }

    @Override
    public void onCountClick(View view, int position) {
        // The null check drops the tap rather than throwing when no callback has been set.
        if (adapterCallback != null) {
            adapterCallback.onItemClick(view, position);
        }
    }

    public static class ViewHolder extends RoomHolder {
        public final TextView quantityText;
        public final View quantityLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // quantityText and quantityLayout are the same view objects as the base holder's
            // countText and countLayout, under this floor's names.
            quantityText = countText;
            quantityLayout = countLayout;
        }
    }
}
