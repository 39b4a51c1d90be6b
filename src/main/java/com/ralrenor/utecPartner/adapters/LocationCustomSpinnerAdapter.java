/*
 * Supplies spinner rows built from a list of SpinnerObject entries, styling each row by its
 * position, its selection flag and the budget-estimate mode flag passed to the constructor.
 * getView inflates and styles a row only when no recycled view is passed in: it sets the text,
 * color, font and background, decides whether the divider shows, and zeroes the parent ListView's
 * own divider. getDropDownView returns a GONE TextView for the configured hidden index, so that
 * entry takes no space in the open list. Every other dropdown position goes to the base class with
 * no recycled view, and the base class calls back into getView.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.SpinnerObject;

import java.util.List;

public class LocationCustomSpinnerAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final List<SpinnerObject> items;
    public final Context context;
    /**
     * When true, position 0 is styled like any other row and the inner dividers are hidden. When
     * false, position 0 gets the light-grey prompt look and the inner rows show a divider.
     */
    public final boolean calledFromBudgetEstimate;
    /**
     * Position whose dropdown row is replaced by an invisible view. A value outside
     * 0..getCount()-1 hides nothing.
     */
    public final int hiddenItemIndex;

    public LocationCustomSpinnerAdapter(Context applicationContext, List<SpinnerObject> listNames, boolean isCalledFromBudgetEstimateScreen, int hidingItemIndex) {
        this.items = listNames;
        this.inflater = LayoutInflater.from(applicationContext);
        this.context = applicationContext;
        this.calledFromBudgetEstimate = isCalledFromBudgetEstimateScreen;
        this.hiddenItemIndex = hidingItemIndex;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so the spinner shows nothing.
        if (this.items != null && !this.items.isEmpty()) {
            return this.items.size();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // Styling happens only while inflating; a recycled view is returned exactly as it came in.
        if (view == null) {

            view = inflater.inflate(R.layout.location_colored_spinner_item, null);
            TextView tvItems = view.findViewById(R.id.tvItems);
            LinearLayout llTop = view.findViewById(R.id.llTop);
            View viewDivider = view.findViewById(R.id.view_divider);
            SpinnerObject spinnerObject = items.get(position);

            if (spinnerObject != null) {
                tvItems.setText(spinnerObject.getName());
                // Index of the last row, for example 4 for a five-item list, used below to hide
                // the trailing divider.
                int maxPosition = items.size() - 1;
                if (!calledFromBudgetEstimate) {
                    // Outside budget-estimate mode the first entry acts as a prompt: it gets grey
                    // text and never the selected styling, even when its flag is set.
                    if (position == 0) {
                            tvItems.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
                    } else {
                        if (spinnerObject.isSelected()) {
                            tvItems.setTextColor(ContextCompat.getColor(context, R.color.iconPrimaryOrange));
                            llTop.setBackgroundColor(ContextCompat.getColor(context, R.color.spinner_back_color));
                            tvItems.setTypeface(ResourcesCompat.getFont(context, R.font.notosansbold));
                        } else {
                            tvItems.setTextColor(ContextCompat.getColor(context, R.color.text_color_dark));
                            tvItems.setTypeface(ResourcesCompat.getFont(context, R.font.notosans_medium));
                        }
                    }
                } else {
                    // In budget-estimate mode every position, including 0, is styled purely by
                    // isSelected.
                    if (spinnerObject.isSelected()) {
                        tvItems.setTextColor(ContextCompat.getColor(context, R.color.iconPrimaryOrange));
                        llTop.setBackgroundColor(ContextCompat.getColor(context, R.color.spinner_back_color));
                        tvItems.setTypeface(ResourcesCompat.getFont(context, R.font.notosansbold));
                    } else {
                        tvItems.setTextColor(ContextCompat.getColor(context, R.color.text_color_dark));
                        tvItems.setTypeface(ResourcesCompat.getFont(context, R.font.notosans_medium));
                    }
                }


                // The divider is hidden on the first and last rows in both modes. With five items,
                // positions 0 and 4 hide it, and positions 1 to 3 show it only outside
                // budget-estimate mode.
                if (position == maxPosition) {
                    viewDivider.setVisibility(View.INVISIBLE);
                } else if (position == 0) {
                    viewDivider.setVisibility(View.INVISIBLE);
                } else {
                    if (!calledFromBudgetEstimate) {
                        viewDivider.setVisibility(View.VISIBLE);
                    } else {
                        viewDivider.setVisibility(View.INVISIBLE);
                    }
                }


                // When the parent is a ListView (the open dropdown list), its divider is swapped
                // for a drawable and its height set to 0, so the list draws no divider of its own
                // between entries.
                if (viewGroup instanceof ListView) {
                    ListView lv = null;
                    try {
                        lv = (ListView) viewGroup;
                    } catch (Exception ex) {

                    }
                    if (lv != null) {
                        lv.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                        lv.setDividerHeight(0);
                    }


                }


            }
        }

        return view;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The hidden index gets a fresh GONE view, so the entry still counts in getCount yet
        // occupies no height in the open dropdown.
        if (position == hiddenItemIndex) {
            TextView view = new TextView(context);
            view.setVisibility(View.GONE);
            return view;
        } else {
            // Passing a null convertView makes getView inflate and style a new row, because
            // getView leaves recycled views untouched.
            return super.getDropDownView(position, null, parent);
        }
    }
}
