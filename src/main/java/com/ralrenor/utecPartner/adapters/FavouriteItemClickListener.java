package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.R;

/**
 * Passes the click on to the adapter's item listener, with a code for which view was tapped.
 */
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
            // Codes: 333 for the bookmark icon, 222 for the like button or its count, and -1 for
            // any other view.
            int typeOfClick = -1;

            switch(v.getId()) {
                case R.id.bookmark_iv:
                    typeOfClick = 333;
                    break;

                case R.id.like_button:
                case R.id.likes_count:
                    typeOfClick = 222;
                    break;
            }

            // The position is the one captured when the row was bound.
            adapter.clickListener.onRecyclerItemClick(v,position, typeOfClick);
        }
    }
}
