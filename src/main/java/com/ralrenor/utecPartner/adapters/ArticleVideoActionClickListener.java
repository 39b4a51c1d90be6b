/*
 * On a tap, passes the adapter's list element at the stored position to one of two AppHelpers
 * calls. The action string given at construction picks the call: "article" or "video".
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class ArticleVideoActionClickListener implements View.OnClickListener {
    public final String action;
    public final ArticleVideoDetailsPageAdapter adapter;
    public final int position;

    public ArticleVideoActionClickListener(ArticleVideoDetailsPageAdapter adapter, String action, int position) {
        this.adapter = adapter;
        this.action = action;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Any other action string does nothing. The element is read from the list at tap time, so
        // it is whatever sits at that index then.
        if (this.action.equals("article")) {
            com.android.tools.r8.AppHelpers.appendLearnTopicResourcePath(this.adapter.designElementList.get(this.position));
        } else if (this.action.equals("video")) {
            com.android.tools.r8.AppHelpers.appendLearnVideoResourcePath(this.adapter.designElementList.get(this.position));
        }
    }
}
