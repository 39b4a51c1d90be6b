/*
 * Shows one row per favourite category, with a label and a count. A type equal to "designLibrary",
 * ignoring case, is labelled with the plans string resource. Any other type is shown with its
 * first letter upper-cased and the rest lower-cased.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.FavouriteItems;

import java.util.ArrayList;

public class FavouritesAdapter extends RecyclerView.Adapter {

    /**
     * Indexed by the adapter position, and its size is the item count.
     */
    public final ArrayList<FavouriteItems> favouriteItems;

    public final Context context;

    public FavouritesAdapter(Context context, ArrayList<FavouriteItems> favouriteItemsArrayList) {
        this.context=context;
        this.favouriteItems = favouriteItemsArrayList;
    }

    @Override
    public int getItemCount() {
        return favouriteItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createViewHolder(parent);
    }

    public FavouriteViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.favourite_row_layout, parent, false);
        return new FavouriteViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int poistion) {

        FavouriteViewHolder holder = (FavouriteViewHolder) viewHolder;
        FavouriteItems favouriteItems = this.favouriteItems.get(poistion);

        // A null entry is skipped, so the holder keeps its previous text.
        if (favouriteItems!=null) {
            // getFavouriteType must not return null, or equalsIgnoreCase throws
            // NullPointerException.
            if (favouriteItems.getFavouriteType().equalsIgnoreCase("designLibrary")) {
                com.android.tools.r8.AppHelpers.setLearnTextFromResource(context, R.string.plans, holder.favouriteType);
            }else {
                // "ARTICLES" becomes "Articles". An empty type throws
                // StringIndexOutOfBoundsException from substring(0, 1).
                String favoriteName = favouriteItems.getFavouriteType().substring(0, 1).toUpperCase() +
                        favouriteItems.getFavouriteType().substring(1).toLowerCase();
                holder.favouriteType.setText(favoriteName);
            }

            // String.valueOf keeps a numeric count away from the setText overload that takes a
            // resource id.
            holder.count.setText(String.valueOf(favouriteItems.getCount()));
            holder.itemView.setOnClickListener(view -> {
            });
        }

    }

    public class FavouriteViewHolder extends RecyclerView.ViewHolder  {

        public final TextView favouriteType;
        public final TextView count;


        public FavouriteViewHolder(View view) {
            super(view);
            favouriteType = view.findViewById(R.id.text_favourite_type);
            count = view.findViewById(R.id.tv_counts);

        }

    }
}
