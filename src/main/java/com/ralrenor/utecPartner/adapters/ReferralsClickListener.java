/*
 * Reports a tap on a referral row to the referrals adapter's listener. It passes the row position
 * set when the listener was built and code 0, which tells it apart from the checkbox path's code
 * 1.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class ReferralsClickListener implements View.OnClickListener {
    public final ReferralsNewAdapter.ReferralsNewViewHolder holder;
    public final int position;

    public ReferralsClickListener(ReferralsNewAdapter.ReferralsNewViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int pos = this.position;
        holder.adapter.listener.onRecyclerItemClick(view, pos, 0);
    }
}
