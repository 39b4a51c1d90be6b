/*
 * Keeps a referral's selected flag in line with its checkbox, redraws only that row, and reports
 * the change to the adapter's listener with code 1.
 */
package com.ralrenor.utecPartner.adapters;

import android.widget.CompoundButton;

public final class ReferralsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ReferralsNewAdapter.ReferralsNewViewHolder holder;
    public final int position;

    public ReferralsCheckedListener(ReferralsNewAdapter.ReferralsNewViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int pos = this.position;
        holder.adapter.referrals.get(pos).setSelected(isChecked);
        // The model is updated before the refresh and before the listener call, so both already
        // see the new state.
        holder.adapter.notifyItemChanged(pos);
        holder.adapter.listener.onRecyclerItemClick(button, pos, 1);
    }
}
