/*
 * Opens VrDesignLibraryImageListActivity in add mode for the adapter's image type, handing over
 * its current image list.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.VrDesignLibraryImageListActivity;

import java.util.ArrayList;

public final class VrDesignLibraryAddClickListener implements View.OnClickListener {
    public final VrDesignLibraryImageTypeAdapter adapter;

    public VrDesignLibraryAddClickListener(VrDesignLibraryImageTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {

        Intent i = new Intent(adapter.context, VrDesignLibraryImageListActivity.class);
        i.putExtra("type", adapter.type);
        i.putExtra("flag", "add");
        // putStringArrayListExtra needs an ArrayList, so this cast throws at run time if imageList
        // is another List type.
        i.putStringArrayListExtra("List", (ArrayList<String>) adapter.imageList);
        adapter.context.startActivity(i);
    }
}
