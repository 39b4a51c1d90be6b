/*
 * Network callback for an article like request on the vaastu landing page. It hands the response,
 * the stored item id and title, the type "article" and the flag true to updateLikeStatus.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class VaastuLandingArticleResponseListener implements NetworkManagerListener {
    public final VaastuLandingPageActivity activity;
    public final int itemId;
    public final String title;

    public VaastuLandingArticleResponseListener(VaastuLandingPageActivity vaastuLandingPageActivity, int itemId, String title) {
        this.activity = vaastuLandingPageActivity;
        this.itemId = itemId;
        this.title = title;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.updateLikeStatus(restResponse, this.itemId, this.title, "article", true);
    }
}
