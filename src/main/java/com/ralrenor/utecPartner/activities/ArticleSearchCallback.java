/*
 * Handles the article search reply for the plans landing page. A reply whose status is "success"
 * is cast to ArticlesResponse, and its articles are screened and appended to the activity's list
 * before the adapter is refreshed. Any other status, or a missing result or data, shows the
 * default error message with argument 3.
 */
package com.ralrenor.utecPartner.activities;

import android.webkit.URLUtil;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ArticlesResponse;

/**
 * Fills the plans landing page's article list from the article search: at most five articles
 * with a valid URL are appended. A failure or a reply without data shows the default error.
 */
public final class ArticleSearchCallback implements NetworkManagerListener {
    public final PlansLandingPageActivity activity;

    public ArticleSearchCallback(final PlansLandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        // The status must equal "success" exactly, case included.
        if ("success".equals(restResponse.getStatus())) {
            // The cast assumes every successful reply here is an ArticlesResponse.
            ArticlesResponse articlesResponse = (ArticlesResponse) restResponse;
            if (articlesResponse.getResult() == null || articlesResponse.getResult().getData() == null) {
                AppHelpers.showPlansLandingNewMessage(activity, R.string.common_default_error_message, activity, 3);
                return;
            }
            // Only articles with a valid URL raise the counter, so the first five valid ones are
            // kept. For example, with 8 valid articles, 5 are added and the rest skipped.
            int counter = 0;
            for (Article article : articlesResponse.getResult().getData()) {
                // Null articles and null, blank or invalid URLs are skipped without using up one
                // of the five.
                if (article != null && article.getArticleUrl() != null && article.getArticleUrl().trim().length() > 0 && URLUtil.isValidUrl(article.getArticleUrl())) {
                    counter++;
                    if (counter <= 5) {
                        // Articles are appended to what the list already holds; nothing is cleared
                        // first.
                        activity.articles.add(article);
                    }
                }
            }
            // The adapter is refreshed even when no article passed.
            activity.articleAdapter.notifyDataSetChanged();
        } else {
            AppHelpers.showPlansLandingNewMessage(activity, R.string.common_default_error_message, activity, 3);
        }
    }
}
