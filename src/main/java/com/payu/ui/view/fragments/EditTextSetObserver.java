/*
 * Writes an observed string into the input fragment's edit text and then moves the cursor to the
 * end of that text.
 */
package com.payu.ui.view.fragments;

import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class EditTextSetObserver implements Observer {
    public final InputFragment inputFragment;

    public EditTextSetObserver(InputFragment inputFragment) {
        this.inputFragment = inputFragment;
    }

    @Override
    public final void onChanged(Object value) {
        String text = (String) value;
        EditText restoredEditText = inputFragment.inputEditText;
        if (restoredEditText != null) {
            restoredEditText.setText(text);
        }
        EditText selectionEditText = inputFragment.inputEditText;
        if (selectionEditText == null) {
            return;
        }
        // The selection uses the new text's length, so the cursor lands after the last character;
        // for example, index 5 for "12345".
        selectionEditText.setSelection(text.length());
    }
}
