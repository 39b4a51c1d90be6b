/*
 * Supplies one shared AddOnCallBackListener through the static instance field, so callers can
 * reuse it instead of creating their own.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.view.View;

import com.ralrenor.utecPartner.listeners.AddOnCallBackListener;

public final class AddOnSelectionListener implements AddOnCallBackListener
{
	static final public AddOnSelectionListener instance = new AddOnSelectionListener();

	@Override
	public void onItemAction(View view, int addOnId, boolean isSelect)
	{

	}
}
