/*
 * Click listener for a location result that marks its row as selected in the adapter, then passes
 * that place's id, main title and subtitle, with true, to the adapter's listener.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public class TopSearchLocationClickListener implements View.OnClickListener {
    public final TopSearchLocationAdapter adapter;
    public final int position;

    public TopSearchLocationClickListener(final TopSearchLocationAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        // Every row is rebound so each one sees the new selectedPosition.
        adapter.notifyDataSetChanged();
        adapter.listener.onLocationSelected(adapter.courseModalArrayList.get(position).getPlace_id(),
                adapter.courseModalArrayList.get(position).getMaintitle(),
                adapter.courseModalArrayList.get(position).getSubtitle(),
                true);
    }
}
