/*
 * Clearing every check before setting the tapped one leaves exactly one category checked, however
 * many were checked before. The position is the one captured when the listener was made. The
 * listener hears of the tap only after the tabs are redrawn.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.activities.landing_pages.modals.AddonsCategoryCheck;

/**
 * Selects the tapped add-on category alone, redraws the tabs and tells the adapter's listener
 * which category is now shown.
 */
public final class CategoryClickListener implements View.OnClickListener {

    public final AddonsCategoryAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public CategoryClickListener(AddonsCategoryAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        for (AddonsCategoryCheck category : adapter.categories) {
            category.setCheck(false);
        }
        adapter.categories.get(position).setCheck(true);
        // A full refresh, since the tab that lost its check can be anywhere in the list.
        adapter.notifyDataSetChanged();
        adapter.clickListener.onItemClick(view, position, 0);
    }
}
