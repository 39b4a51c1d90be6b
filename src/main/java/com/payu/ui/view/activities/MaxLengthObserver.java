/*
 * Applies an observed maximum length to the activity's input field in two ways. An input filter
 * blocks longer typing, and a LengthTextWatcher is built with the same limit. The observer keeps
 * that watcher so it can swap it out on the next change.
 */
package com.payu.ui.view.activities;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class MaxLengthObserver implements Observer {
    public final CheckoutActivity checkoutActivity;
    /**
     * The watcher attached by the last change, or null before the first one. Only this observer's
     * own watcher is ever removed; other listeners on the field stay.
     */
    private LengthTextWatcher lengthTextWatcher;

    public MaxLengthObserver(CheckoutActivity checkoutActivity) {
        this.checkoutActivity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Integer maxLength = (Integer) value;
        EditText editText = checkoutActivity.inputEditText;
        if (editText != null) {
            // setFilters replaces any filters the field already had, so the length limit becomes
            // its only filter.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength.intValue())});
        }
        EditText inputEditText = checkoutActivity.inputEditText;
        if (inputEditText == null) {
            return;
        }
        // Each change replaces the LengthTextWatcher attached by the previous change.
        if (this.lengthTextWatcher != null) {
            inputEditText.removeTextChangedListener(this.lengthTextWatcher);
        }
        this.lengthTextWatcher = new LengthTextWatcher(checkoutActivity, maxLength);
        inputEditText.addTextChangedListener(this.lengthTextWatcher);
    }
}
