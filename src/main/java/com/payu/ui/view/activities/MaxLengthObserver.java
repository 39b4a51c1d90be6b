package com.payu.ui.view.activities;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.lifecycle.Observer;

public final class MaxLengthObserver implements Observer {
    public final CheckoutActivity checkoutActivity;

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
        // Each change attaches another LengthTextWatcher alongside any attached by earlier
        // changes.
        editText2.addTextChangedListener(new LengthTextWatcher(checkoutActivity, num));
    }
}
