/*
 * Opens the image list screen for a tapped zoomed image. It sends the first entry of the adapter's
 * type list and the image URL at this position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.VrDesignLibraryImageListActivityNew;

public final class VrDesignZoomImageClickListener implements View.OnClickListener {
    public final VrDesignZoomImageAdapter adapter;
    public final int position;

    public VrDesignZoomImageClickListener(VrDesignZoomImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, VrDesignLibraryImageListActivityNew.class);
        // The type is always taken from index 0, whichever row was tapped, so the type list must
        // hold at least one entry.
        intent.putExtra("type", this.adapter.typeList.get(0));
        intent.putExtra("imageUrl", this.adapter.imageList.get(this.position));
        this.adapter.context.startActivity(intent);
    }
}
