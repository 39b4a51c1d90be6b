/*
 * Reports a chosen direction by room type, name and list position.
 */
package com.ralrenor.utecPartner.listeners;

public interface PlansDirection {
    void onDirectionSelected(String roomType, String name, int position);
}
