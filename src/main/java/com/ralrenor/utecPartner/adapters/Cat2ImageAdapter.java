/*
 * Inflates one image row per entry of imgArray from the cat2imges layout and loads that entry's
 * string into it with Picasso.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.R;

public class Cat2ImageAdapter extends BaseAdapter {
    /**
     * Package-private and not assigned in this class, so it must be set before the adapter is
     * used, or getCount throws NullPointerException.
     */
    String[] imgArray;

    @Override
    public int getCount() {
        return imgArray.length;

    }

    @Override
    public Object getItem(int i) {
        // getItem always returns null and getItemId always returns 0, so selection must map
        // positions to imgArray directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater=LayoutInflater.from(viewGroup.getContext());
        View v = inflater.inflate(R.layout.cat2imges, viewGroup, false);

        ImageView imageView = v.findViewById(R.id.single_homeImg);

        Picasso.get().load(imgArray[i])
                .into(imageView);
        return v;
    }
}
