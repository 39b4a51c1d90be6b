/*
 * Replays stored activity results into the logo holder when a string value changes. Any value
 * other than the marker "IAmOld" passes the request code, result code and data held on
 * MandatoryPlans.Companion to setActvtVrMultpleImgResults.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.lifecycle.Observer;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans;

public final class LogoUpdateObserver implements Observer {
   public final LogoViewHolder logoHolder;

   public LogoUpdateObserver(LogoViewHolder logoHolder) {
      this.logoHolder = logoHolder;
   }

   @Override
   public final void onChanged(Object value) {
      // A null value would throw at the equals check below.
      String state = (String) value;
      // "IAmOld" marks a result that has already been handled
      if (!state.equals("IAmOld")) {
         MandatoryPlans.Companion plans = MandatoryPlans.Companion;
         logoHolder.setActvtVrMultpleImgResults(plans.getRequestCodeNew(), plans.getResultCodeNew(), plans.getDataNew());
         // Setting the value back to the marker means a later notification carrying that marker is
         // skipped, so each new result is replayed only once.
         HelperDataBundle.Companion.getImageCheckAddedOrNotLogo().setValue("IAmOld");
      }

   }
}
