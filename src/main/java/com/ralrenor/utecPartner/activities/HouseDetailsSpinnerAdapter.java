package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

// ArrayAdapter whose first entry is shown in gray and cannot be selected
public class HouseDetailsSpinnerAdapter extends ArrayAdapter<String> {

    // Reference to outer HouseDetailsActivity
    public final HouseDetailsActivity houseDetailsActivity;

    /**
     * The resource must inflate to a TextView, since getDropDownView casts the row directly.
     */
    public HouseDetailsSpinnerAdapter(HouseDetailsActivity activity, Context context,
            int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
        this.houseDetailsActivity = activity;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        TextView textView = (TextView) view;
        // Runs for every dropdown row built, so it fires several times each time the list opens.
        houseDetailsActivity.refreshUpdateButton();
        // Both branches set a colour because a recycled row keeps the colour it last had.
        if (position == 0) {
            // Disabled item appearance (gray color)
            textView.setTextColor(Color.GRAY);
        } else {
            // Selectable item appearance (black color)
            textView.setTextColor(Color.BLACK);
        }
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Position 0 is not selectable
        return position != 0;
    }
}
