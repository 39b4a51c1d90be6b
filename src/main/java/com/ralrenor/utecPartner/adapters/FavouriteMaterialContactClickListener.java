/*
 * Starts a masked call to a favourite material dealer: each tap builds a new CallMaskingHelper on
 * the adapter's context and passes the dealer's mobile number, the "Partner" label, an empty
 * string and the dealer's resource path.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MaterialDealers;

public final class FavouriteMaterialContactClickListener implements View.OnClickListener {

    public FavouriteMaterialContactClickListener(final FavouriteMaterialAdapter adapter,
            final MaterialDealers dealer) {
        this.adapter = adapter;
        this.dealer = dealer;
    }

    @Override
    public void onClick(final View v) {
        new com.ralrenor.utecPartner.helpers.CallMaskingHelper(adapter.context).startCallMasking(dealer.getMobNumber(), "Partner", "", dealer.getResourcePath());
    }


    public final FavouriteMaterialAdapter adapter;
    public final MaterialDealers dealer;
}
