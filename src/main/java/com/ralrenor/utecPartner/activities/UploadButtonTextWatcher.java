/*
 * Enables the upload button when the watched text is non-empty, or when it is empty but at least
 * one file is selected, and disables it in every other case. Each state also swaps the background
 * between the orange drawable and the disabled drawable. Only onTextChanged does anything; the
 * other two callbacks are empty.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralrenor.utecPartner.R;

public class UploadButtonTextWatcher implements TextWatcher {
    public final UploadPlanActivityForDetailedEstimate activity;

    public UploadButtonTextWatcher(final UploadPlanActivityForDetailedEstimate activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // TextUtils.isEmpty treats null and zero length the same way, while text made only of
        // spaces still counts as non-empty.
        if(!TextUtils.isEmpty(s))
        {
            activity.uploadButton.setEnabled(true);
            activity.uploadButton.setBackgroundResource(R.drawable.orange_button);
        }
        else
        {
            // For example, empty text with two selected files keeps the button enabled, and empty
            // text with a null or size-0 list disables it.
            if(activity.selectedFiles!=null)
            {
                if(activity.selectedFiles.size()==0)
                {
                    activity.uploadButton.setEnabled(false);
                    activity.uploadButton.setBackgroundResource(R.drawable.button_background_disabled);
                }
                else
                {
                    activity.uploadButton.setEnabled(true);
                    activity.uploadButton.setBackgroundResource(R.drawable.orange_button);
                }
            }
            else
            {
                activity.uploadButton.setEnabled(false);
                activity.uploadButton.setBackgroundResource(R.drawable.button_background_disabled);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
