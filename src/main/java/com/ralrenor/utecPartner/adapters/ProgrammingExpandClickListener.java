/*
 * Expands or collapses a service's description when its header is tapped, and swaps the arrow icon
 * to match.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.R;

public final class ProgrammingExpandClickListener implements View.OnClickListener {
    public final OnSiteServiceListAdapter.programmingViewHolder holder;

    public ProgrammingExpandClickListener(OnSiteServiceListAdapter.programmingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Only VISIBLE counts as expanded. A description that is INVISIBLE is treated as collapsed
        // and becomes visible on the next tap.
        if (holder.description.getVisibility() == View.VISIBLE) {
            holder.description.setVisibility(View.GONE);
            holder.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_orange);
        } else {
            holder.description.setVisibility(View.VISIBLE);
            holder.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
        }
    }
}
