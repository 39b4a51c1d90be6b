/*
 * Reports a saved address by its primitive long id and its SaveAddressDetails.
 */
package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;

public interface SetSelectedLocationListener {
    void onSavedAddressSelected(long id, SaveAddressDetails places);
}
