/*
 * String spinner adapter for the house details screen. Its first item is a grey placeholder that
 * cannot be selected. Building each drop-down row also triggers the activity's update-button
 * refresh.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

public class HouseSpinnerAdapter extends ArrayAdapter<String> {
    public final HouseDetailsActivity activity;

    public HouseSpinnerAdapter(final HouseDetailsActivity activity, final Context context, final int i, final List<String> list) {
        super(context, i, list);
        this.activity = activity;
    }

    @Override
    public View getDropDownView(int i, View view, @NonNull ViewGroup viewGroup) {
        View dropDownView = super.getDropDownView(i, view, viewGroup);
        final TextView textView = (TextView) dropDownView;
        // This runs once for every drop-down row that is rendered, so opening the list calls the
        // refresh once per visible row.
        activity.refreshUpdateButton();
        if (i == 0) {
            textView.setTextColor(Color.GRAY);
        } else {
            textView.setTextColor(Color.BLACK);
        }
        return dropDownView;
    }

    @Override
    public boolean isEnabled(int i) {
        // Position 0 is the placeholder, so it cannot be picked from the list; every other
        // position can.
        return i != 0;
    }
}
