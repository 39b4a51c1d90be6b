/*
 * Fills the related-articles section of EventsDetailsActivity from an articles response. A
 * non-success status, a missing result or missing data shows the default error toast. Otherwise,
 * articles with a non-blank, valid URL are appended to relatedArticles, up to five of them. The
 * adapter is then notified, and the section's layout and recycler are shown.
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

public final class EventsArticlesListener implements NetworkManagerListener {
    public final EventsDetailsActivity activity;

    public EventsArticlesListener(EventsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            if (!"success".equals(restResponse.getStatus())) {
                AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
            } else if (((ArticlesResponse) restResponse).getResult() == null || ((ArticlesResponse) restResponse).getResult().getData() == null) {
                AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
            } else {
                // arSize counts every valid article, but only those numbered 1 to 5 are added. For
                // example, eight valid articles add only the first five.
                int arSize = 0;
                for (Article article : ((ArticlesResponse) restResponse).getResult().getData()) {
                    if (article != null && article.getArticleUrl() != null && article.getArticleUrl().trim().length() > 0 && URLUtil.isValidUrl(article.getArticleUrl())) {
                        arSize++;
                        if (arSize < 6) {
                            // Articles are appended, and nothing here clears relatedArticles, so
                            // entries from an earlier response remain in the list.
                            activity.relatedArticles.add(article);
                        }
                    }
                }
                // The section is made visible even when no article qualified.
                activity.relatedArticlesAdapter.notifyDataSetChanged();
                activity.relatedArticlesLayout.setVisibility(View.VISIBLE);
                activity.relatedArticlesRecycler.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // This catch is also reached when the response is not an ArticlesResponse, because the
            // cast is inside the try.
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
