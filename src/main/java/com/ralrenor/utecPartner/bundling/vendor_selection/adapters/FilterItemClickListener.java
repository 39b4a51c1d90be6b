package com.ralrenor.utecPartner.bundling.vendor_selection.adapters;

import android.view.View;

/**
 * A tap on a filter chip, handed to the adapter's click listener with the chip's position.
 */
public final class FilterItemClickListener implements View.OnClickListener {
    public final LanguageAndExperienceFilterAdapter adapter;
    public final int position;

    public FilterItemClickListener(LanguageAndExperienceFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onRecyclerItemClick(view, position, 0);
    }
}
