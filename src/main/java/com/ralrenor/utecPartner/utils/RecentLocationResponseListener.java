/*
 * Handles the recent-locations reply for a BottomLocationChanged sheet and writes straight into
 * the sheet's shared fields. It stores the response and the recent and customer address lists. It
 * takes the office coordinates and a "pincode,city,city" summary, which also goes to
 * SharedPreferencesHelper. It then shows or hides the saved-address and recent-address views,
 * choosing the partner or the customer set by forCustomer. A null response or a non-success status
 * changes nothing.
 */
package com.ralrenor.utecPartner.utils;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.GetRecentLocationResponse;

public final class RecentLocationResponseListener implements NetworkManagerListener {
    public final BottomLocationChanged bottomLocationChanged;

    public RecentLocationResponseListener(BottomLocationChanged bottomLocationChanged) {
        this.bottomLocationChanged = bottomLocationChanged;
    }

    @Override
    public final void onResponse(RestResponse response) {

        if (response != null && response.getStatus().equals("success")) {
            bottomLocationChanged.recentLocationResponse = (GetRecentLocationResponse) response;

            // A list replaces the sheet's copy only when it is non-empty, so an empty result keeps
            // whatever list the sheet already held. There is no catch here, so a null list throws
            // to the caller.
            if (bottomLocationChanged.recentLocationResponse.getResult().getRecentAddress().size() > 0) {
                bottomLocationChanged.recentLocations = bottomLocationChanged.recentLocationResponse.getResult().getRecentAddress();
            }

            if (bottomLocationChanged.recentLocationResponse.getResult().getCustomerAddress().size() > 0) {
                bottomLocationChanged.customerRecentLocations = bottomLocationChanged.recentLocationResponse.getResult().getCustomerAddress();
            }
            // This whole block runs only when the office pincode is present. Latitude and
            // longitude are each updated only if present; otherwise the previously selected value
            // stays.
            if (bottomLocationChanged.recentLocationResponse.getResult().getOfficeAddress().getPincode() != null) {
                if (bottomLocationChanged.recentLocationResponse.getResult().getOfficeAddress().getLatitude() != null)
                    bottomLocationChanged.selectedLatitude = bottomLocationChanged.recentLocationResponse.getResult().getOfficeAddress().getLatitude();
                if (bottomLocationChanged.recentLocationResponse.getResult().getOfficeAddress().getLongitude() != null)
                    bottomLocationChanged.selectedLongitude = bottomLocationChanged.recentLocationResponse.getResult().getOfficeAddress().getLongitude();
                String pincodeCheck = String.valueOf(bottomLocationChanged.recentLocationResponse.getResult().getOfficeAddress().getPincode());
                String pincode = String.valueOf(bottomLocationChanged.recentLocationResponse.getResult().getOfficeAddress().getPincode());
                String city = bottomLocationChanged.recentLocationResponse.getResult().getOfficeAddress().getCity();
                String cityName = bottomLocationChanged.recentLocationResponse.getResult().getOfficeAddress().getCity();

                // The summary is rebuilt only when pincode and city are both non-empty. Pincode P
                // with city C gives "P,C,C". When city is null or empty, searchResults keeps its
                // earlier value, and that value still drives the views below.
                if (!TextUtils.isEmpty(pincodeCheck) && !TextUtils.isEmpty(pincode) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(cityName)) {
                    bottomLocationChanged.searchResults = pincode + "," + cityName + "," + city;
                    SharedPreferencesHelper.getOrCreateInstance(bottomLocationChanged.context).setOfficeAddress(bottomLocationChanged.searchResults);
                }
                // The pincode is non-null inside this block. City and street address are stored
                // even when null or empty.
                SharedPreferencesHelper.getInstance().setOfficeAddressPincode(bottomLocationChanged.recentLocationResponse.getResult().getOfficeAddress().getPincode());
                if (bottomLocationChanged.recentLocationResponse.getResult().getOfficeAddress().getPincode() != null) {
                    SharedPreferencesHelper.getInstance().setOfficeAddressPincode(bottomLocationChanged.recentLocationResponse.getResult().getOfficeAddress().getPincode());
                }
                SharedPreferencesHelper.getInstance().setOfficeAddressCity(bottomLocationChanged.recentLocationResponse.getResult().getOfficeAddress().getCity());
                SharedPreferencesHelper.getInstance().setOfficeAddressHouse(bottomLocationChanged.recentLocationResponse.getResult().getOfficeAddress().getStreetAddress());

            }
            // forCustomer picks the view set. The partner mode uses homeCard, savedAddressLayout
            // and separatorSave. The customer mode hides those and uses the customer counterparts.
            if (!bottomLocationChanged.forCustomer) {
                if (!TextUtils.isEmpty(bottomLocationChanged.searchResults)) {
                    bottomLocationChanged.savedAddressLayout.setVisibility(View.VISIBLE);
                    bottomLocationChanged.separatorSave.setVisibility(View.VISIBLE);
                    // The stored summary gets "..." appended only in the displayed text.
                    bottomLocationChanged.homeAddress.setText(bottomLocationChanged.searchResults + "...");
                    bottomLocationChanged.homeCard.setVisibility(View.VISIBLE);

                } else {
                    bottomLocationChanged.homeCard.setVisibility(View.GONE);
                    bottomLocationChanged.savedAddressLayout.setVisibility(View.GONE);
                    bottomLocationChanged.separatorSave.setVisibility(View.GONE);
                }

                // At most two recent entries are filled in, and "see more" appears only when there
                // are more. With 5 entries setRecentLocationData(2) runs and see-more shows. With
                // 2 entries it gets 2 and see-more hides. With 0, only see-more is hidden and the
                // recent layout keeps its visibility.
                if (bottomLocationChanged.recentLocations.size() > 0) {
                    bottomLocationChanged.recentAddressLayout.setVisibility(View.VISIBLE);
                    bottomLocationChanged.separatorRecent.setVisibility(View.VISIBLE);
                    if (bottomLocationChanged.recentLocations.size() <= 2) {
                        bottomLocationChanged.seeMoreLayout.setVisibility(View.GONE);
                        bottomLocationChanged.setRecentLocationData(bottomLocationChanged.recentLocations.size());
                    } else {
                        bottomLocationChanged.seeMoreLayout.setVisibility(View.VISIBLE);
                        bottomLocationChanged.setRecentLocationData(2);
                    }
                } else {

                    bottomLocationChanged.seeMoreLayout.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(bottomLocationChanged.searchResults)) {
                    bottomLocationChanged.customerSavedAddressLayout.setVisibility(View.VISIBLE);
                    // The customer separator stays hidden even when the customer saved address is
                    // shown.
                    bottomLocationChanged.customerSeparatorSave.setVisibility(View.GONE);
                    bottomLocationChanged.customerHomeAddress.setText(bottomLocationChanged.searchResults + "...");
                    bottomLocationChanged.customerHomeCard.setVisibility(View.VISIBLE);
                    bottomLocationChanged.homeCard.setVisibility(View.GONE);
                    bottomLocationChanged.savedAddressLayout.setVisibility(View.GONE);
                    bottomLocationChanged.separatorSave.setVisibility(View.GONE);
                } else {
                    bottomLocationChanged.homeCard.setVisibility(View.GONE);
                    bottomLocationChanged.savedAddressLayout.setVisibility(View.GONE);
                    bottomLocationChanged.separatorSave.setVisibility(View.GONE);
                    bottomLocationChanged.customerSavedAddressLayout.setVisibility(View.GONE);
                    bottomLocationChanged.customerSeparatorSave.setVisibility(View.GONE);

                    bottomLocationChanged.customerHomeCard.setVisibility(View.GONE);
                }

                // The same count rule applies to customerRecentLocations. The shared
                // recentAddressLayout, separatorRecent and setRecentLocationData are used in both
                // modes.
                if (bottomLocationChanged.customerRecentLocations.size() > 0) {
                    bottomLocationChanged.recentAddressLayout.setVisibility(View.VISIBLE);
                    bottomLocationChanged.separatorRecent.setVisibility(View.VISIBLE);

                    if (bottomLocationChanged.customerRecentLocations.size() <= 2) {
                        bottomLocationChanged.seeMoreLayout.setVisibility(View.GONE);
                        bottomLocationChanged.setRecentLocationData(bottomLocationChanged.customerRecentLocations.size());
                    } else {
                        bottomLocationChanged.seeMoreLayout.setVisibility(View.VISIBLE);
                        bottomLocationChanged.setRecentLocationData(2);
                    }
                } else {

                    bottomLocationChanged.seeMoreLayout.setVisibility(View.GONE);
                }
            }

        }
    }
}
