package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Handles the article like response in {@link ExpertsLandingActivity}.
 * Passes the response together with the item's index and key.
 */
public final class ArticleResponseListener3 implements NetworkManagerListener {
    public ArticleResponseListener3(final ExpertsLandingActivity activity, final int index, final String referenceUrl) {
        this.expertsLandingActivity = activity;
        this.listIndex = index;
        this.articleKey = referenceUrl;
    }

    public final ExpertsLandingActivity expertsLandingActivity;
    public final int listIndex;
    public final String articleKey;

    /**
     * Uses the index and key captured when the request was made, even if the list has changed
     * since. The item type is "article".
     */
    @Override
    public final void onResponse(RestResponse response) {
        expertsLandingActivity.toggleLike(response, listIndex, articleKey, "article", true);
    }
}
