/*
 * Fills the pest-control entry screen's article list from the server reply. Only articles with a
 * non-blank, valid URL count, and the first five of these are appended before the adapter is
 * refreshed. A failed status, a missing result or data list, or any exception shows the default
 * error message as a long toast.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.webkit.URLUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ArticlesResponse;

import java.util.Objects;

public final class PestControlArticlesListener implements NetworkManagerListener {
    public final PestControlEntryActivity activity;

    public PestControlArticlesListener(PestControlEntryActivity pestControlEntryActivity) {
        activity = pestControlEntryActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        try {
            if ("success".equals(response.getStatus())) {
                ArticlesResponse articlesResponse = (ArticlesResponse) response;
                if (!(articlesResponse.getResult() == null || articlesResponse.getResult().getData() == null)) {
                    int validArticleCount = 0;
                    for (Article article : articlesResponse.getResult().getData()) {
                        // The checks run in order, so a null article or URL is rejected before
                        // trim or URLUtil.isValidUrl is reached.
                        if (!(article == null || article.getArticleUrl() == null || article.getArticleUrl().trim().length() <= 0 || !URLUtil.isValidUrl(article.getArticleUrl()))) {
                            validArticleCount++;
                            // Counting continues past five, but only counts 1 to 5 are added; for
                            // example, eight valid articles add five.
                            if (validArticleCount < 6) {
                                activity.articles.add(article);
                            }
                        }
                    }
                    // Articles are appended to the existing list rather than replacing it.
                    activity.articleAdapter.notifyDataSetChanged();
                    return;
                }
                Context context = activity;
                AndroidDesignHelper.showLongToast(context, context.getResources().getString(R.string.common_default_error_message));
                return;
            }
            Context context = activity;
            AndroidDesignHelper.showLongToast(context, context.getResources().getString(R.string.common_default_error_message));
        } catch (Exception e) {
            Context context = activity;
            AndroidDesignHelper.showLongToast(context, context.getResources().getString(R.string.common_default_error_message));
        }
    }
}
