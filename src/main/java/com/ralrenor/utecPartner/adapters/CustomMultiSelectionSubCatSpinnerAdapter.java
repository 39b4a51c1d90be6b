/*
 * Shows LanguageAndSelection entries as sub-category rows in a spinner, each with the translated
 * sub-category name and a check box, for both the closed spinner and its drop-down. getView and
 * getDropDownView both hand off to getRowView. getRowView inflates row_sub_category or reuses a
 * row through its SubCatViewHolder tag, sets the box's visibility and enabled state, attaches a
 * SubCategoryCheckedListener and a SubCategoryRowClickListener built with this adapter, the holder
 * and the position, and sets the text. Unlike the language adapter, no position is treated apart:
 * the tick comes only from the item's isSelected value.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.LanguageAndSelection;

import java.util.List;

public class CustomMultiSelectionSubCatSpinnerAdapter extends ArrayAdapter<LanguageAndSelection> {
    public static final String TAG = CustomMultiSelectionSubCatSpinnerAdapter.class.getSimpleName();
    /**
     * The list passed to the constructor; rows read their entries from it by index.
     */
    public final List<LanguageAndSelection> items;
    /**
     * Replaced with the system inflater service whenever a new row is inflated.
     */
    public LayoutInflater inflater;
    public final RecyclerViewClickListener listener;
    public final Context context;

    public CustomMultiSelectionSubCatSpinnerAdapter(Context context, int resourceId, List<LanguageAndSelection> services, RecyclerViewClickListener languageViewClickListener) {
        super(context, resourceId, services);
        items = services;
        inflater = LayoutInflater.from(context);
        this.listener = languageViewClickListener;
        this.context = context;
    }

    /**
     * Sets only the tick; the text colour is left as the layout gives it. The row's checked-change
     * listener is attached before this runs, so a change in state here calls that listener.
     */
    public final void applyCheckState(SubCatViewHolder holder, boolean contains) {
        if (contains) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
    }

    /**
     * Builds or reuses one row. Any exception while binding is rethrown unchecked.
     */
    public final View getRowView(final int position, View convertView, ViewGroup viewGroup) {
        try {
            SubCatViewHolder holder;
            // A recycled view must carry a SubCatViewHolder tag set here. Otherwise the cast
            // throws and the exception is rethrown.
            if (convertView == null) {
                holder = new SubCatViewHolder();
                inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent, so the spinner attaches the returned view.
                convertView = inflater.inflate(R.layout.row_sub_category, null, false);
                holder.languageText = convertView.findViewById(R.id.language_text);
                holder.checkBox = convertView.findViewById(R.id.image_check);
                holder.layoutParent = convertView.findViewById(R.id.layout_parent);
                convertView.setTag(holder);
            } else {
                holder = (SubCatViewHolder) convertView.getTag();
            }
            // Hint entries hide the box but keep its space. Both states are always set, so a
            // reused row never keeps the previous item's visibility.
            if (items.get(position).isHint()) {
                holder.checkBox.setVisibility(View.INVISIBLE);
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
            }
            // Already-added entries show a disabled box. Enabled is set again on each bind for
            // reused rows.
            if (items.get(position).isAlreadyAdded()) {
                holder.checkBox.setEnabled(false);
            } else {
                holder.checkBox.setEnabled(true);
            }
            // New listeners replace the ones from the previous binding, so callbacks refer to this
            // position.
            holder.checkBox.setOnCheckedChangeListener(new SubCategoryCheckedListener(this, holder, position));
            holder.layoutParent.setOnClickListener(new SubCategoryRowClickListener(this, position, holder));
            // The text comes from the translated sub-category name, not the language name.
            holder.languageText.setText(items.get(position).getSubCategoryNameTranslated());
            applyCheckState(holder, items.get(position).isSelected());

            // For a ListView parent, the divider is replaced on each bind and its height is set to
            // zero.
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
            return convertView;
        } catch (Exception ex) {
            ex.getMessage();
            throw new RuntimeException(ex);
        }
    }

    // It gets a View that displays in the drop down popup the data at the specified position
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    //It gets a View that displays the data at the specified position
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }


    /**
     * Inner class holding the three row views found at inflation time. It is stored as the row's
     * tag.
     */
    public class SubCatViewHolder {
        public TextView languageText;
        public CheckBox checkBox;
        public RelativeLayout layoutParent;
    }
}
