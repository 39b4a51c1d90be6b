/*
 * Keeps the name capture screen's button state in step with the name field. It passes 13 while
 * text is present and 15 once the field is empty, and the field border goes grey when the field is
 * cleared.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrenor.utecPartner.R;

public class NameCaptureTextWatcher implements TextWatcher {
    public final OnBoardingNameCaptureActivity nameCaptureActivity;

    public NameCaptureTextWatcher(final OnBoardingNameCaptureActivity nameCaptureActivity){
        this.nameCaptureActivity = nameCaptureActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // This sees the text as it was before the edit, so deleting the last character still
        // passes 13 here; afterTextChanged then passes 15.
        if(charSequence.length()>0){
            nameCaptureActivity.updateButtonState(13);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s.length() >= 1){
            nameCaptureActivity.updateButtonState(13);
        }
        if(s.length() == 0){
            nameCaptureActivity.nameEditText.setBackgroundResource(R.drawable.shape_border_grey);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if(editable.length() > 0){
            nameCaptureActivity.updateButtonState(13);
        }else{
            nameCaptureActivity.updateButtonState(15);
        }
    }
}
