/*
 * Click listener that starts a masked call to an expert, using the mobile number and resource path
 * from the ExpertType it was built with.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ExpertType;

public final class FavouriteExpertContactClickListener implements View.OnClickListener {
    public final FavouriteExpertTypeAdapter adapter;
    public final ExpertType expertType;

    public FavouriteExpertContactClickListener(FavouriteExpertTypeAdapter adapter, ExpertType expertType) {
        this.adapter = adapter;
        this.expertType = expertType;
    }

    @Override
    public final void onClick(View view) {
        String mobNumber = this.expertType.getMobNumber();
        String resourcePath = this.expertType.getResourcePath();
        // A new CallMaskingHelper is made on the adapter's context for every click, and the fixed
        // "Partner" and empty strings are passed with the number and path.
        new com.ralrenor.utecPartner.helpers.CallMaskingHelper(this.adapter.context).startCallMasking(mobNumber, "Partner", "", resourcePath);
    }
}
