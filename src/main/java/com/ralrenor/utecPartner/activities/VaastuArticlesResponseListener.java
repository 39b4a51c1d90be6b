/*
 * Fills the Vaastu landing page's article list from an articles reply. Entries that are null or
 * have a null, blank or invalid URL are skipped, at most five are appended to activity.articles,
 * and the adapter is refreshed. A non-success reply, a missing result or data, or any exception
 * shows the default error toast instead.
 */
package com.ralrenor.utecPartner.activities;

import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ArticlesResponse;

import java.util.List;

public final class VaastuArticlesResponseListener implements NetworkManagerListener {
    public final VaastuLandingPageActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // A null response throws here and is caught below, ending in the same generic toast as
            // the other failures.
            if ("success".equals(response.getStatus())) {
                ArticlesResponse articlesResponse = (ArticlesResponse) response;
                if (articlesResponse.getResult() != null && articlesResponse.getResult().getData() != null) {
                    List<Article> articleList = articlesResponse.getResult().getData();
                    int count = 0;
                    // Only the first five articles with a valid URL are shown
                    for (Article a : articleList) {
                        if(a != null) {
                            if (a.getArticleUrl() != null) {
                                // Blank URLs are rejected by the trim check before
                                // URLUtil.isValidUrl runs.
                                if (a.getArticleUrl().trim().length() > 0) {
                                    if (URLUtil.isValidUrl(a.getArticleUrl())) {
                                        // count rises for every valid article. With seven valid
                                        // entries the counts run from 1 to 7, and only those at 1
                                        // to 5 pass the check.
                                        if (++count < 6) {
                                            // Appends to the existing list, which is not cleared
                                            // here.
                                            activity.articles.add(a);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The adapter is refreshed even when no article qualified.
                    activity.articleAdapter.notifyDataSetChanged();
                } else {
                    AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception ex) {
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    public VaastuArticlesResponseListener(@NonNull VaastuLandingPageActivity activity) {
        this.activity = activity;
    }
}
