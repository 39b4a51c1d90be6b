/*
 * Click handler that looks up the article at its stored index in the adapter's articles list only
 * when tapped and passes that article to onArticleClick.
 */
package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.view.View;

public final class ArticleSelectClickListener implements View.OnClickListener {

    public final HomePageArticleAdapter adapter;
    public final int position;

    public ArticleSelectClickListener(HomePageArticleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        adapter.onArticleClick.invoke(adapter.articles.get(position));
    }
}
