/*
 * Spinner adapter whose drop-down highlights the row at the screen's fromYearIndex with a light
 * tint and paints every other row white.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public class UtecCornerSpinnerAdapter extends ArrayAdapter {
    public final UTCLCornerMainActivity activity;

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // null is passed for convertView, so the superclass inflates a new row view on every call.
        View mView = super.getDropDownView(position, null, parent);
        // fromYearIndex is read on each call, so the highlight follows the screen's current value.
        if (position == this.activity.fromYearIndex) {
            mView.setBackgroundColor(Color.parseColor("#ffdecc"));
        } else {
            mView.setBackgroundColor(Color.WHITE);
        }
        return mView;
    }

    public UtecCornerSpinnerAdapter(UTCLCornerMainActivity uTCLCornerMainActivity, Context context, int resource, Object[] objects) {
        super(context, resource, objects);
        this.activity = uTCLCornerMainActivity;
    }
}
