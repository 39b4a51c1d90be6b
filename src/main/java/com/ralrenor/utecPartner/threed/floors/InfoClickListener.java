/*
 * Handles the toolbar call icon by checking call permission and dialing through a shared helper;
 * requireNonNull fails fast with a NullPointerException if no activity was given.
 */
package com.ralrenor.utecPartner.threed.floors;

import android.view.View;

import com.ralrenor.utecPartner.threed.utils.CommonUtils;

import java.util.Objects;

public final class InfoClickListener implements View.OnClickListener {
    public final FloorSelectionActivity3D activity;

    public InfoClickListener(FloorSelectionActivity3D floorSelectionActivity3D) {
        this.activity = floorSelectionActivity3D;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        CommonUtils.checkCallPermissionAndDial(activity);
    }
}
