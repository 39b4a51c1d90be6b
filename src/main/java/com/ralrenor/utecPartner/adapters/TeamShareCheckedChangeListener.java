/*
 * Reports a checkbox change in a team share row to the adapter's listener, unless holder.checked
 * was set beforehand to skip that change.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;
import android.widget.CompoundButton;

public final class TeamShareCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public TeamShareCheckedChangeListener(final TeamShareAdapter.ViewHolder holder, final View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (!holder.checked) {
            // getAdapterPosition is read when the change happens and can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed or rebound.
            holder.adapter.listener.onRecyclerItemClick(view, holder.getAdapterPosition(), -1);
        }
        // The flag is cleared after every change, so it skips exactly one callback: if it is true
        // before a change, that change is not reported, and the next one is.
        holder.checked = false;
    }


    public final TeamShareAdapter.ViewHolder holder;
    public final View view;
}
