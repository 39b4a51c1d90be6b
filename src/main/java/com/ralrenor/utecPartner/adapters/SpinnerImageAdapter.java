/*
 * Spinner adapter that pairs each label with the image resource at the same index. The label list
 * is handed to the ArrayAdapter superclass and is also copied into an array at construction.
 * images must be at least as long as labels, or getView throws ArrayIndexOutOfBoundsException for
 * the extra positions.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

import java.util.List;

public class SpinnerImageAdapter extends ArrayAdapter<String> {

    public Context context;
    public String[] labels;
    public Integer[] images;

    public SpinnerImageAdapter(Context context, List resource, Integer[] objects) {
        super(context, R.layout.spinner_value_layout, R.id.spinnerTextView, resource);
        this.context = context;
        // The copy is made once, so later changes to the list do not reach labels.
        labels = (String[]) resource.toArray(new String[0]);
        images = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.spinner_value_layout, null);

        }

        TextView tv = (TextView) convertView.findViewById(R.id.spinnerTextView);

        tv.setText(labels[position]);

        ImageView img = (ImageView) convertView.findViewById(R.id.spinnerImages);

        // The array holds drawable resource ids, not bitmaps.
        img.setImageResource(images[position]);

        return convertView;
    }
}
