/*
 * Draws the standard DividerItemDecoration divider but gives the last adapter position an empty
 * offset. With 5 items, position 4 gets an empty rect and positions 0 to 3 get the normal divider
 * offset.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the promo codes of HomePlanPromoCodeListActivity, with no space after the last
 * one.
 */
public class ListDividerDecoration extends DividerItemDecoration {
    public final HomePlanPromoCodeListActivity activity;

    public ListDividerDecoration(final HomePlanPromoCodeListActivity activity, final Context context, int orientation) {
        super(context, orientation);
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view that has no adapter position reports -1, which matches here only when the item
        // count is 0.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
