/*
 * Passes a reason row's toggle change to ReasonShowAdapter, together with the holder and the
 * position fixed when the listener was made.
 */
package com.ralrenor.utecPartner.adapters;

import android.widget.CompoundButton;

/**
 * Adds or removes a reason row from the adapter's selection when its toggle changes.
 */
public final class ReasonCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ReasonShowAdapter adapter;
    public final ReasonShowAdapter.ViewHolder holder;
    public final int position;

    public ReasonCheckedChangeListener(ReasonShowAdapter adapter, ReasonShowAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both the new checked state and the button are ignored; updateSelection works from the
        // holder and position alone.
        adapter.updateSelection(holder, position);
    }
}
