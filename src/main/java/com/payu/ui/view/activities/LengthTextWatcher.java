/*
 * Text watcher that, after each edit, flags the input as changed and marks it valid when its
 * length equals maxLength. Both results go to LiveData on the activity's checkout view model, and
 * only afterTextChanged does any work.
 */
package com.payu.ui.view.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.payu.ui.viewmodel.CheckoutViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LengthTextWatcher implements TextWatcher {
    public final CheckoutActivity activity;
    /**
     * Expected exact length; it is unboxed on every edit, so it must not be null.
     */
    public final Integer maxLength;

    public LengthTextWatcher(CheckoutActivity activity, Integer maxLength) {
        this.activity = activity;
        this.maxLength = maxLength;
    }

    @Override
    public void afterTextChanged(@NotNull Editable editable) {
        // If the view model is not set yet, edits update nothing.
        CheckoutViewModel checkoutViewModel = activity.checkoutViewModel;
        if (checkoutViewModel != null) {
            String text = editable.toString();
            int length = this.maxLength.intValue();
            androidx.lifecycle.MutableLiveData<Boolean> inputChanged = checkoutViewModel.inputChanged;
            Boolean changed = Boolean.TRUE;
            // inputChanged is set to true on every edit, before inputValid is updated.
            inputChanged.setValue(changed);
            // Input is valid only once it has exactly the expected length
            if (text.length() == length) {
                // With maxLength 3, the text "123" sets true, while "12" and "1234" both fall to
                // the false branch.
                checkoutViewModel.inputValid.setValue(changed);
            } else {
                checkoutViewModel.inputValid.setValue(Boolean.FALSE);
            }
        }
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence sequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(@Nullable CharSequence sequence, int start, int before, int count) {}
}
