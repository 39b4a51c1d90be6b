/*
 * Asks FavouriteArticlesActivity to load its articles again each time the attached view is
 * clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class FavouriteArticlesClickListener implements View.OnClickListener {
    public final FavouriteArticlesActivity activity;

    public FavouriteArticlesClickListener(FavouriteArticlesActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.loadArticles();
    }
}
