/*
 * Opens the style search image screen for a tapped image search result, passing its image URL
 * twice and a dimensions string taken from the downloaded bitmap.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.net.URL;

public final class ImageItemClickListener implements RecyclerViewClickListener {
    public final ContentSearchActivity activity;

    public ImageItemClickListener(ContentSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        // Any failure in this block, such as a bad URL, a network error, an index out of range or
        // a null bitmap from an undecodable stream, ends here and the screen does not open.
        try {
            Intent intent = new Intent(activity, StyleSearchImageActivity.class);
            intent.putExtra("image_pass", activity.imageSearchResults.get(i).getImage_url());
            intent.putExtra("defaultPath", activity.imageSearchResults.get(i).getImage_url());
            // The image is downloaded to pass its full dimensions along
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(URLConnectionInstrumentation.openConnection(
                    new URL(activity.imageSearchResults.get(i).getImage_url()).openConnection()).getInputStream());
            // For a 640 by 480 image the extra reads "0 0 640 480".
            intent.putExtra("dimensions", "0 0 " + bitmap.getWidth() + " " + bitmap.getHeight());
            activity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
