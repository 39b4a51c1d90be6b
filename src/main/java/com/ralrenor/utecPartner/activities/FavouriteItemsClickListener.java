/*
 * Opens the favourites screen that matches the tapped row's favourite type. The type string is
 * read from the activity's items list at the tapped position. Every known type starts its screen
 * with request code 15, so the activity can handle all of their results in one place.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class FavouriteItemsClickListener implements RecyclerViewClickListener {
    public final FavouriteItemsActivity activity;

    public FavouriteItemsClickListener(FavouriteItemsActivity favouriteItemsActivity) {
        this.activity = favouriteItemsActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int actionType) {
        // The position indexes the activity's items list directly, so it must match the adapter's
        // ordering of that list.
        String favouriteType = activity.items.get(i).getFavouriteType();
        switch (favouriteType) {
            case "expert":
                activity.startActivityForResult(new Intent(activity, FavouriteExpertsActivity.class), 15);
                break;
            case "article":
                activity.startActivityForResult(new Intent(activity, FavouriteArticlesActivity.class), 15);
                break;
            case "designElements":
                activity.startActivityForResult(new Intent(activity, FavouriteDesingElementActivity.class), 15);
                break;
            case "UBS":
                activity.startActivityForResult(new Intent(activity, FavouriteUBSStoreActivity.class), 15);
                break;
            // Only the design library screen gets an extra, the "my_account" key with the same
            // string as its value.
            case "designLibrary": {
                Intent intent = new Intent(activity, FavouriteDesignLibraryActivity.class);
                intent.putExtra("my_account", "my_account");
                activity.startActivityForResult(intent, 15);
                break;
            }
            case "video":
                activity.startActivityForResult(new Intent(activity, FavouriteVideosActivity.class), 15);
                break;
            case "material":
                activity.startActivityForResult(new Intent(activity, FavouriteMaterialActivity.class), 15);
                break;
            // An unknown type leaves the tap with no effect: no screen opens and no result comes
            // back.
            default:
                break;
        }
    }
}
