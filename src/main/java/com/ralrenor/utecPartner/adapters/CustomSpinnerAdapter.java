/*
 * Shows a list of strings as spinner rows through a BaseAdapter. getView inflates
 * simple_spinner_item or reuses a row, sets the string for that position, draws row 0 light grey
 * and the rest in primary_text_color, and shows the row's own divider only between the first and
 * last rows. Every call also resets the divider of a ListView parent.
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

public class CustomSpinnerAdapter extends BaseAdapter {
    public final List<String> items;
    public final LayoutInflater inflater;
    public final Context context;

    public CustomSpinnerAdapter(Context applicationContext, List<String> listNames) {
        this.items = listNames;
        this.inflater = LayoutInflater.from(applicationContext);
        this.context = applicationContext;
    }

    @Override
    public int getCount() {
        // The count is the list size, so every index getView receives is a valid list index.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every view, new or reused, gets its text, colour and divider set for this position.
        if (view == null) {
            view = inflater.inflate(R.layout.simple_spinner_item, null);
        }
        {
            TextView names = view.findViewById(R.id.tvItems);
            View viewDivider = view.findViewById(R.id.view_divider);
            names.setText(items.get(i));
            // Row 0 always uses the lighter colour, whatever its text.
            if (i == 0) {
                names.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
            } else {
                names.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
            }

            // The divider is hidden on the first and last rows and shown on the others. For
            // example, 4 items show it on rows 1 and 2 only. A single item is both first and last,
            // so its divider is hidden.
            if (i == items.size() - 1) {
                viewDivider.setVisibility(View.INVISIBLE);
            } else if (i == 0) {
                viewDivider.setVisibility(View.INVISIBLE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }

            // When the parent is a ListView, its own divider is swapped for the rounded drawable
            // at zero height, so only the row dividers above can show.
            if (viewGroup instanceof ListView) {
                ListView listView = null;
                try {
                    listView = (ListView) viewGroup;
                } catch (Exception ex) {
                }

                if (listView != null) {
                    Drawable divider = context.getResources().getDrawable(R.drawable.white_top_rounded_background);
                    listView.setDivider(divider);
                    listView.setDividerHeight(0);
                }
            }
        }
        return view;
    }
}
