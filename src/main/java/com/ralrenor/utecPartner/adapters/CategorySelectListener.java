/*
 * Click handler for one row of the category dropdown. It hands the row's position and menu item,
 * both captured when the listener is built, to the adapter's selection listener.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.models.TeamMenuItem;

public final class CategorySelectListener implements View.OnClickListener {
    public final CategoryDropdownAdapter adapter;
    public final int position;
    public final TeamMenuItem item;

    public CategorySelectListener(CategoryDropdownAdapter categoryDropdownAdapter, int position, TeamMenuItem teamMenuItem) {
        this.adapter = categoryDropdownAdapter;
        this.position = position;
        this.item = teamMenuItem;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter at click time, so one set after binding is still
        // used; with none set, the click is ignored.
        CategoryDropdownAdapter.CategorySelectedListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onCategorySelected(this.position, this.item);
        }
    }
}
