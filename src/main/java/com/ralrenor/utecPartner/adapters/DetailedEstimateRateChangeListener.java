/*
 * Keeps a phase's running total in step when one of its rates changes. The old rate is swapped out
 * of the amount and the total text is redrawn. The change is then passed to the adapter's listener
 * with the phase id.
 */
package com.ralrenor.utecPartner.adapters;

import com.ralrenor.utecPartner.listeners.OnRateChangedListener;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.Phase;

import java.util.Locale;

public final class DetailedEstimateRateChangeListener implements OnRateChangedListener {
    public final DetailedEstimatePhasesAdapter adapter;
    public final Phase phase;
    public final DetailedEstimatePhasesAdapter.DetailedEstimatePhaseViewHolder holder;

    public DetailedEstimateRateChangeListener(DetailedEstimatePhasesAdapter detailedEstimatePhasesAdapter, Phase phase, DetailedEstimatePhasesAdapter.DetailedEstimatePhaseViewHolder detailedEstimatePhaseViewHolder) {
        this.adapter = detailedEstimatePhasesAdapter;
        this.phase = phase;
        this.holder = detailedEstimatePhaseViewHolder;
    }

    @Override
    public final void onRateChanged(double oldValue, double newValue, int index, int id) {
        if (phase.getAmount() != null) {
            // The old rate is replaced by the new one inside the total. For example, amount 1000,
            // old 200 and new 250 give 1050. A null amount is left untouched.
            phase.setAmount((phase.getAmount() - oldValue) + newValue);
            holder.totalText.setText(String.format(Locale.US, "₹%s", adapter.priceFormat.format(phase.getAmount())));
        }
        // The change is only passed on when the phase has an id; the row's own rate id stays in
        // the last argument.
        if (phase.getId() != null) {
            adapter.rateChangedListener.onRateChanged(oldValue, newValue, phase.getId(), id);
        }
    }
}
