/*
 * Shows a list of LanguageAndSelection entries as spinner rows, each with a language name and a
 * check box, in both the closed spinner and its drop-down popup. getView and getDropDownView both
 * hand off to getRowView. getRowView inflates a row or reuses one, keeps the row's child views in
 * a SpinnerViewHolder stored as the view's tag, and sets the box's visibility and enabled state,
 * the listeners and the text from the item at that position. applyRowState then sets the colour
 * and the tick, with position 0 treated apart from the rest. Each row's listeners are built with
 * this adapter, the holder and the position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.LanguageAndSelection;

import java.util.List;

public class CustomMultiSelectionSpinnerAdapter extends ArrayAdapter<LanguageAndSelection> {
    public static final String TAG = CustomMultiSelectionSpinnerAdapter.class.getSimpleName();
    /**
     * The list given to the constructor; getRowView reads each entry from it by position.
     */
    public final List<LanguageAndSelection> items;
    /**
     * Built from the context here, then replaced with the system inflater service each time
     * getRowView inflates a new row.
     */
    public LayoutInflater inflater;
    public final RecyclerViewClickListener listener;
    /**
     * Used in getRowView to load the divider drawable for a ListView parent.
     */
    public final Context context;

    public CustomMultiSelectionSpinnerAdapter(Context context, int resourceId, List<LanguageAndSelection> services, RecyclerViewClickListener languageViewClickListener) {
        super(context, resourceId, services);
        items = services;
        inflater = LayoutInflater.from(context);
        this.listener = languageViewClickListener;
        this.context = context;
    }

    /**
     * Position 0 ignores contains and is always drawn in faded_hint_color with no tick. Any other
     * row is drawn in rgb(255,150,30) with a tick when contains is true, or in rgb(44,45,75) with
     * no tick when it is false. getRowView attaches its new checked-change listener before calling
     * this, so setChecked here calls that listener whenever the box actually changes state. For
     * example, a reused row that was ticked and is rebound to an unselected item calls it.
     */
    public final void applyRowState(SpinnerViewHolder holder, boolean contains, final int position) {
        if (position == 0) {
            holder.languageText.setTextColor(ContextCompat.getColor(getContext(), R.color.faded_hint_color));
            holder.checkBox.setChecked(false);
        } else {
            if (contains) {
                holder.languageText.setTextColor(Color.rgb(255, 150, 30));
                holder.checkBox.setChecked(true);
            } else {
                holder.languageText.setTextColor(Color.rgb(44, 45, 75));
                holder.checkBox.setChecked(false);
            }
        }
    }

    /**
     * Builds or reuses one row. Any exception while binding is logged and rethrown instead of
     * returning a view.
     */
    public final View getRowView(final int position, View convertView, ViewGroup viewGroup) {
        try {
            SpinnerViewHolder holder;
            // The holder travels as the view's tag. A recycled convertView must therefore come
            // from this method, or the cast below throws and binding the row fails.
            if (convertView == null) {
                holder = new SpinnerViewHolder();
                inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // No parent is passed, so the row is not attached here and the spinner attaches
                // the returned view itself.
                convertView = inflater.inflate(R.layout.row_language_profile, null, false);
                holder.languageText = convertView.findViewById(R.id.language_text);
                holder.checkBox = convertView.findViewById(R.id.image_check);
                holder.layoutParent = convertView.findViewById(R.id.layout_parent);
                convertView.setTag(holder);
            } else {
                holder = (SpinnerViewHolder) convertView.getTag();
            }
            // INVISIBLE hides the box but keeps its space in the layout. Both branches always run,
            // because a reused holder may still carry the other visibility.
            if (items.get(position).isHint()) {
                holder.checkBox.setVisibility(View.INVISIBLE);
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
            }
            // An entry that is already added keeps a visible but disabled box. The enabled state
            // is reset on every bind, for the same reuse reason.
            if (items.get(position).isAlreadyAdded()) {
                holder.checkBox.setEnabled(false);
            } else {
                holder.checkBox.setEnabled(true);
            }
            // Fresh listeners replace the ones left from the item this view showed before, so
            // every callback carries the current position and holder.
            holder.checkBox.setOnCheckedChangeListener(new SpinnerCheckedChangeListener(this, holder, position));
            holder.layoutParent.setOnClickListener(new CustomSpinnerItemClickListener(this, position, holder));
            holder.languageText.setText(items.get(position).getLanguageName());
            // The item's isSelected value sets the tick and colour, except at position 0, where
            // applyRowState ignores it.
            applyRowState(holder, items.get(position).isSelected(), position);

            // Whenever the parent is a ListView, its divider is set to the rounded background, and
            // the divider height is set to 0 so the divider takes no space.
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
            Log.e(TAG, "Failed to bind row at position " + position, ex);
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
     * An inner class, so each holder keeps a reference to its adapter. Its three views are looked
     * up once, when the row is inflated.
     */
    public class SpinnerViewHolder {
        public TextView languageText;
        public CheckBox checkBox;
        public RelativeLayout layoutParent;
    }
}
