/*
 * Click listener that dismisses the BottomSheetDialog given at construction, whatever view was
 * clicked.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetDismissListener implements View.OnClickListener
{
    /**
     * The same dialog the listener was built for is the one closed on every click.
     */
    public final BottomSheetDialog bottomSheetDialog;

    public BottomSheetDismissListener(final BottomSheetDialog bottomSheetDialog)
    {
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view)
    {
        this.bottomSheetDialog.dismiss();
    }
}
