/*
 * Opens FavouriteExpertTypeActivity for the favourite group tapped in FavouriteExpertsActivity's
 * recycler list. The tapped position indexes the activity's experts list, and that item's
 * favourite type chooses which type key and plural title go into the Intent extras. Each launch
 * uses startActivityForResult with request code 15, so the result comes back to
 * FavouriteExpertsActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class FavouriteExpertTypeClickListener implements RecyclerViewClickListener {
    public FavouriteExpertTypeClickListener(FavouriteExpertsActivity activity) {

        this.activity = activity;
    }

    public final FavouriteExpertsActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int viewType) {
        Intent intent;
        FavouriteExpertsActivity expertsActivity;
        // position must be valid for experts. A type other than the three listed matches no case
        // and opens nothing, and a null type makes the string switch throw NullPointerException.
        switch (this.activity.experts.get(position).getFavouriteType()) {
            case "architect":
                expertsActivity = this.activity;
                Intent architectIntent = new Intent(expertsActivity, FavouriteExpertTypeActivity.class);
                architectIntent.putExtra("favouriteType", "architect");
                architectIntent.putExtra("favouriteTitle", "Architects");
                expertsActivity.startActivityForResult(architectIntent, 15);
                break;
            case "contractor":
                expertsActivity = this.activity;
                intent = new Intent(expertsActivity, FavouriteExpertTypeActivity.class);
                intent.putExtra("favouriteType", "contractor");
                intent.putExtra("favouriteTitle", "Contractors");
                expertsActivity.startActivityForResult(intent, 15);
                break;
            case "engineer":
                expertsActivity = this.activity;
                intent = new Intent(expertsActivity, FavouriteExpertTypeActivity.class);
                intent.putExtra("favouriteType", "engineer");
                intent.putExtra("favouriteTitle", "Engineers");
                expertsActivity.startActivityForResult(intent, 15);
                break;
        }

    }
}
