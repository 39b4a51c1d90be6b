/*
 * Builds the rows of a multi-select language spinner over a list of LanguageAndSelection items,
 * using the same row for the closed spinner and for its dropdown. getRowView inflates or reuses a
 * row, caches its views in a LanguageRowHolder kept as the view tag, and sets check-box
 * visibility, enablement, listeners, label and check state from the item. applyCheckedState ties
 * the label color to the check-box state. The items list is shared with ArrayAdapter and the
 * selection flags live on its elements, so selection survives row recycling.
 */
package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.LanguageAndSelection;

import java.util.List;

/**
 * Spinner adapter listing languages, each row with a check box.
 */
public class CustomLanguageSelectionSpinnerAdapter extends ArrayAdapter<LanguageAndSelection> {

    /**
     * Tag for the error log written by getRowView.
     */
    public static final String TAG = CustomLanguageSelectionSpinnerAdapter.class.getSimpleName();
    public final Context context;
    /**
     * The same list is passed to ArrayAdapter, so its counts and getItem read it, and selection
     * flags written to its elements are seen on the next bind.
     */
    public final List<LanguageAndSelection> items;
    /**
     * Overwritten in getRowView each time a new row is inflated.
     */
    public LayoutInflater inflater;
    public final RecyclerViewClickListener clickListener;

    /* Constructor */
    public CustomLanguageSelectionSpinnerAdapter(Context context, int textViewResourceId,
                                                 List<LanguageAndSelection> items, RecyclerViewClickListener clickListener) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The collapsed spinner and its dropdown both delegate to getRowView, so they share one
        // layout and one binding path.
        return getRowView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    /* Inflating the row layout */
    public final View getRowView(final int position, View convertView, ViewGroup parent) {
        try {
            LanguageRowHolder holder = null;
            View view = convertView;
            // A null convertView means there is no row to recycle: inflate it, look up the three
            // views once and store them in the tag; a recycled row reads them back from the tag.
            if (view == null) {
                holder = new LanguageRowHolder();
                inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent, so no parent applies the root's layout parameters.
                view = inflater.inflate(R.layout.profile_language_dropdown, null, false);
                holder.label = (TextView) view.findViewById(R.id.language_text);
                holder.checkBox = (CheckBox) view.findViewById(R.id.image_check);
                holder.container = (RelativeLayout) view.findViewById(R.id.layout_parent);
                view.setTag(holder);
            } else {
                holder = (LanguageRowHolder) view.getTag();
            }
            // Both branches are needed because a recycled row may come from a hint or from a
            // normal item. INVISIBLE, not GONE, keeps the box's space so the labels line up.
            if (items.get(position).isHint()) {
                holder.checkBox.setVisibility(View.INVISIBLE);
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
            }
            // An already-added item keeps its box shown but disabled, so the box itself cannot
            // toggle it.
            if(items.get(position).isAlreadyAdded()){
                holder.checkBox.setEnabled(false);
            } else {
                holder.checkBox.setEnabled(true);
            }
            // Listeners are replaced before the check state is applied. Otherwise setChecked on a
            // recycled row would fire the old listener and write this row's state into another
            // item. The new listener reports the row's state to the screen's click listener.
            holder.checkBox.setOnCheckedChangeListener(new com.ralrenor.utecPartner.activities.partner_profile.adapter.LanguageCheckedChangeListener(this, holder, position));
            holder.container.setOnClickListener(new com.ralrenor.utecPartner.activities.partner_profile.adapter.LanguageSpinnerClickListener(this, position, holder));
            holder.label.setText(items.get(position).getSubCategoryNameTranslated());
            // Color and check state come only from the item's isSelected flag.
            applyCheckedState(holder, items.get(position).isSelected());

            // Applies only when the row sits in the dropdown ListView, and runs on every bind.
            // setDivider takes its height from the drawable, so the zero height must come after it
            // for no divider space to remain.
            if (parent instanceof ListView) {
                ListView listView = null;
                try {
                    listView = (ListView) parent;
                } catch (Exception e) {
                }
                if (listView != null) {
                    listView.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                    listView.setDividerHeight(0);
                }
            }
            return view;
        } catch (Exception e) {
            // Logs which position failed, then rethrows so the caller still sees the failure.
            Log.e(TAG, "Failed to bind language row at position " + position, e);
            throw e;
        }
    }

    /* Helper method to set the style of the row based on check state */
    public final void applyCheckedState(LanguageRowHolder holder, boolean isChecked) {
        // Colors come from the adapter's context: purpleBlue when checked, windowBackground when
        // not. setChecked fires the box's current listener, but only if the state actually
        // changes.
        if (isChecked) {
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.purpleBlue));
            holder.checkBox.setChecked(true);
        } else {
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.windowBackground));
            holder.checkBox.setChecked(false);
        }
    }

    /* Helper class to handle check box state */
    private class LanguageCheckedChangeListener implements CheckBox.OnCheckedChangeListener {
        private int position;
        LanguageRowHolder holder;

        LanguageCheckedChangeListener(LanguageRowHolder holder, int position) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            items.get(position).setSelected(isChecked);
            applyCheckedState(holder, items.get(position).isSelected());
        }
    }


    private class LanguageSpinnerClickListener implements View.OnClickListener {

        private int position;
        LanguageRowHolder holder;

        LanguageSpinnerClickListener(int position, LanguageRowHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            if (items.get(position).isSelected()) {
                // already selected: nothing to do
            } else {
                if(items.get(position).isAlreadyAdded()){
                    return;
                }
                items.get(position).setSelected(true);
                holder.checkBox.setChecked(true);
                applyCheckedState(holder, items.get(position).isSelected());
            }
        }

    }


    /* Helper to cache the row Views */
    public class LanguageRowHolder {
        /**
         * Shows getSubCategoryNameTranslated; its color follows the check state.
         */
        public TextView label;
        public CheckBox checkBox;
        /**
         * The whole-row layout; its click listener is replaced on every bind.
         */
        public RelativeLayout container;
    }

}
