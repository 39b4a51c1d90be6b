/*
 * On each change whose string value is not the marker "iAmOld", reselects stages by matching the
 * holder's epicStages against the stage values stored on HelperDataBundle.Companion. A null value
 * would throw at the check.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.lifecycle.Observer;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class StageUpdateObserver implements Observer {
   public final StageViewHolder stageHolder;

   public StageUpdateObserver(StageViewHolder stageHolder) {
      this.stageHolder = stageHolder;
   }

   @Override
   public final void onChanged(Object value) {
      String state = (String) value;
      if (!state.equals("iAmOld")) {
         stageHolder.selectMatchingStages(stageHolder.epicStages, HelperDataBundle.Companion.getStageValuesUpdated());
      }

   }
}
