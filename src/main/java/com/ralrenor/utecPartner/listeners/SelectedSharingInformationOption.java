package com.ralrenor.utecPartner.listeners;

/**
 * Declares no methods; implementers take on nothing.
 */
public interface SelectedSharingInformationOption {
}
