/*
 * Fills the rain water harvesting screen's article list from an articles reply. Articles with a
 * non-blank, valid URL are appended to the activity's list, at most five, and the adapter is then
 * notified. Any other status, a missing result or data list, or an exception shows the default
 * error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.webkit.URLUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ArticlesResponse;

import java.util.Objects;

public final class RainWaterArticlesResponseListener implements NetworkManagerListener {
    public final RainWaterHarvestingEntryActivity activity;

    public RainWaterArticlesResponseListener(RainWaterHarvestingEntryActivity rainWaterHarvestingEntryActivity) {
        this.activity = rainWaterHarvestingEntryActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        try {
            if ("success".equals(restResponse.getStatus())) {
                ArticlesResponse articlesResponse = (ArticlesResponse) restResponse;
                if (articlesResponse.getResult() != null && articlesResponse.getResult().getData() != null) {
                    int validCount = 0;
                    // At most five articles with a valid URL are shown
                    for (Article article : articlesResponse.getResult().getData()) {
                        // An article is skipped when it is null, its URL is null or only
                        // whitespace, or URLUtil.isValidUrl rejects the URL.
                        if (!(article == null || article.getArticleUrl() == null || article.getArticleUrl().trim().length() <= 0 || !URLUtil.isValidUrl(article.getArticleUrl()))) {
                            validCount++;
                            // validCount keeps counting past the cap, so only the first five valid
                            // articles are added; with eight valid articles, the first five are
                            // added.
                            if (validCount < 6) {
                                activity.articles.add(article);
                            }
                        }
                    }
                    activity.articleAdapter.notifyDataSetChanged();
                    // Returning here keeps the error toast from also showing after a successful
                    // fill.
                    return;
                }
            }
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        } catch (Exception e) {
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
