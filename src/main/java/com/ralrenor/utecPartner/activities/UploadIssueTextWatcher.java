/*
 * Reports to UploadIssueImagesActivity whether the issue text field has any non-whitespace
 * content. It calls updateIssueTextState with 13 while the field does, and with 15 after a change
 * that leaves it without such content.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class UploadIssueTextWatcher implements TextWatcher {

    public final UploadIssueImagesActivity activity;

    public UploadIssueTextWatcher(UploadIssueImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int start, int before, int count) {
        // This sees the text before the edit, so clearing a field that holds "abc" still passes 13
        // here before afterTextChanged passes 15.
        if ((s.length() >= 1) && (!s.toString().trim().isEmpty())) {
            UploadIssueImagesActivity.updateIssueTextState(this.activity, 13);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if ((s.length() >= 1) && (!s.toString().trim().isEmpty())) {
            UploadIssueImagesActivity.updateIssueTextState(this.activity, 13);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Only this callback ever passes 15. For example, text of three spaces has length 3 but
        // trims to empty, so it takes the else branch.
        if ((s.length() >= 1) && (!s.toString().trim().isEmpty())) {
            UploadIssueImagesActivity.updateIssueTextState(this.activity, 13);
        } else {
            UploadIssueImagesActivity.updateIssueTextState(this.activity, 15);
        }

    }
}
