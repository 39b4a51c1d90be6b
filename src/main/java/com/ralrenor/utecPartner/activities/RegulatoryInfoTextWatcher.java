/*
 * Enables or disables the proceed button of RegulatoryInfoConstructionActivity from the watched
 * text; only afterTextChanged acts. Non-empty text attaches the activity as the click handler. On
 * Android M and later it also sets a fully transparent foreground, and on older versions it shows
 * the button. Empty text removes the handler and either lays a translucent white foreground over
 * the button or hides it.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public class RegulatoryInfoTextWatcher implements TextWatcher {
    public final RegulatoryInfoConstructionActivity activity;

    public RegulatoryInfoTextWatcher(final RegulatoryInfoConstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after each edit, so deleting the last character disables the button at once.
        if (!TextUtils.isEmpty(s.toString())) {
            activity.proceedButton.setOnClickListener(activity);
            // Set foreground color
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                activity.proceedButton.setForeground(new ColorDrawable(Color.parseColor("#00ffffff")));
            else
                activity.proceedButton.setVisibility(View.VISIBLE);
        } else {
            // Removing the listener makes the dimmed button ignore taps, rather than only looking
            // disabled.
            activity.proceedButton.setOnClickListener(null);
            // Set foreground color
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                activity.proceedButton.setForeground(new ColorDrawable(Color.parseColor("#90ffffff")));
            else
                activity.proceedButton.setVisibility(View.GONE);
        }
    }
}
