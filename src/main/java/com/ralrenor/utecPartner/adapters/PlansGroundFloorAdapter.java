/*
 * Supplies the ground floor's pieces to PlansFloorRoomAdapter, which does the inflating and
 * binding. createHolder builds the holder, addClickListener returns the add button's listener for
 * a row, and onCountClick passes minus and plus taps to the static clickedListener.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.View;

import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;

import java.util.List;

/**
 * Room rows of the ground floor plan requirements (see PlansFloorRoomAdapter). Minus / plus taps go
 * to the static clickedListener; the add button goes through PlansRoomRequirementClickListener.
 */
public class PlansGroundFloorAdapter extends PlansFloorRoomAdapter<PlansGroundFloorAdapter.ViewHolder> {

    public interface ClickedListener {
        void onItemClick(View view, int position);
    }

    /**
     * Static, so one listener serves every instance and is replaced by whoever sets it last; while
     * null, minus and plus taps do nothing.
     */
    public static ClickedListener clickedListener;

    public PlansGroundFloorAdapter(Context context, List<PlansRoomRequirementModel> rooms) {
        super(context, rooms);
    }

    @Override
    public ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public View.OnClickListener addClickListener(PlansRoomRequirementModel room, ViewHolder holder) {
        return new PlansRoomRequirementClickListener(room, holder);
    }

    @Override
    public void onCountClick(View view, int position) {
        // Drops the tap rather than throwing when no listener is set.
        if (clickedListener != null) {
            clickedListener.onItemClick(view, position);
        }
    }

    public static class ViewHolder extends RoomHolder {
        /**
         * Adds no fields: every row view comes from RoomHolder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
