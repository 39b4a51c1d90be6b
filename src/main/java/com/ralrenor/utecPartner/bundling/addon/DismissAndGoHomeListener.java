/*
 * On click, closes the given dialog and opens MainActivity with the extra myProjectFlag set to
 * myProject. It then finishes the add-on screen so that screen does not stay on the back stack
 * behind the home page.
 */
package com.ralrenor.utecPartner.bundling.addon;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class DismissAndGoHomeListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SelectAddOn screen;

    public DismissAndGoHomeListener(final Dialog dialog, final SelectAddOn screen) {
        this.dialog = dialog;
        this.screen = screen;
    }

    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
        final Intent intent = new Intent(screen, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        screen.startActivity(intent);
        screen.finish();
    }
}
