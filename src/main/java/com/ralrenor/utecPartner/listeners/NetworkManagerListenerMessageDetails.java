/*
 * Generic interface with no methods, so implementers take on no callbacks.
 */
package com.ralrenor.utecPartner.listeners;

public interface NetworkManagerListenerMessageDetails<T> {
}
