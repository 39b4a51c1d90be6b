/*
 * Fills the quick-read fragment's article list from an articles response. On success with data
 * present, it keeps only articles whose URL is non-blank and valid, shows the list and refreshes
 * the adapter. An empty data list shows the empty view instead. A non-success status shows the
 * default error message, and any exception thrown during handling is caught inside the callback.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;
import android.webkit.URLUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ArticlesResponse;

public final class PermissionQuickReadArticlesListener implements NetworkManagerListener {
    public final PermissionQuickReadFragment fragment;

    public PermissionQuickReadArticlesListener(PermissionQuickReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            if ("success".equals(response.getStatus())) {
                // The cast expects this call's response to be an ArticlesResponse. A
                // ClassCastException would be caught by the catch block below.
                ArticlesResponse articlesResponse = (ArticlesResponse) response;
                // When the result or its data is null, the list and both views stay as they were.
                if (articlesResponse.getResult() != null && articlesResponse.getResult().getData() != null) {
                    // Matching articles replace the contents of fragment.articles, so each
                    // response lists only its own articles.
                    fragment.articles.clear();
                    if (articlesResponse.getResult().getData().size() > 0) {
                        // Only articles with a usable URL are listed
                        for (Article article : articlesResponse.getResult().getData()) {
                            if (article != null && article.getArticleUrl() != null
                                    && article.getArticleUrl().trim().length() > 0
                                    && URLUtil.isValidUrl(article.getArticleUrl())) {
                                fragment.articles.add(article);
                            }
                        }
                        fragment.contentRecycler.setVisibility(View.VISIBLE);
                        fragment.adapter.notifyDataSetChanged();
                        fragment.emptyView.setVisibility(View.GONE);
                    } else {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                        fragment.contentRecycler.setVisibility(View.GONE);
                    }
                }
            } else {
                AndroidDesignHelper.showMessage(fragment.getActivity(),
                        fragment.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
