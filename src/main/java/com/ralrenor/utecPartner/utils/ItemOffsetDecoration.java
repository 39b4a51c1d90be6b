/*
 * Adds a fixed gap below every RecyclerView item and keeps the default offsets on the other edges.
 */
package com.ralrenor.utecPartner.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    public final int bottomOffset;

    public ItemOffsetDecoration(int itemOffset) {
        bottomOffset = itemOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The value is in pixels, so callers convert any dp value first.
        outRect.bottom = bottomOffset;
    }
}
