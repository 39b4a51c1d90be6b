/*
 * Adapts server-side place search results to an autocomplete field. Rows are bound from places by
 * position. The filter ignores the typed constraint and republishes a copy of places into shown,
 * then refreshes the views. The text inserted into the box for a chosen row is its main title.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.databinding.DataBindingUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.landing_pages.api.models.PlaceLocation;
import com.ralrenor.utecPartner.databinding.LayoutItemPlacesBinding;

import java.util.ArrayList;

/**
 * Suggestions of HomeStudio's search box. The places list is filled by the search replies
 * (already matched by the server), so the filter passes every place of it; the rows show the main
 * text and the line under it. shown holds what the filter last published.
 */
public class PlacesAdapter extends ArrayAdapter<PlaceLocation> {

    public final ArrayList<PlaceLocation> places;
    public final ArrayList<PlaceLocation> shown;

    public PlacesAdapter(Context context, ArrayList<PlaceLocation> places, ArrayList<PlaceLocation> shown) {
        // The base adapter is backed by places, so its count and items come from places, not from
        // shown.
        super(context, R.layout.layout_item_places, places);
        this.places = places;
        this.shown = shown;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row reuses the binding attached when it was first inflated.
        LayoutItemPlacesBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_item_places, parent, false)
                : DataBindingUtil.getBinding(convertView);
        PlaceLocation place = places.get(position);
        binding.title.setText(place.getMaintitle());
        binding.address.setText(place.getSubtitle());
        return binding.getRoot();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Copying keeps the published values intact even if shown and places are the same
                // list, which publishResults clears before refilling.
                ArrayList<PlaceLocation> all = new ArrayList<>(places);
                results.values = all;
                results.count = all.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // shown is replaced wholesale on every publish, not merged.
                shown.clear();
                shown.addAll((ArrayList<PlaceLocation>) results.values);
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The chosen suggestion's main title is what the field displays after selection.
                return ((PlaceLocation) resultValue).getMaintitle();
            }
        };
    }
}
