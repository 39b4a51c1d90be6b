/*
 * Opens the video assist detail screen for a favourite video when its row is tapped. It reads the
 * resource path of the item at the stored position from the adapter's list. It passes that path to
 * the activity in a bundle under the key "resourcePath".
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.activities.VideoAssistDetailActivity;

public final class FavouritesVideoAssistClickListener implements View.OnClickListener {
    public final FavouritesVideoAssistAdapter adapter;
    public final int position;

    public FavouritesVideoAssistClickListener(FavouritesVideoAssistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int pos = this.position;
        Intent intent = new Intent(adapter.context, VideoAssistDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("resourcePath", adapter.stores.get(pos).getResourcePath());
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
