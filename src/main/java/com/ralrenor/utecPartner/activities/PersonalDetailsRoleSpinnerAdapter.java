/*
 * Supplies the role drop-down on the personal details screen. The first entry cannot be picked and
 * is drawn grey, while the other entries are black.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class PersonalDetailsRoleSpinnerAdapter extends ArrayAdapter<String> {

	public final PersonalDetailsActivity personalDetailsActivity;

	public PersonalDetailsRoleSpinnerAdapter(final PersonalDetailsActivity personalDetailsActivity, Context context, int textViewResourceId, List objects)
	{
		super(context, textViewResourceId, objects);
		this.personalDetailsActivity = personalDetailsActivity;
	}

	@Override
	public boolean isEnabled(int position)
	{
		if(position == 0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent)
	{
		View view = super.getDropDownView(position, convertView, parent);
		// The cast holds because ArrayAdapter, given only a resource id, requires that layout's
		// root to be a TextView.
		TextView tv = (TextView) view;
		// This is called each time a drop-down row is built, so the update button is enabled as
		// soon as the list is opened.
		personalDetailsActivity.enableUpdateButton();
		if(position == 0)
		{
			tv.setTextColor(Color.GRAY);
		}
		else
		{
			tv.setTextColor(Color.BLACK);
		}
		return view;
	}
}
