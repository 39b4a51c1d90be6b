/*
 * Forwards a tap on an on-site service row's child view to the row's parent view, so both go
 * through the parent's click handling. The adapter argument is accepted but not stored.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public class OnSiteServiceRowClickListener implements View.OnClickListener {
    public final OnSiteServiceListAdapter.programmingViewHolder holder;

    public OnSiteServiceRowClickListener(final OnSiteServiceListAdapter adapter, final OnSiteServiceListAdapter.programmingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.parentRow.performClick();
    }
}
