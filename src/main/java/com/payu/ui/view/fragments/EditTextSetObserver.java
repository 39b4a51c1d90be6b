package com.payu.ui.view.fragments;

import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class EditTextSetObserver implements Observer {
    public final InputFragment inputFragment;

    public EditTextSetObserver(InputFragment inputFragment) {
        this.inputFragment = inputFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String text = (String) value;
        EditText editText = inputFragment.inputEditText;
        if (editText != null) {
            editText.setText(text);
        }
        EditText editText2 = inputFragment.inputEditText;
        if (editText2 == null) {
            return;
        }
        // Moves the cursor to the end so typing continues after the restored text.
        editText2.setSelection(text.length());
    }
}
