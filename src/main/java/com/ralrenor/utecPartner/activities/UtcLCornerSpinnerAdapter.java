/*
 * Spinner adapter whose drop-down rows are white, except the row whose index equals the activity's
 * pendingCount, which gets a fixed highlight colour.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public class UtcLCornerSpinnerAdapter extends ArrayAdapter {

    public final UTCLCornerMainActivity activity;

    public UtcLCornerSpinnerAdapter(final UTCLCornerMainActivity activity,
                             Context context,
                             int resId,
                             Object[] objects) {
        super(context, resId, objects);
        this.activity = activity;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is not passed on, so every drop-down row is built fresh rather than
        // recycled.
        View view = super.getDropDownView(position, null, parent);
        // pendingCount is read on every call, so a change takes effect the next time rows are
        // drawn. For example, pendingCount 2 highlights the third row.
        if (position == activity.pendingCount) view.setBackgroundColor(Color.parseColor("#ffdecc"));
        else view.setBackgroundColor(Color.WHITE);
        return view;
    }
}
