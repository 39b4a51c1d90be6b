/*
 * Turns a tap in a favourites row into a call on the adapter's clickListener. The call passes the
 * view, the stored row position and a click code derived from the view's id.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.values.ClickAction;

public final class FavouriteItemClickListener implements View.OnClickListener {
    public final FavouritesArticlesAdapter adapter;
    public final int position;

    public FavouriteItemClickListener(FavouritesArticlesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;
        adapter.clickListener.toString();
        if (adapter.clickListener != null) {
            // Codes: BOOKMARK_CLICKED for the bookmark icon, LIKE_CLICKED for the like button or
            // its count, and -1 for any other view.
            int typeOfClick = -1;

            // For example, a tap on likes_count yields LIKE_CLICKED just as like_button does,
            // while a view with any other id keeps -1.
            switch(v.getId()) {
                case R.id.bookmark_iv:
                    typeOfClick = ClickAction.BOOKMARK_CLICKED;
                    break;

                case R.id.like_button:
                case R.id.likes_count:
                    typeOfClick = ClickAction.LIKE_CLICKED;
                    break;
            }

            adapter.clickListener.onRecyclerItemClick(v,position, typeOfClick);
        }
    }
}
