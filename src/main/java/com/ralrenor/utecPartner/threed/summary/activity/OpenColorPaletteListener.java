/*
 * Click handler that starts the 3D color palette screen from the summary activity it holds, with a
 * refresh extra.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.threed.color_palette.activity.ColorPaletteActivity3D;

public final class OpenColorPaletteListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public OpenColorPaletteListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ColorPaletteActivity3D.class);
        // Same "refresh" key and value 1 that every other open-screen listener in this package
        // sends, so keep them in step when changing either.
        intent.putExtra("refresh", 1);
        activity.startActivity(intent);
    }
}
