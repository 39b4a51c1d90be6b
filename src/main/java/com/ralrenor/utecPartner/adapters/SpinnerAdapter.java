/*
 * Supplies a spinner with string rows in which the final list entry is left out of the count.
 * getView still gives that last index a light grey color, while other rows get the primary text
 * color. Dividers are hidden on the first and last rows. When a row is drawn inside a ListView,
 * that list's divider is replaced and its height set to zero.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {
    public final List<String> items;
    public final LayoutInflater inflater;
    public final Context context;

    public SpinnerAdapter(Context applicationContext, List<String> listNames) {
        items = listNames;
        inflater = LayoutInflater.from(applicationContext);
        context = applicationContext;
    }

    @Override
    public int getCount() {
        // For example, 4 names give a count of 3. An empty list gives 0 rather than -1.
        if (items.size() > 0)
            return items.size() - 1;
        else return 0;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the layout's root layout parameters are not applied.
            convertView = inflater.inflate(R.layout.new_simple_spinner_item, null);
        }
        TextView tvItems = convertView.findViewById(R.id.tvItems);
        View viewDivider = convertView.findViewById(R.id.view_divider);
        // getItem is not used here; the text comes straight from the list by position.
        tvItems.setText(items.get(position));

        if (position == items.size() - 1)
            tvItems.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
        else
            tvItems.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));

        // A row at index 0 or at the last index has no visible divider; every row in between shows
        // one.
        if (position == items.size() - 1)
            viewDivider.setVisibility(View.INVISIBLE);
        else if (position == 0)
            viewDivider.setVisibility(View.INVISIBLE);
        else
            viewDivider.setVisibility(View.VISIBLE);
        // This check runs on every getView call, so the popup list's divider is set again for each
        // row it draws.
        if (parent instanceof ListView) {
            ListView lvPopUp = null;
            try {
                lvPopUp = (ListView) parent;
            } catch (Exception ex) {
                //do nothing
            }
            if (lvPopUp != null) {
                lvPopUp.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                lvPopUp.setDividerHeight(0);
            }
        }
        return convertView;
    }

}
