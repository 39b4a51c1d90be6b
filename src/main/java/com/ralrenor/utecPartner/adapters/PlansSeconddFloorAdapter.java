/*
 * Supplies the second floor's pieces to PlansFloorRoomAdapter, which does the inflating and
 * binding. createHolder builds the holder, addClickListener returns the add button's listener for
 * a row, and onCountClick passes minus and plus taps to the static clickListener through
 * onClicked.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.View;

import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;

import java.util.List;

/**
 * Room rows of the second floor plan requirements (see PlansFloorRoomAdapter). Minus / plus taps go
 * to the static clickListener; the add button goes through SecondFloorRoomClickListener.
 */
public class PlansSeconddFloorAdapter extends PlansFloorRoomAdapter<PlansSeconddFloorAdapter.ViewHolder> {

    public interface ClickedListener {
        void onClicked(View view, int position);
    }

    /**
     * Static, so one listener serves every instance and is replaced by whoever sets it last; while
     * null, minus and plus taps do nothing.
     */
    public static ClickedListener clickListener;

    public PlansSeconddFloorAdapter(Context context, List<PlansRoomRequirementModel> rooms) {
        super(context, rooms);
    }

    @Override
    public ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public View.OnClickListener addClickListener(PlansRoomRequirementModel room, ViewHolder holder) {
        return new SecondFloorRoomClickListener(room, holder);
    }

    @Override
    public void onCountClick(View view, int position) {
        // Drops the tap rather than throwing when no listener is set.
        if (clickListener != null) {
            clickListener.onClicked(view, position);
        }
    }

    public static class ViewHolder extends RoomHolder {
        public final View counterLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // counterLayout is the base holder's countLayout under this floor's name.
            counterLayout = countLayout;
        }
    }
}
