/*
 * Closes any dialog the fragment has open, then shows a non-cancelable delete confirmation for the
 * item at the position captured at construction. Cancel only dismisses the confirmation, while
 * confirm passes the fragment, position and dialog to SiteDiagramRemoveClickListener.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

import java.util.Objects;

public final class SiteDiagramDeleteClickListener implements View.OnClickListener {
    public final int position;
    public final SiteDiagramFragment fragment;

    public SiteDiagramDeleteClickListener(SiteDiagramFragment siteDiagramFragment, int adapterPosition) {
        fragment = siteDiagramFragment;
        position = adapterPosition;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
        final Dialog confirm_dialog = new Dialog(fragment.getActivity());
        // Back presses and outside taps leave the dialog open, so only its two text buttons close
        // it.
        confirm_dialog.setCancelable(false);
        confirm_dialog.setContentView(R.layout.confirm_delete_dialog);
        // requireNonNull throws NullPointerException at once if the dialog has no window.
        Window window = Objects.requireNonNull(confirm_dialog.getWindow());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirm_dialog.show();
        final TextView cancelText = (TextView) confirm_dialog.findViewById(R.id.cancel_txt);
        final TextView txt = (TextView) confirm_dialog.findViewById(R.id.confirm_txt);
        cancelText.setOnClickListener(new DialogDismissClickListener(confirm_dialog));
        txt.setOnClickListener(new SiteDiagramRemoveClickListener(fragment, position, confirm_dialog));
    }
}
