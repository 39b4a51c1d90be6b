/*
 * Watches the logo image flag. When the flag holds any value other than the marker "IAmOld", it
 * passes the last activity result stored on MandatoryPageActivity's companion to the holder's
 * multiple image handler, then resets the flag to the marker.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.lifecycle.Observer;

import com.ralrenor.utecPartner.activities.mandatory.bundle.MandatoryPageActivity;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class LogoResultObserver implements Observer {
    public final LogoViewHolder holder;

    public LogoResultObserver(LogoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object o) {
        // Assumes the observed value is a String. A null would throw on the equals call below.
        String it = (String) o;
        if (!it.equals("IAmOld")) {
            MandatoryPageActivity.Companion companion = MandatoryPageActivity.Companion;
            holder.setActvtVrMultpleImgResults(companion.getRequestCodeNew(), companion.getResultCodeNew(), companion.getDataNew());
            // Resetting to the marker means a LiveData re-delivery of this value, for example to a
            // newly attached observer, does not handle the same result again.
            HelperDataBundle.Companion.getImageCheckAddedOrNotLogo().setValue("IAmOld");
        }
    }
}
