/*
 * On click, runs the fragment's confirm handler first and then dismisses its options dialog, in
 * that order.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

public final class ProfileDismissClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileDismissClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.onDialogConfirm();
        fragment.optionsDialog.dismiss();
    }
}
