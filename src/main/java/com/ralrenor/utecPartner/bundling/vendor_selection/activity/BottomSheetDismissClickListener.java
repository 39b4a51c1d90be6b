/*
 * Click listener that closes the BottomSheetDialog given to its constructor.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetDismissClickListener implements View.OnClickListener
{
	final public BottomSheetDialog bottomSheet;


	public BottomSheetDismissClickListener(
		BottomSheetDialog bottomSheet)
	{
		super();
		this.bottomSheet = bottomSheet;
	}

	@Override
	public void onClick(View view)
	{
		// The clicked view is ignored: any view wired to this listener dismisses the same stored
		// sheet.
		bottomSheet.dismiss();
	}
}
