/*
 * Shows or hides a people row's frame layout on each click.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class PeopleListToggleClickListener implements View.OnClickListener {
    public final PeopleListAdapter.ViewHolder holder;

    public PeopleListToggleClickListener(PeopleListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Only GONE becomes VISIBLE; both VISIBLE and INVISIBLE become GONE.
        if (holder.frameLayout.getVisibility() == View.GONE) {
            holder.frameLayout.setVisibility(View.VISIBLE);
        } else {
            holder.frameLayout.setVisibility(View.GONE);
        }
    }
}
