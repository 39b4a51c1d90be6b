/*
 * Opens MaterialSearchDetailsActivity with MATERIAL_SEARCH_FLAG set to 1 and the tapped row's
 * POSITION; the view and flag arguments are not read.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class MaterialSearchItemClickListener implements RecyclerViewClickListener {
    public final SearchMaterialActivity activity;

    public MaterialSearchItemClickListener(SearchMaterialActivity searchMaterialActivity) {
        this.activity = searchMaterialActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int flag) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, MaterialSearchDetailsActivity.class);
        intent.putExtra("MATERIAL_SEARCH_FLAG", 1);
        intent.putExtra("POSITION", position);
        activity.startActivity(intent);
    }
}
