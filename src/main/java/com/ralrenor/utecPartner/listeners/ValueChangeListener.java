/*
 * No-argument signal that a value changed, and it does not pass the new value.
 */
package com.ralrenor.utecPartner.listeners;

public interface ValueChangeListener {
    void onValueChanged();
}
