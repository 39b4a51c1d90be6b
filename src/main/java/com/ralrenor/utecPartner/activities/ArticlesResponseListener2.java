/*
 * Handles the reply to an articles request on the experts landing screen. On a "success" status
 * with a non-null result and data list, it appends the qualifying articles to the activity's own
 * list and then refreshes the activity's adapter once. Any other status, or a success without
 * data, shows the default error message in a status toast.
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

public final class ArticlesResponseListener2 implements NetworkManagerListener {
    public final ExpertsLandingActivity activity;

    public ArticlesResponseListener2(ExpertsLandingActivity expertsLandingActivity) {
        this.activity = expertsLandingActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Any exception, such as a failed cast to ArticlesResponse, is swallowed with no message.
        try {
            if ("success".equals(restResponse.getStatus())) {
                ArticlesResponse articlesResponse = (ArticlesResponse) restResponse;
                if (articlesResponse.getResult() != null && articlesResponse.getResult().getData() != null) {
                    List<Article> data = articlesResponse.getResult().getData();
                    int i = 0;
                    // Valid articles are counted, but only the first five are shown
                    for (Article article : data) {
                        // An article qualifies when it is non-null and its URL is non-blank and
                        // passes URLUtil.isValidUrl. The counter rises only after those checks
                        // pass. With seven valid articles, the first five take counts 1 to 5 and
                        // are added, while counts 6 and 7 fail the test.
                        if (article != null && article.getArticleUrl() != null && article.getArticleUrl().trim().length() > 0 && URLUtil.isValidUrl(article.getArticleUrl()) && (i = i + 1) < 6) {
                            activity.articles.add(article);
                        }
                    }
                    activity.articleAdapter.notifyDataSetChanged();
                    return;
                }
                AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
            } else {
                AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);

            }
        } catch (Exception unused) {
        }
    }
}
