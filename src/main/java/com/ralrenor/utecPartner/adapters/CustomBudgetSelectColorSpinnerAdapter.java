/*
 * Spinner adapter over SpinnerObject entries that draws both the closed spinner and its drop-down
 * rows from simple_colored_spinner_item, reusing a passed-in row view when one is given. getView
 * always uses the primary text colour. getDropDownView colours rows from each item's isSelected
 * flag and, unless the adapter was built for the budget estimate screen, greys out the first
 * entry. Both methods hide the row divider and, when the parent is a ListView, give it the rounded
 * white divider drawable at zero height. getCount returns 0 for a null or empty list, so neither
 * view method is called in that case.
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
import com.ralrenor.utecPartner.models.SpinnerObject;

import java.util.List;

public class CustomBudgetSelectColorSpinnerAdapter extends BaseAdapter {
    public final LayoutInflater inflter;

    public final Context context;
    public final List<SpinnerObject> items;
    /**
     * Fixed at construction; true drops the grey first-entry treatment in the drop-down, so
     * position 0 is coloured like any other row.
     */
    public final boolean calledFromBudgetEstimate;

    public CustomBudgetSelectColorSpinnerAdapter(Context applicationContext, List<SpinnerObject> listNames, boolean fromBudgetEstimate) {
        this.items = listNames;
        inflter = LayoutInflater.from(applicationContext);

        this.context = applicationContext;

        calledFromBudgetEstimate = fromBudgetEstimate;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView = view;
        if (itemView == null) {
            // Inflated with no root, so layout attributes on the item's root element are not
            // applied.
            itemView = inflter.inflate(R.layout.simple_colored_spinner_item, null);
        }
        TextView names = (TextView) itemView.findViewById(R.id.tvItems);
        View view_divider = itemView.findViewById(R.id.view_divider);

        // A null entry only clears the text; colour and divider keep whatever the recycled row
        // had.
        final SpinnerObject spinnerObject = items.get(i);

        if (spinnerObject != null) {
            names.setText(spinnerObject.getName());

            final int size = items.size();

            names.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));


            // Every branch makes the divider invisible, whatever the position.
            if (i == (size - 1)) {
                view_divider.setVisibility(View.INVISIBLE);
            } else if (i == 0) {
                view_divider.setVisibility(View.INVISIBLE);
            } else {
                view_divider.setVisibility(View.INVISIBLE);
            }


            if (viewGroup instanceof ListView) {
                ListView listView = null;
                try {
                    listView = (ListView) viewGroup;
                } catch (Exception ignored) {
                }

                if (listView != null) {
                    // The drawable is set with a height of 0 on each bind, so it takes no space
                    // between rows.
                    listView.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                    listView.setDividerHeight(0);
                }
            }

        } else {
            names.setText(null);
        }

        return itemView;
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
    public int getCount() {
        if (items != null && !items.isEmpty()) {
            return items.size();
        }
        return 0;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        View itemView = view;
        if (itemView == null) {
            itemView = inflter.inflate(R.layout.simple_colored_spinner_item, null);
        }
        TextView names = (TextView) itemView.findViewById(R.id.tvItems);
        View view_divider = itemView.findViewById(R.id.view_divider);

        SpinnerObject spinnerObject = items.get(position);

        if (spinnerObject != null) {


            names.setText(spinnerObject.getName());

            final int size = items.size();


            // outside the budget estimate screen the first entry is a greyed-out hint
            if (!calledFromBudgetEstimate) {

                // When calledFromBudgetEstimate is false, position 0 is grey even if it is marked
                // selected, because this check comes first. For example, items A, B and C with C
                // selected are drawn grey, primary colour and thumb colour.
                if (position == 0) {

                    names.setTextColor(ContextCompat.getColor(context, R.color.light_grey));

                } else if (spinnerObject.isSelected()) {

                    names.setTextColor(ContextCompat.getColor(context, R.color.seekbar_thumb_color));

                } else {

                    names.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));

                }


            } else {
                // On the budget estimate screen only isSelected decides, so a selected first entry
                // gets the thumb colour.
                if (spinnerObject.isSelected()) {

                    names.setTextColor(ContextCompat.getColor(context, R.color.seekbar_thumb_color));

                } else {

                    names.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));

                }

            }


            // As in getView, the divider ends up invisible on every row in both modes.
            if (position == size - 1) {

                view_divider.setVisibility(View.INVISIBLE);

            } else if (position == 0) {

                view_divider.setVisibility(View.INVISIBLE);

            } else {
                if (!calledFromBudgetEstimate) {
                    view_divider.setVisibility(View.INVISIBLE);
                } else {
                    view_divider.setVisibility(View.INVISIBLE);
                }

            }

            if (parent instanceof ListView) {
                ListView listView = null;
                try {
                    listView = (ListView) parent;
                } catch (Exception ignored) {
                }

                if (listView != null) {
                    listView.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                    listView.setDividerHeight(0);
                }
            }


        } else {
            names.setText(null);
        }


        return itemView;

    }


}
