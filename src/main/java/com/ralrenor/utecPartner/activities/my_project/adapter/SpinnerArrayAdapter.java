package com.ralrenor.utecPartner.activities.my_project.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.model.MyProjectSpinnerObject;

import java.util.List;

/**
 * Status filter spinner: each row shows the item's name (its toString), and in the open list the
 * selected status stands out in orange.
 */
public class SpinnerArrayAdapter extends ArrayAdapter<MyProjectSpinnerObject> {

    public SpinnerArrayAdapter(Context context, int resource, List<MyProjectSpinnerObject> items) {
        super(context, resource, items);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTextColor(ContextCompat.getColor(getContext(),
                getItem(position).isSelected() ? R.color.orange_dark : R.color.text_color));
        return view;
    }
}
