/*
 * Builds on DividerItemDecoration, so every item except the final one gets the usual divider
 * offset. Only the context and orientation are passed to the superclass.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

// Divider decoration that adds no offset after the last item
public class LastItemOffsetLinearLayoutManager extends DividerItemDecoration {

    public LastItemOffsetLinearLayoutManager(final DetailedEstimatePhasesAdapter adapter,
                                             final Context context,
                                             int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items, the view at position 4 gets an empty rect while positions 0 to 3 keep the
        // divider offset. Because the count comes from state, the item that is last changes as
        // items are added or removed.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
