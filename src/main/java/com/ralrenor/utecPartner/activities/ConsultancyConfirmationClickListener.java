/*
 * On click, opens MainActivity with "myProjectFlag" set to "myProject", finishes the confirmation
 * activity and dismisses its dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class ConsultancyConfirmationClickListener implements View.OnClickListener {
    public final ConsultancyServiceConfirmationActivity activity;

    public ConsultancyConfirmationClickListener(final ConsultancyServiceConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Makes the book button clickable again before leaving the screen.
        activity.bookServiceButton.setClickable(true);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        activity.startActivity(intent);
        activity.finish();
        activity.dialog.dismiss();
    }

}
