/*
 * Re-runs the adapter's applyRateChange for one row whenever the value source reports a change,
 * reading the holder's rateInput as the text view. This is the same call that pressing Done
 * triggers in DetailedEstimateEditorActionListener.
 */
package com.ralrenor.utecPartner.adapters;

import com.ralrenor.utecPartner.listeners.ValueChangeListener;

public final class DetailedEstimateValueChangeListener implements ValueChangeListener {

    public final DetailedEstimateDetailsAdapter adapter;
    public final DetailedEstimateDetailsAdapter.DetailRowViewHolder holder;

    public final int position;

    public DetailedEstimateValueChangeListener(DetailedEstimateDetailsAdapter adapter,
                                        DetailedEstimateDetailsAdapter.DetailRowViewHolder holder,
                                        int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onValueChanged() {
        // The position is the one captured at construction, not re-read from the holder.
        this.adapter.applyRateChange(this.holder.rateInput, this.holder, this.position);
    }
}
