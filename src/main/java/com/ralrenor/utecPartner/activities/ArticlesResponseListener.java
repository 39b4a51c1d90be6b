/*
 * Takes the articles service reply and, on a "success" status with a non-null result and data
 * list, appends up to five articles whose URL is non-blank and well formed to the activity's
 * articles list, then tells the activity's article adapter to redraw. Any other status, or a
 * success reply missing its result or data, shows the default error toast. The listener reads and
 * writes the activity's list and adapter directly, so the activity must create both before this
 * listener runs.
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

/**
 * ArticlesResponseListener is a {@link NetworkManagerListener} implemented object to process
 * articles service response, takes RestResponse and ArticlesResponse for parsing the result
 */

public final class ArticlesResponseListener implements NetworkManagerListener {

    public final FinancialServicesActivity financialServicesActivity;

    public ArticlesResponseListener(FinancialServicesActivity financialServicesActivity) {
        this.financialServicesActivity = financialServicesActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // The literal is compared first, so a null status takes the else branch instead of
            // throwing; a null response throws at getStatus and is caught below without a toast.
            if ("success".equals(response.getStatus())) {
                ArticlesResponse articlesResponse = (ArticlesResponse) response;

                if ((articlesResponse != null) && (articlesResponse.getResult() != null)
                        && (articlesResponse.getResult().getData() != null)) {
                    List<Article> articles = articlesResponse.getResult().getData();
                    int count = 0;
                    for (Article article : articles) {
                        if ((article != null) && (article.getArticleUrl() != null) && (article.getArticleUrl()
                                .trim().length() > 0) && (URLUtil.isValidUrl(article.getArticleUrl()))) {
                            count++;
                            // count rises only for articles that pass every URL check, so rejected
                            // articles never use up a slot. Example: with seven valid articles,
                            // counts 1 to 5 are added and counts 6 and 7 are skipped.
                            if (count < 6) {
                                // New articles are appended after any entries the list already
                                // holds.
                                financialServicesActivity.articles.add(article);
                            }
                        }
                    }
                    // Runs even when no article passed the checks.
                    financialServicesActivity.articleAdapter.notifyDataSetChanged();
                } else {
                    AndroidDesignHelper.showStatusToast(financialServicesActivity, financialServicesActivity.getResources()
                            .getString(R.string.common_default_error_message), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(financialServicesActivity, financialServicesActivity.getResources()
                        .getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
        }
    }
}
