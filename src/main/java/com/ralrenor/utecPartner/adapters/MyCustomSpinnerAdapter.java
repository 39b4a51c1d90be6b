/*
 * A spinner adapter whose getView inflates the spinner item layout and binds no data, with a null
 * item and an id of 0 for every position.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralrenor.utecPartner.R;

public class MyCustomSpinnerAdapter extends BaseAdapter {

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A supplied convertView is returned unchanged, so every position shows the layout as
		// inflated.
		View mView = convertView;
		if (mView == null) {
			mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.utcl_spinner_item,  parent, false);
		}
		
		return mView;
	}

	@Override
	public int getCount() {
		throw null;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0L;
	}

}
