/*
 * Moves SelectDataCollectionActivity to its next screen once its request returns, without looking
 * at the response contents. The loader is dismissed first, then the activity's selection flags
 * choose the destination. With all types selected, it saves the service request id to shared
 * preferences and opens RequirementsMainScreenActivity. With rectangular selected, it opens a 2D
 * shape or site-diagram screen. Both paths pass plot width, plot area and a "DataCollection"
 * origin, and set two PlansRoomSingletonClass flags to opposite values.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

public final class DataCollectionResponseListener implements NetworkManagerListener<String> {
   public final SelectDataCollectionActivity activity;

   public DataCollectionResponseListener(SelectDataCollectionActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResponse(RestResponse response) {
      activity.loaderView.dismissUtecLoader(activity);
      // allTypesSelected wins if both flags are set. If neither flag is set, only the loader is
      // dismissed and nothing opens.
      if(activity.allTypesSelected) {
         SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance();
         // The id is read from the singleton and stored as a string under "serviceRequestId".
         String serviceRequestId = String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId());
         SharedPreferences.Editor editor = helper.preferences.edit();
         editor.putString("serviceRequestId", serviceRequestId);
         editor.commit();
         editor.apply();
         Intent intent = new Intent(activity, RequirementsMainScreenActivity.class);
         intent.putExtra("PLOT_WIDTH", activity.plotWidth);
         intent.putExtra("PLOT_AREA", activity.plotArea);
         intent.putExtra("from_where", "DataCollection");
         // These flags are the opposite of the rectangular path below: all types on, four
         // questions off.
         PlansRoomSingletonClass.getInstance().setPlansAllTypes(true);
         PlansRoomSingletonClass.getInstance().setFillFourQuestions(false);
         activity.startActivity(intent);
      } else if(activity.rectangularSelected) {
         Intent intent;
         // Only an exact "rectangular" value of mTextForGA picks the shape screen. Any other value
         // opens the site diagram.
         if(activity.mTextForGA.equals("rectangular")) {
            intent = new Intent(activity, TwodShapeActivity.class);
         } else {
            intent = new Intent(activity, TwodSiteDiagramActivity.class);
         }

         intent.putExtra("PLOT_WIDTH", activity.plotWidth);
         intent.putExtra("PLOT_AREA", activity.plotArea);
         intent.putExtra("from_where", "DataCollection");
         PlansRoomSingletonClass.getInstance().setFillFourQuestions(true);
         PlansRoomSingletonClass.getInstance().setPlansAllTypes(false);
         activity.startActivity(intent);
         return;
      }

   }
}
