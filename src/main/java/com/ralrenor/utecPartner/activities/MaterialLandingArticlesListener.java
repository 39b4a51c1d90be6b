/*
 * Fills the article section of the material landing screen from an articles reply. When the
 * result, its data or the list is empty, the section is hidden. Otherwise up to five articles with
 * a non-blank, valid URL are appended to the activity's articles list and the adapter is notified.
 * A non-success status hides the section and shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.webkit.URLUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ArticlesResponse;

import java.util.Objects;

public final class MaterialLandingArticlesListener implements NetworkManagerListener {
    public final MaterialLandingPageActivity activity;

    public MaterialLandingArticlesListener(MaterialLandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        try {
            if ("success".equals(response.getStatus())) {
                ArticlesResponse data = (ArticlesResponse) response;
                if (data.getResult() == null || data.getResult().getData() == null || data.getResult().getData().isEmpty()) {
                    activity.findViewById(R.id.section_article).setVisibility(View.GONE);
                } else {
                    // Only the first five articles with a valid URL are shown
                    int count = 0;
                    for (Article article : data.getResult().getData()) {
                        if (!(article == null || article.getArticleUrl() == null || article.getArticleUrl().trim().length() <= 0)) {
                            if (URLUtil.isValidUrl(article.getArticleUrl())) {
                                count++;
                                // count rises before this test, so the first five valid articles
                                // have counts 1 to 5 and are added. A sixth valid article makes
                                // count 6 and is skipped; the loop keeps running but adds no more.
                                // Null or blank URLs never raise count.
                                if (count < 6) {
                                    activity.articles.add(article);
                                }
                            } else {
                                continue;
                            }
                        }
                    }
                    // Articles are appended to the existing list without clearing it first, so the
                    // adapter is refreshed once after all additions.
                    activity.articleAdapter.notifyDataSetChanged();
                }
            } else {
                activity.findViewById(R.id.section_article).setVisibility(View.GONE);
                AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            // An exception while reading the reply is swallowed: the section keeps its current
            // state and no message appears.
            e.getMessage();
        }
    }
}
