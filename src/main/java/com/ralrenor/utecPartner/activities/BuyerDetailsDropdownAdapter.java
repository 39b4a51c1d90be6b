/*
 * Spinner adapter that treats its first entry as a placeholder: it is drawn gray in the dropdown
 * and cannot be picked, while all later entries are black and selectable.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class BuyerDetailsDropdownAdapter extends ArrayAdapter<String> {

    public BuyerDetailsDropdownAdapter(final BuyerDetailsSearchActivity searchActivity, Context context, int resource, List objects) {
        super(context, resource, objects);
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        //First item will be gray
        View v = super.getDropDownView(position, convertView, parent);
        // The cast assumes the resource layout's root view is a TextView. The color is set on both
        // branches because recycled views may still carry the previous row's color.
        TextView tv = (TextView) v;
        if (position == 0) {
            tv.setTextColor(Color.GRAY);
        } else {
            tv.setTextColor(Color.BLACK);
        }
        return v;
    }

    //Disable the first item from Spinner First item will be disabled
    @Override
    public boolean isEnabled(final int position) {
        return (position != 0);
    }
}
