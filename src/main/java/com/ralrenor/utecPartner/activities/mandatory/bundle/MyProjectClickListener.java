/*
 * Click listener that dismisses its dialog and starts MainActivity with the extra "myProjectFlag"
 * set to "myProject".
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class MyProjectClickListener implements View.OnClickListener {
    public final MandatoryPageActivity activity;
    public final Dialog dialog;

    public MyProjectClickListener(Dialog dialog, MandatoryPageActivity mandatoryPageActivity) {
        this.dialog = dialog;
        this.activity = mandatoryPageActivity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        // Unlike DialogHomeClickListener, this does not finish the activity after starting
        // MainActivity.
        this.activity.startActivity(intent);
    }
}
