/*
 * Receives the result of deep-link creation for an article. It closes the share helper's progress
 * dialog, then either starts a share intent with the article's share text built around the new
 * link or shows the default error message.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;
import com.ralrenor.utecPartner.models.Article;

/**
 * Listener for article share.
 */
public final class ArticleShareListener implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final Article article;

    public ArticleShareListener(ShareHelper shareHelper, Activity activity, Article article) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.article = article;
    }

    @Override
    public final void onDeepLinkCreated(Boolean success, Uri uri, Uri uri2) {
        shareHelper.dismissProgressDialog();
        // success is unboxed here, so a null Boolean throws NullPointerException. A true result
        // with a null uri still takes the error branch.
        if (success && uri != null) {
            shareHelper.startShareIntent(activity, shareHelper.getArticleShareText(activity, article, uri));
        } else {
            com.android.tools.r8.AppHelpers.showActivityMessage(activity, R.string.common_default_error_message, activity, 3);
        }
    }

}
