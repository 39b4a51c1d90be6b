/*
 * Shows a non-cancelable delete confirmation dialog built from confirm_delete_dialog when clicked,
 * after dismissing any dialog the fragment already holds. The view with id cancel_txt gets a
 * DialogDismissClickListener2 on the new dialog. The view with id confirm_txt gets a
 * RoughSketchRemoveClickListener that carries the fragment, the item position and the dialog.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

import java.util.Objects;

public final class DeleteConfirmClickListener implements View.OnClickListener
{

    public final RoughSketchFragment fragment;
    /**
     * Index of the sketch to remove; it is passed unchanged to RoughSketchRemoveClickListener.
     */
    public final int position;

    public DeleteConfirmClickListener(RoughSketchFragment fragment, int position)

    {

        this.fragment = fragment;

        this.position = position;
    }

    @Override

    public final void onClick(View view)

    {

        // A null fragment.dialog means no dialog is open, so there is nothing to dismiss.
        if (fragment.dialog != null)

            fragment.dialog.dismiss();

        Dialog dialog = new Dialog(fragment.getActivity());

        dialog.setCancelable(false);

        dialog.setContentView(R.layout.confirm_delete_dialog);

        Window window = dialog.getWindow();

        // getWindow can return null; requireNonNull then throws NullPointerException before any
        // view is looked up.
        Objects.requireNonNull(window);

        TextView confirm_tv = (TextView)

                com.android.tools.r8.AppHelpers.showDialogAndFindView(Color.TRANSPARENT, window, dialog, R.id.cancel_txt);

        TextView cancel_txt = dialog.findViewById(R.id.confirm_txt);

        confirm_tv.setOnClickListener(new DialogDismissClickListener2(dialog));

        cancel_txt.setOnClickListener(new RoughSketchRemoveClickListener(fragment, position,

                dialog));

    }
}
