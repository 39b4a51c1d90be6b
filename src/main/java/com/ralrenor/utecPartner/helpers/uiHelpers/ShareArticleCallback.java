/*
 * Finishes sharing an article once a deep link has been built. It closes ShareHelper's progress
 * dialog, then either starts a share intent with text built by getArticleShareText from the
 * article and the new link, or shows the default error message.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.DeepLinkFactoryListener;
import com.ralrenor.utecPartner.models.Article;

public final class ShareArticleCallback implements DeepLinkFactoryListener {
    public final ShareHelper shareHelper;
    public final Activity activity;
    public final Article article;

    @Override
    public final void onDeepLinkCreated(Boolean success, Uri uri, Uri secondUri) {
        ShareHelper helper = shareHelper;
        Activity currentActivity = activity;
        Article sharedArticle = article;
        // The dialog is dismissed before the outcome is checked, so it closes on failure as well
        // as on success.
        helper.dismissProgressDialog();
        // success is unboxed, so it must be non-null. A true result with a null uri is still
        // handled as a failure.
        if (success.booleanValue() && uri != null) {
            helper.startShareIntent(currentActivity, helper.getArticleShareText(currentActivity, sharedArticle, uri));
        } else {
            com.android.tools.r8.AppHelpers.showActivityMessage(currentActivity, R.string.common_default_error_message, currentActivity, 3);
        }
    }

    public ShareArticleCallback(ShareHelper shareHelper, Activity activity, Article article) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.article = article;
    }
}
