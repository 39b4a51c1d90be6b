/*
 * No-argument callback signalling a selection, and it passes no data with it.
 */
package com.ralrenor.utecPartner.listeners;

public interface OnSiteListener {
    void onSiteSelected();
}
