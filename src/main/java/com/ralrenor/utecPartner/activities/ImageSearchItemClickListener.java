/*
 * Handles taps on the image search intro list. A tapped design element with neither an image path
 * nor a resource path opens AllStyleActivity. Any other element opens DesignElementDetailActivity
 * with its name, resource path and index, plus the whole element list.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.io.Serializable;

public final class ImageSearchItemClickListener implements RecyclerViewClickListener {

    public final ImageSearchIntroActivity activity;

    public ImageSearchItemClickListener(ImageSearchIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int clickedView, int position) {
        // Only taps reported with position -1 are handled and any other value is ignored;
        // clickedView is the index into designElements.
        if (position == -1) {
            if (TextUtils.isEmpty(activity.designElements.get(clickedView).getImagePath()) && TextUtils.isEmpty(activity.designElements.get(clickedView).getResourcePath())) {
                Intent intent = new Intent(activity, AllStyleActivity.class);
                intent.putExtra("type", 1);
                activity.startActivity(intent);
            } else {
                Intent i = new Intent(activity, DesignElementDetailActivity.class);
                i.putExtra("styleName", "elevation");
                i.putExtra("DESIGN_ELEMENT_NAME", activity.designElements.get(clickedView).getName());
                i.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", activity.designElements.get(clickedView).getResourcePath());
                i.putExtra("POSITION", clickedView);
                Bundle bundle = new Bundle();
                // The whole list travels in a Bundle next to POSITION. The cast throws
                // ClassCastException if the list's runtime type is not Serializable.
                bundle.putSerializable("ARRAYLIST", (Serializable) activity.designElements);
                i.putExtra("BUNDLE", bundle);
                activity.startActivity(i);
            }
        }
    }
}
