/*
 * Callback with one no-argument method, getEstimate, that returns nothing to its caller.
 */
package com.ralrenor.utecPartner.listeners;

public interface ClickKeyboardDone {
    void getEstimate();
}
