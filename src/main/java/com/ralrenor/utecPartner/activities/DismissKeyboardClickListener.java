/*
 * Click handler that hides the soft keyboard on every click, by passing the activity it was built
 * with to AppPreferences.hideKeyboard.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.view.View;

import com.ralrenor.utecPartner.utils.AppPreferences;

public final class DismissKeyboardClickListener implements View.OnClickListener {
    public final Activity activity;

    public DismissKeyboardClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppPreferences.hideKeyboard(activity);
    }
}
