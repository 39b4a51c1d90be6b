/*
 * Closes the given dialog and opens MainActivity with the extra "myProjectFlag" set to
 * "myProject". The finalise activity itself is not finished by this click.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class FinaliseDialogClickListener implements View.OnClickListener {
    public final FinaliseDesignPlanActivity activity;
    public final Dialog dialog;

    public FinaliseDialogClickListener(FinaliseDesignPlanActivity finaliseDesignPlanActivity, Dialog dialog) {
        this.activity = finaliseDesignPlanActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        this.activity.startActivity(intent);
    }
}
