package com.ralrenor.utecPartner.listeners;

/**
 * isFilterOnly is a boxed Boolean and may be null, so avoid direct unboxing.
 */
public interface SelectedLocationListener {

    /**
     * To get the selected address details
     */
    void onLocationSelected(String cityOrPincode, String locationNotes, String fullAddress, Boolean isFilterOnly);
}
