/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper. Rows can be dragged in any
 * direction, and swiping is off. Each move, selection and release is passed to a contract that the
 * adapter implements. Selection and release are forwarded only for
 * ProjectImageViewAdapter.MyViewHolder rows; other holders still move but get no callbacks.
 */
package com.ralrenor.utecPartner.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.ralrenor.utecPartner.adapters.ProjectImageViewAdapter;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    // Adapter that implements ItemTouchHelperContract
    public final ItemTouchHelperContract contract;

    public ItemMoveCallback(ItemTouchHelperContract adapter){
        contract = adapter;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Resets the translation and elevation left by the drag before the contract is told the
        // row was released.
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(viewHolder.itemView);
        if (viewHolder instanceof ProjectImageViewAdapter.MyViewHolder) {
            ProjectImageViewAdapter.MyViewHolder myViewHolder = (ProjectImageViewAdapter.MyViewHolder) viewHolder;
            contract.onRowClear(myViewHolder);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows are dragged in any direction; swiping is off.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move happened. The contract must reorder its
        // data and notify the adapter to match, or rows will drift from the data.
        contract.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state arrives when a drag ends, and its holder may be null. The release is
        // reported through clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ProjectImageViewAdapter.MyViewHolder) {
            contract.onRowSelected((ProjectImageViewAdapter.MyViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }




    /**
     * Implemented by the adapter. onItemMove gets adapter positions before and after each step of
     * the drag.
     */
    public interface ItemTouchHelperContract {

        void onItemMove(int fromPosition, int toPosition);

        void onRowSelected(ProjectImageViewAdapter.MyViewHolder myViewHolder);
        void onRowClear(ProjectImageViewAdapter.MyViewHolder myViewHolder);

    }
}
