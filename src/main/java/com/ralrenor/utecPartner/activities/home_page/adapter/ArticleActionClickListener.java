/*
 * Click handler that, using the index it was built with, fetches an article from the adapter's
 * articles list when tapped and hands it to the adapter's onBookmarkClick callback.
 */
package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.view.View;

public final class ArticleActionClickListener implements View.OnClickListener {

    public final HomePageArticleAdapter adapter;
    public final int position;

    public ArticleActionClickListener(HomePageArticleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        adapter.onBookmarkClick.invoke(adapter.articles.get(position));
    }
}
