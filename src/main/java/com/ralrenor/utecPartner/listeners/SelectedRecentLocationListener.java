package com.ralrenor.utecPartner.listeners;

/**
 * To get the selected recent address details
 */
public interface SelectedRecentLocationListener {

    /**
     * The id and isFilterOnly are boxed and may be null; the coordinates are primitives.
     */
    void onRecentLocationSelected(Long recentLocationId, String city, String areaCode, Boolean isFilterOnly, String fullAddress, double latitude, double longitude);
}
