/*
 * Spinner adapter whose drop-down list tints the row at the activity's fromYearIndex light orange
 * and paints every other row white.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public class HighlightedDropDownAdapter extends ArrayAdapter {
    public final UTCLCornerMainActivity activity;

    public HighlightedDropDownAdapter(UTCLCornerMainActivity activity, Context context, int resource, Object[] objects) {
        super(context, resource, objects);
        this.activity = activity;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Passing null instead of convertView makes the superclass inflate a fresh row for every
        // position.
        View v = super.getDropDownView(position, null, parent);

        // fromYearIndex is read on each call, so a change shows the next time the list opens.
        if(position == activity.fromYearIndex) {
            v.setBackgroundColor(Color.parseColor("#ffdecc"));
        }else{
            v.setBackgroundColor(Color.WHITE);
        }
        return v;
    }
}
