/*
 * Fills a dropdown of qualification names from a list of AutoCompleteDropDownModel and colors
 * selected entries. The list is kept here rather than given to ArrayAdapter, so getCount and
 * getItem are overridden to read it, and getView binds a new or recycled row from it.
 */
package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.api.model.AutoCompleteDropDownModel;

import java.util.List;

public class CustomQualificationAdapter extends ArrayAdapter {

    public List<AutoCompleteDropDownModel> qualificationValues;
    public Context context;

    public CustomQualificationAdapter(Context context, int textViewResourceId, List qualificationValuesList) {
        // The list is not handed to ArrayAdapter, whose own storage stays empty; every count and
        // every item comes from qualificationValues.
        super(context, textViewResourceId);
        this.context = context;
        // The raw List is stored without a check; an element of another type fails with
        // ClassCastException when getView reads it.
        this.qualificationValues = qualificationValuesList;
    }

    @Override
    public int getCount() {
        return qualificationValues.size();
    }

    @Override
    public Object getItem(int position) {
        return qualificationValues.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates only when there is no view to reuse. No holder is kept, so the views are looked
        // up by id on every call.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.simple_colored_spinner_item, null);
        }
        TextView label = (TextView) convertView.findViewById(R.id.tvItems);
        View viewDivider = convertView.findViewById(R.id.view_divider);

        AutoCompleteDropDownModel qualification = qualificationValues.get(position);

        // A null entry leaves the row untouched, so a recycled view keeps the text and color it
        // showed before.
        if (qualification != null) {
            label.setText(qualification.getName());
            int count = qualificationValues.size();
            // Color is set in both branches because recycled rows carry the previous item's color.
            if(qualification.isSelected()){
                label.setTextColor(ContextCompat.getColor(context, R.color.purpleBlue));

            } else {
                label.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
            }
            if (position == count-1) {
                viewDivider.setVisibility(View.INVISIBLE);
            } else if(position == 0){
                viewDivider.setVisibility(View.INVISIBLE);
            }else {
                viewDivider.setVisibility(View.INVISIBLE);
            }

            // Applies only inside the dropdown ListView. setDivider takes its height from the
            // drawable, so the zero height is set after it.
            if (parent instanceof ListView) {
                ListView listView = null;
                try {
                    listView = (ListView) parent;
                } catch (Exception ex) {

                }
                if (listView != null) {
                    listView.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                    listView.setDividerHeight(0);
                }
            }

        }
        return convertView;
    }
}
