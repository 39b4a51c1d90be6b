/*
 * When tapped, opens the image list screen with the adapter's type and its whole image list.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.VrDesignLibraryImageListActivity;

import java.util.ArrayList;

public final class VrDesignZoomListClickListener implements View.OnClickListener {
    public final VrDesignLibraryImageZoomAdapter zoomAdapter;

    public VrDesignZoomListClickListener(VrDesignLibraryImageZoomAdapter adapter) {
        this.zoomAdapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(zoomAdapter.context, VrDesignLibraryImageListActivity.class);
        intent.putExtra("type", zoomAdapter.type);
        // The cast requires imageList to be an ArrayList at run time; its entries are stored as
        // strings.
        intent.putStringArrayListExtra("List", (ArrayList) zoomAdapter.imageList);
        zoomAdapter.context.startActivity(intent);
    }
}
