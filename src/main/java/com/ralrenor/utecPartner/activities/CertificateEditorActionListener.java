/*
 * Handles the editor action on the add-certificates screen. On Enter or Done with a non-empty
 * certificate input, it saves the text as the certificate in shared preferences, returns RESULT_OK
 * to the caller and closes the screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

import java.util.Objects;

public final class CertificateEditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // The activity comes only from the constructor, so a null there fails here on the first
        // editor action.
        Objects.requireNonNull(activity);
        {
            if (((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    || actionId == EditorInfo.IME_ACTION_DONE))
                if (!AppHelpers.isEditTextEmpty(activity.certificateInput)) {
                    String certificateAdded = activity.certificateInput.getText()
                            .toString();
                    SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setCertificate(certificateAdded);

                    // The activity's own launching intent is sent back as the result data.
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                }
        }
        // Every path returns false, so the TextView treats the action as not consumed and still
        // runs its default handling.
        return false;
    }
    public CertificateEditorActionListener(AddCertificatesPartnerActivity addCertificatesPartnerActivity) {
        activity = addCertificatesPartnerActivity;
    }

    public final AddCertificatesPartnerActivity activity;

}
