package com.ralrenor.utecPartner.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l;

import com.ralrenor.utecPartner.adapters.ProjectImageViewAdapter;

/**
 * Forwards row events to the contract supplied by the adapter.
 */
public class ItemMoveCallback extends l.d {

    // Adapter that implements ItemTouchHelperContract
    public final ItemTouchHelperContract contract;

    public ItemMoveCallback(ItemTouchHelperContract adapter){
        contract = adapter;
    }

    @Override
    public void b(RecyclerView recyclerView, RecyclerView.a0 viewHolder) {
        androidx.recyclerview.widget.o.a.clearView(viewHolder.itemView);
        // Only ProjectImageViewAdapter.MyViewHolder rows reach onRowClear; any other holder type
        // is skipped.
        if (viewHolder instanceof ProjectImageViewAdapter.MyViewHolder) {
            ProjectImageViewAdapter.MyViewHolder myViewHolder = (ProjectImageViewAdapter.MyViewHolder) viewHolder;
            contract.onRowClear(myViewHolder);
        }
    }




    /**
     * Implemented by the adapter; onItemMove receives the source and target positions.
     */
    public interface ItemTouchHelperContract {

        void onItemMove(int fromPosition, int toPosition);

        void onRowSelected(ProjectImageViewAdapter.MyViewHolder myViewHolder);
        void onRowClear(ProjectImageViewAdapter.MyViewHolder myViewHolder);

    }
}
