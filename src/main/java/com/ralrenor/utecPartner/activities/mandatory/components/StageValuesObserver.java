/*
 * Uses the same logic as StageUpdateObserver. Each change other than "iAmOld" calls
 * selectMatchingStages with the holder's epic stages and the shared updated stage values, and the
 * marker is never written back here.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.lifecycle.Observer;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class StageValuesObserver implements Observer {
   public final StageViewHolder stageHolder;

   public StageValuesObserver(StageViewHolder stageHolder) {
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
