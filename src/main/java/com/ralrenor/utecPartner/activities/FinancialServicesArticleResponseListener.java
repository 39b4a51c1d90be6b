/*
 * Network callback for an article like request. It passes the response to the financial services
 * activity's toggleLike, together with the item id and title fixed at construction, the type
 * "article" and the flag true.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class FinancialServicesArticleResponseListener implements NetworkManagerListener {
    public final FinancialServicesActivity activity;
    public final int itemId;
    public final String title;

    public FinancialServicesArticleResponseListener(FinancialServicesActivity financialServicesActivity, int itemId, String title) {
        this.activity = financialServicesActivity;
        this.itemId = itemId;
        this.title = title;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.toggleLike(restResponse, this.itemId, this.title, "article", true);
    }
}
