/*
 * Opens VrDesignLibraryImageListActivityNew for one tapped image, passing the adapter's path as
 * the type extra and the URL at the stored position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.VrDesignLibraryImageListActivityNew;

public final class DesignElementDetailImageClickListener implements View.OnClickListener {

    public DesignElementDetailImageClickListener(final DesignElementDetailImagesAdapter adapter,
            final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        final Intent i = new Intent(adapter.context, VrDesignLibraryImageListActivityNew.class);
        i.putExtra("type", adapter.path);
        // The URL is read from imageUrls when tapped, not when the listener is built, so it
        // reflects the list at that moment.
        i.putExtra("imageUrl", adapter.imageUrls.get(position));
        adapter.context.startActivity(i);
    }


    public final DesignElementDetailImagesAdapter adapter;
    public final int position;
}
