package com.ralrenor.utecPartner.activities

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class PromoCodeItemDecoration(activity: PromoCodeListActivity, orientation: Int) :
    DividerItemDecoration(activity, orientation) {

    /**
     * Drops the divider offset for the last item so no divider space follows the final entry.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position

        // Requires an attached adapter. An unbound view reports NO_POSITION (-1), which equals
        // itemCount - 1 only when the list is empty.
        val itemCount = parent.adapter!!.itemCount

        if (position == itemCount - 1) // the last element inside the parent recyclerview
            outRect.setEmpty() // clear the rect area
        else
            super.getItemOffsets(outRect, view, parent, state) // leave it as it should be
    }

}
