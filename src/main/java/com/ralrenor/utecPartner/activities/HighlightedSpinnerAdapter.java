/*
 * Drop-down adapter for UTCLCornerMainActivity that tints each row as it is built, comparing the
 * row's position with the activity's current pendingCount.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Highlights the drop-down row whose position matches the activity's pendingCount.
 */
public class HighlightedSpinnerAdapter extends ArrayAdapter {
    public final UTCLCornerMainActivity activity;

    public HighlightedSpinnerAdapter(UTCLCornerMainActivity activity, Context context, int textViewResourceId, Object[] objects) {
        super(context, textViewResourceId, objects);
        this.activity = activity;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call builds a fresh row view rather than reusing a
        // recycled one.
        View view = super.getDropDownView(position, null, parent);
        // pendingCount is read on every call, so a change shows the next time rows are drawn. For
        // example, pendingCount 2 tints the third row (position 2) and leaves all others white.
        if (position == activity.pendingCount) {
            view.setBackgroundColor(Color.parseColor("#ffdecc"));
        } else {
            view.setBackgroundColor(Color.WHITE);
        }
        return view;
    }
}
