/*
 * Adapts a list for a spinner whose first entry acts as a greyed prompt and whose last entry is
 * never shown, since getCount reports one less than the list size. getView builds a new row on
 * each call, colours the prompt grey, and hides the divider on the prompt and on the last visible
 * row. When it is drawn inside a ListView, it replaces that list's own divider with a zero-height
 * drawable.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

import java.util.List;

/**
 * How to use :
 * it shows spinner upto size - 1.
 * 1. create a string arraylist Ex : List<String> Filters and assign "Select filter" first as the value.
 * 2. Ex: filters.add("first 1");filters.add("first 2");
 * adapter = new NewSpinnerAdapter(this, filters);
 * spinner.setAdapter(adapter);
 */
public class NewSpinnerAdapter<T> extends BaseAdapter {
    public final LayoutInflater inflater;
    public final List<T> items;
    public final Context context;

    public NewSpinnerAdapter(Context applicationContext, List<T> listNames) {

        this.items = listNames;
        this.inflater = LayoutInflater.from(applicationContext);
        context = applicationContext;
    }

    /**
     * For a list of four the count is 3, so positions 0 to 2 are shown and the fourth element
     * never appears; an empty list gives 0 instead of -1.
     */
    @Override
    public int getCount() {
        if (items.size() > 0) {
            return items.size() - 1;
        }
        else{
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // always build a fresh row so a recycled row never keeps another item's text
        view = null;
        if (view == null) {

            view = inflater.inflate(R.layout.new_simple_spinner_item, null);

            TextView names = (TextView) view.findViewById(R.id.tvItems);
            View viewDivider = view.findViewById(R.id.view_divider);
            // The row text comes from toString, so every shown item must be non-null.
            names.setText(items.get(position).toString());

            if (position == 0) {
                names.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
            }
            else{
                names.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
            }

            // The divider shows only between rows: with four items it is visible on row 1 only,
            // hidden on row 0 (the prompt) and row 2 (the last shown).
            if (position >= getCount() - 1) {
                viewDivider.setVisibility(View.INVISIBLE);
            }
            else{
                if(position == 0){
                    viewDivider.setVisibility(View.INVISIBLE);
                }
                else{
                    viewDivider.setVisibility(View.VISIBLE);
                }
            }



            // Each call resets the parent ListView's divider to a zero-height drawable, so only
            // the row's own divider view separates entries.
            if (viewGroup instanceof ListView) {

                ListView list = null;
                try {
                    list = (ListView) viewGroup;
                } catch (Exception e) {

                }
                if (list != null) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.white_top_rounded_background);
                    list.setDivider(drawable);
                    list.setDividerHeight(0);
                }
            }

        }
        return view;

    }
}
