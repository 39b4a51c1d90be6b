/*
 * Spinner adapter for the house-details screen that treats its first entry as a hint. Position 0
 * cannot be picked and is drawn grey in the drop-down, while other rows are black. Building each
 * drop-down row also asks the activity to refresh its update button.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class HouseDetailsSpinnerAdapter2 extends ArrayAdapter<String> {
    public HouseDetailsSpinnerAdapter2(final HouseDetailsActivity houseDetailsActivity, Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);
        activity = houseDetailsActivity;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false makes the hint row at position 0 unselectable in the drop-down list.
        if (position == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View mView = super.getDropDownView(position, convertView, parent);
        // The cast needs the row layout's root view to be a TextView.
        TextView mTextView = (TextView) mView;

        // This runs once for every drop-down row built, so opening a list that shows five rows
        // calls refreshUpdateButton five times.
        activity.refreshUpdateButton();

        if (position == 0) {
            // Set the hint text color gray
            mTextView.setTextColor(Color.GRAY);
        } else {
            mTextView.setTextColor(Color.BLACK);
        }
        return mView;
    }

    public final HouseDetailsActivity activity;
}
