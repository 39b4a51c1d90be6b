package com.payu.ui.view.activities;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class MaxLengthObserver implements Observer {
    public final CheckoutActivity checkoutActivity;
    private LengthTextWatcher lengthTextWatcher;

    public MaxLengthObserver(CheckoutActivity checkoutActivity) {
        this.checkoutActivity = checkoutActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CheckoutActivity checkoutActivity = this.checkoutActivity;
        Integer num = (Integer) obj;
        EditText editText = checkoutActivity.inputEditText;
        if (editText != null) {
            // Replaces any existing input filters with just this length limit.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num.intValue())});
        }
        EditText editText2 = checkoutActivity.inputEditText;
        if (editText2 == null) {
            return;
        }
        // Each change replaces the LengthTextWatcher attached by the previous change.
        if (this.lengthTextWatcher != null) {
            editText2.removeTextChangedListener(this.lengthTextWatcher);
        }
        this.lengthTextWatcher = new LengthTextWatcher(checkoutActivity, num);
        editText2.addTextChangedListener(this.lengthTextWatcher);
    }
}
