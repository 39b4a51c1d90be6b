/*
 * Click handler that looks up the article at its stored index in the adapter's articles list when
 * tapped and passes it, together with that same index, to onLikeClick.
 */
package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.view.View;

public final class ArticlePositionClickListener implements View.OnClickListener {

    public final HomePageArticleAdapter adapter;
    public final int position;

    public ArticlePositionClickListener(HomePageArticleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        adapter.onLikeClick.invoke(adapter.articles.get(position), position);
    }
}
