/*
 * Handles the article-list network response for AllPlansIntroActivity. On a "success" status it
 * casts the response to ArticlesResponse, appends the usable articles to activity.articles and
 * notifies articleAdapter so the list redraws. A missing result or data list, any other status and
 * any exception thrown inside the handler all end in the same common_default_error_message toast.
 * activity.articles is appended to and never cleared here, so each call adds to whatever earlier
 * calls left in it.
 */
package com.ralrenor.utecPartner.activities;

import android.webkit.URLUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ArticlesResponse;

import java.util.List;

public final class AllPlansIntroArticlesListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;

    public AllPlansIntroArticlesListener(AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        try {
            // The status check is exact and case-sensitive, so a value such as "Success" takes the
            // error branch.
            if ("success".equals(response.getStatus())) {
                ArticlesResponse articlesResponse = (ArticlesResponse) response;
                if (articlesResponse.getResult() != null && articlesResponse.getResult().getData() != null) {
                    List<Article> data = articlesResponse.getResult().getData();
                    // Only the first five articles with a valid URL are shown
                    int validCount = 0;
                    for (Article article : data) {
                        // The && chain short-circuits, so validCount only rises for articles with
                        // a non-blank URL that URLUtil.isValidUrl accepts. With seven such
                        // articles, the sixth raises validCount to 6, fails the < 6 test and is
                        // skipped, and so is the seventh.
                        if (article != null && article.getArticleUrl() != null
                                && article.getArticleUrl().trim().length() > 0
                                && URLUtil.isValidUrl(article.getArticleUrl()) && ++validCount < 6) {
                            activity.articles.add(article);
                        }
                    }
                    // Runs even when no article passed the filter, so the adapter is refreshed in
                    // every success case that has data.
                    activity.articleAdapter.notifyDataSetChanged();
                } else {
                    AndroidDesignHelper.showToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                AndroidDesignHelper.showToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            AndroidDesignHelper.showToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
