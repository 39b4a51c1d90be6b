/*
 * Switches MaterialSearchListMapsActivity between list and map display when its radio group
 * selection changes. list_button passes true and map_button passes false to switchListMapView. Any
 * other id, including -1 when the selection is cleared, does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.RadioGroup;

import com.ralrenor.utecPartner.R;

import java.util.Objects;

public final class MapsListCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final MaterialSearchListMapsActivity activity;

    public MapsListCheckListener(MaterialSearchListMapsActivity materialSearchListMapsActivity) {
        this.activity = materialSearchListMapsActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Objects.requireNonNull(activity);
        if (i != R.id.list_button) {
            if (i == R.id.map_button) {
                activity.switchListMapView(false);
            }
        } else {
            activity.switchListMapView(true);
        }
    }
}
