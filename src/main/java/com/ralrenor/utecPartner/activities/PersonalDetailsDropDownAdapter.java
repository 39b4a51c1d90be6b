package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/*
This class is an ArrayAdapter that customizes the appearance of items in
a drop-down view. It disables the first item (usually a "select" prompt) and sets
its text color to gray, while leaving other items with a black text color.
It overrides methods to manage the view and interaction with dropdown items.
* */
public class PersonalDetailsDropDownAdapter extends ArrayAdapter<String>{
    public final PersonalDetailsActivity activity;

    public PersonalDetailsDropDownAdapter(final PersonalDetailsActivity activity, Context context, int resource, List objects){
        super(context, resource, objects);
        this.activity = activity ;
    }

    @Override
    public boolean isEnabled(int position) {
        // Position 0 can never be selected, so it must hold the prompt, not a real choice.
        if (position == 0) {
            // Disable the first item in the dropdown list
            return false;
        } else {
            return true;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // The cast requires the item layout to be a TextView.
        TextView tv = (TextView) view;
        // The update button is enabled each time any dropdown row is built, including the disabled
        // first row, so opening the list is enough.
        activity.enableUpdateButton();
        if (position == 0) {
            // Set the disabled item text color to gray
            tv.setTextColor(Color.GRAY);
        } else {
            tv.setTextColor(Color.BLACK);
        }

        return view;
    }
}
