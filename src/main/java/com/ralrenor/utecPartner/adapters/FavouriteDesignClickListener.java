/*
 * On click, asks FavouritesDesignLibraryAdapter to like the design at the position captured when
 * the listener was built, passing the clicked view along.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PayloadResponse;

public final class FavouriteDesignClickListener implements View.OnClickListener {

    public final FavouritesDesignLibraryAdapter adapter;

    public final  PayloadResponse payloadResponseList;

    public final  int position;

    public FavouriteDesignClickListener(FavouritesDesignLibraryAdapter adapter,  PayloadResponse payloadResponseList,
                                 int position) {
        this.adapter = adapter;
        this.payloadResponseList = payloadResponseList;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.payloadResponseList.getResourcePath();
        // The position must still index the same design in the adapter when the click happens.
        this.adapter.likeDesign(view, this.position);
    }
}
