/*
 * Handles the articles response for the customize-plan screen. On a success status with a non-null
 * result and data list, it appends up to five articles with a non-blank, valid URL to the
 * activity's articles list and refreshes articleAdapter. The list is appended to and is not
 * cleared first. Any other status, a missing result or data, or any exception on the way (such as
 * a failed cast to ArticlesResponse) ends with the default error toast.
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
import java.util.Objects;

public final class CustomizeArticlesListener implements NetworkManagerListener {
    public final CustomizeTwoDPlanActivity customizePlanActivity;

    public CustomizeArticlesListener(CustomizeTwoDPlanActivity customizePlanActivity) {
        this.customizePlanActivity = customizePlanActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        java.util.Objects.requireNonNull(customizePlanActivity);
        try {
            if ("success".equals(restResponse.getStatus())) {
                ArticlesResponse articlesResponse = (ArticlesResponse) restResponse;
                if (!(articlesResponse.getResult() == null || articlesResponse.getResult().getData() == null)) {
                    List<Article> data = articlesResponse.getResult().getData();
                    // only the first five valid articles are shown
                    int count = 0;
                    // count rises only for articles that pass the URL checks, because && skips
                    // ++count when the left side is false. With seven valid articles, the first
                    // five reach counts 1 to 5 and are added, and the sixth and seventh reach 6
                    // and 7 and are skipped. Invalid articles in between leave count unchanged.
                    for (Article next : data) {
                        if (!(next == null || next.getArticleUrl() == null || next.getArticleUrl().trim().length() <= 0 || !URLUtil.isValidUrl(next.getArticleUrl()))
                                && ++count < 6) {
                            customizePlanActivity.articles.add(next);
                        }
                    }
                    customizePlanActivity.articleAdapter.notifyDataSetChanged();
                    return;
                }
                AndroidDesignHelper.showLongToast(customizePlanActivity, customizePlanActivity.getResources().getString(R.string.common_default_error_message));
                return;
            }
            AndroidDesignHelper.showLongToast(customizePlanActivity, customizePlanActivity.getResources().getString(R.string.common_default_error_message));
        } catch (Exception unused) {
            AndroidDesignHelper.showLongToast(customizePlanActivity, customizePlanActivity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
