/*
 * Runnable for StoreAddressActivity that reverse-geocodes a latitude and longitude and stores the
 * found place as the activity's residential address. It then asks the activity to fill its address
 * fields. The thread it runs on depends on where it is posted.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.models.PlaceModel;
import com.ralrenor.utecPartner.utils.Converters;

public final class StoreAddressLookupTask implements Runnable {
   public final StoreAddressActivity activity;
   public final double latitude;
   public final double longitude;

   public StoreAddressLookupTask(StoreAddressActivity activity, double latitude, double longitude) {
      this.activity = activity;
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public final void run() {
      double latitude = this.latitude;
      double longitude = this.longitude;
      PlaceModel place = LocationHelper.reverseGeocode(activity.getApplicationContext(), latitude, longitude);
      // If no place is found, the previous residentialAddress is kept, and the fields are still
      // repopulated from it.
      if(place != null) {
         activity.residentialAddress = Converters.placeToResidentialAddress(place);
      }

      activity.populateAddressFields();
   }
}
