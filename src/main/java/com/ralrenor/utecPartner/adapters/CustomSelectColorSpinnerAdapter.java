/*
 * Shows SpinnerObject names as coloured spinner rows through a plain BaseAdapter. getView inflates
 * simple_colored_spinner_item or reuses a row, then sets the text colour from the item's selection
 * flag. When the adapter is not used on the budget estimate screen, row 0 is instead drawn light
 * grey. isBudgetEstimateScreen, fixed at construction, is the only thing that changes how row 0
 * looks.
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

public class CustomSelectColorSpinnerAdapter extends BaseAdapter {
    /**
     * The entries to show. A null or empty list makes getCount report 0, so no rows are drawn.
     */
    public final List<SpinnerObject> items;
    public final LayoutInflater inflater;
    public final Context context;
    /**
     * When true, row 0 is coloured by its selection flag like any other row. When false, row 0 is
     * always light grey.
     */
    public final boolean isBudgetEstimateScreen;
    public CustomSelectColorSpinnerAdapter(Context applicationContext, List<SpinnerObject> listNames, boolean isCalledFromBudgetEstimateScreen) {
        this.items = listNames;
        this.inflater = LayoutInflater.from(applicationContext);
        this.context = applicationContext;
        this.isBudgetEstimateScreen = isCalledFromBudgetEstimateScreen;
    }

    @Override
    public int getCount() {
        // Null and empty lists both give 0; otherwise the list size is returned.
        if (items != null && !items.isEmpty()) {
            return items.size();
        } else {
            return 0;
        }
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
        // A new view is inflated only when none is passed in for reuse. Text and colours are set
        // for every row, whether new or reused.
        if (view == null) {
            view = inflater.inflate(R.layout.simple_colored_spinner_item, null);
        }
        TextView names = view.findViewById(R.id.tvItems);
        View viewDivider = view.findViewById(R.id.view_divider);
        SpinnerObject item = items.get(i);
        // A null entry still yields a row, with its text cleared.
        if (item != null) {
            names.setText(item.getName());
            // lastIndex is the last valid position. For example, 5 items give 5 - 1 = 4.
            int lastIndex = items.size();
            lastIndex = lastIndex - 1;
            // Off the budget screen, position 0 is grey whatever its selection. Other rows use
            // seekbar_thumb_color when selected and primary_text_color when not.
            if (!isBudgetEstimateScreen) {
                if (i == 0) {
                    names.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
                } else {
                    if (item.isSelected()) {
                        names.setTextColor(ContextCompat.getColor(context, R.color.seekbar_thumb_color));
                    } else {
                        names.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
                    }
                }
            } else {
                if (item.isSelected()) {
                    names.setTextColor(ContextCompat.getColor(context, R.color.seekbar_thumb_color));
                } else {
                    names.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
                }
            }
            // Each branch below sets the row's divider view to INVISIBLE, so it keeps its space
            // but is never drawn, whatever the position or screen.
            if (i == lastIndex) {
                viewDivider.setVisibility(View.INVISIBLE);
            } else if (i == 0) {
                viewDivider.setVisibility(View.INVISIBLE);
            } else if (!isBudgetEstimateScreen) {
                viewDivider.setVisibility(View.INVISIBLE);
            } else {
                viewDivider.setVisibility(View.INVISIBLE);
            }

            // The ListView divider is replaced and set to zero height only for non-null items. A
            // null row leaves the parent as it was.
            if (viewGroup instanceof android.widget.ListView) {
                android.widget.ListView listView = null;
                try {
                    listView = (android.widget.ListView) viewGroup;
                } catch (Exception ex) {
                }

                if (listView != null) {
                    Drawable divider = context.getResources().getDrawable(R.drawable.white_top_rounded_background);
                    listView.setDivider(divider);
                    listView.setDividerHeight(0);
                }
            }
        } else {
            names.setText(null);
        }
        return view;
    }
}
