/*
 * Supplies spinner rows from a list of SpinnerObject and sets each row's text colour from its
 * position and its selected flag. Outside the budget screen, the first row is shown in light grey.
 * Everywhere else, selected items use the seekbar thumb colour and all other items use the primary
 * text colour. A new row is inflated from simple_colored_spinner_item on every getView call.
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
import com.ralrenor.utecPartner.models.SpinnerObject;

import java.util.List;

public class ElevationCustomSpinnerAdapter extends BaseAdapter {
    public static final String className = ElevationCustomSpinnerAdapter.class.getSimpleName();
    public final Context context;
    public final List<SpinnerObject> spinnerItems;
    /**
     * True when the adapter is used from the budget estimate screen; this drops the grey styling
     * of position 0, so that row is coloured by its selected flag like the others.
     */
    public final boolean calledFromBudgetScreen;

    public ElevationCustomSpinnerAdapter(Context applicationContext, List<SpinnerObject> listNames, boolean isCalledFromBudgetEstimateScreen) {

        this.spinnerItems = listNames;
        LayoutInflater.from(applicationContext);
        this.context = applicationContext;
        calledFromBudgetScreen = isCalledFromBudgetEstimateScreen;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows instead of throwing.
        return spinnerItems != null && !spinnerItems.isEmpty() ? spinnerItems.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /*
     * Inflates simple_colored_spinner_item and sets the item's name and text colour.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView;
        if (convertView == null) {
            View placeholderView = new View(context);
        }
        // convertView is not reused, so every call inflates a fresh row with no parent.
        rowView = inflater.inflate(R.layout.simple_colored_spinner_item, null);
        final TextView textView = rowView.findViewById(R.id.tvItems);
        final View mView = rowView.findViewById(R.id.view_divider);

        // A null item leaves the inflated row with its layout defaults and skips all styling.
        SpinnerObject spinnerObject = spinnerItems.get(position);
        if (spinnerObject != null) {
            int size = spinnerItems.size();

            if (!calledFromBudgetScreen) {
                if (position == 0) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
                    textView.setText(spinnerObject.getName());
                } else {
                    if (spinnerObject.isSelected()) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.seekbar_thumb_color));
                        textView.setText(spinnerObject.getName());
                    } else {
                        textView.setText(spinnerObject.getName());
                        textView.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
                    }
                }
            } else {
                if (spinnerObject.isSelected()) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.seekbar_thumb_color));
                    textView.setText(spinnerObject.getName());
                } else {
                    textView.setText(spinnerObject.getName());
                    textView.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
                }
            }
            // After the decrement, size is the last index. The branches test the last row, the
            // first row and the budget flag, but each branch sets the divider to INVISIBLE.
            --size;
            if (position == size) {
                mView.setVisibility(View.INVISIBLE);
            } else if (position == 0) {
                mView.setVisibility(View.INVISIBLE);
            } else {
                if (!calledFromBudgetScreen) {
                    mView.setVisibility(View.INVISIBLE);
                } else {
                    mView.setVisibility(View.INVISIBLE);
                }

            }
            // When the parent is a ListView, its divider is replaced with the rounded drawable at
            // height zero, so the divider takes no space.
            if (parent instanceof ListView) {
                ListView listView = null;
                try {
                    listView = (ListView) parent;
                } catch (Exception e) {
                    e.getMessage();
                }
                Drawable myDrawable = context.getResources().getDrawable(R.drawable.white_top_rounded_background);
                listView.setDivider(myDrawable);
                listView.setDividerHeight(0);
            }
        }

        return rowView;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
