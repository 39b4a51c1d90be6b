/*
 * Clickable text span used from QrScannerActivity that replaces one dialog with another. On click
 * it dismisses the dialog it holds and shows a centred approve-profile dialog with a transparent
 * window background. The dialog's button is wired to CompleteProfileClickListener. updateDrawState
 * draws the span text underlined and in the dark orange colour.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public class ProfileCompleteDialogSpan extends ClickableSpan {
    public final QrScannerActivity activity;
    public final Dialog dialog;

    public ProfileCompleteDialogSpan(final QrScannerActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        dialog.dismiss();
        Dialog profileDialog = new Dialog(activity);
        profileDialog.setCancelable(false);
        profileDialog.setCanceledOnTouchOutside(false);
        profileDialog.setContentView(R.layout.custom_dialog_approve_profile);
        AppHelpers.configureDialogWindow(profileDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView completeProfileButton = (TextView) profileDialog.findViewById(R.id.btn_complete_profile_now);
        // This overrides the setCancelable(false) above, so back can close the dialog, while
        // touches outside it still cannot.
        profileDialog.setCancelable(true);
        profileDialog.show();
        completeProfileButton.setOnClickListener(activity);
        // A view keeps only one click listener, so this replaces the activity set on the previous
        // line. Taps go to CompleteProfileClickListener together with the new dialog.
        completeProfileButton.setOnClickListener(new CompleteProfileClickListener(activity, profileDialog));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass call applies the default link colour and underline before the colour is
        // overridden below.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(ContextCompat.getColor(activity, R.color.icon_orange_dark));
    }

}
