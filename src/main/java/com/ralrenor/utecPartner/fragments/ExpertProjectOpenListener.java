/*
 * Closes a dialog and opens ExpertProjectDetailsActivity for the profileFragment, passing the
 * fragment's projectSize.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.ExpertProjectDetailsActivity;

public final class ExpertProjectOpenListener implements View.OnClickListener
{
    public final ProfileFragment profileFragment;

    public final Dialog dialog;

    public ExpertProjectOpenListener(final ProfileFragment profileFragment, final Dialog dialog)
    {
        this.profileFragment = profileFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        // Dismissed before the new activity starts, so the dialog is gone whichever way that
        // activity ends.
        this.dialog.dismiss();
        Intent intent = new Intent(profileFragment.context, ExpertProjectDetailsActivity.class);
        // projectSize is read at click time, so any change the fragment makes after building this
        // listener is passed on.
        intent.putExtra("projectSize", profileFragment.projectSize);
        // Request code 98 identifies this result, and starting from the profileFragment routes the
        // result back to the profileFragment.
        profileFragment.startActivityForResult(intent, 98);
    }
}
