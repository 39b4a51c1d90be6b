/*
 * Reports new buy and sell rates together with ticker and country ids.
 */
package com.ralrenor.utecPartner.listeners;

public interface OnRateChangedListener {
    void onRateChanged(double buyRate, double sellRate, int ticker_id, int country_id);
}
