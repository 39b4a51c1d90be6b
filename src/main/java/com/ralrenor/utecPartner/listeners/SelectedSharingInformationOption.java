package com.ralrenor.utecPartner.listeners;

/**
 * Implemented by a screen that opens the share-information sheet and goes on to its own data
 * collection when the user picks that option.
 */
public interface SelectedSharingInformationOption {
    void proceedToDataCollection();
}
