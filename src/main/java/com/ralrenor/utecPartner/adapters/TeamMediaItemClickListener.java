/*
 * Opens VrDesignLibraryImageListActivityNew for the single image URL at the stored position in the
 * adapter's imageUrls.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.VrDesignLibraryImageListActivityNew;

public final class TeamMediaItemClickListener implements View.OnClickListener {
    public final TeamsMediaItemRecyclerViewAdapter adapter;
    public final int position;

    public TeamMediaItemClickListener(TeamsMediaItemRecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;

        Intent intent = new Intent(adapter.context, VrDesignLibraryImageListActivityNew.class);
        // Only this one URL is passed under imageUrl, not the whole list, and position must still
        // be valid in imageUrls.
        intent.putExtra("imageUrl", adapter.imageUrls.get(position));
        adapter.context.startActivity(intent);
    }
}
