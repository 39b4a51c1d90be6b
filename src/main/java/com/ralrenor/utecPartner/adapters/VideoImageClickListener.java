/*
 * On click, opens VrDesignLibraryImageListActivityNew with the stored url as the "imageUrl" extra.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.VrDesignLibraryImageListActivityNew;

public final class VideoImageClickListener implements View.OnClickListener {

    public final Context context;

    public final String url;

    public VideoImageClickListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.context, VrDesignLibraryImageListActivityNew.class);
        intent.putExtra("imageUrl", this.url);
        // No NEW_TASK flag is set, so the context must be an Activity for startActivity to
        // succeed.
        this.context.startActivity(intent);
    }
}
