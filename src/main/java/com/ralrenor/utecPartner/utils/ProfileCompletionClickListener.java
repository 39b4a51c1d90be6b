/*
 * On click, dismisses the dialog and opens MainActivity with the extra "myProfileFlag" set to
 * "myProfile". The popup's activity is not finished.
 */
package com.ralrenor.utecPartner.utils;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class ProfileCompletionClickListener implements View.OnClickListener {
    public final ProfileCompletionPopup popup;
    public final Dialog dialog;

    public ProfileCompletionClickListener(ProfileCompletionPopup profile, Dialog dialog) {
        this.popup = profile;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // If the dialog is null, the click does nothing at all, including no navigation.
        if (dialog != null) {
            dialog.dismiss();

            {
                Intent intent = new Intent(popup.activity, MainActivity.class);
                intent.putExtra("myProfileFlag", "myProfile");
                popup.activity.startActivity(intent);
            }
        }
    }
}
