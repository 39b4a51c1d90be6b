/*
 * Limits the budget field to at most two digits before the decimal point and two after, rewriting
 * the field whenever the typed text breaks that limit. When the activity's pending-format flag is
 * set, one pass hands the value to Converters.restrictDecimalInput instead of running the loop.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.utils.UiUtil;

public class DecimalInputTextWatcher implements TextWatcher {

    public final PlansBudgetDetailActivity activity;

    public DecimalInputTextWatcher(PlansBudgetDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable etext) {
        String value = activity.binding.budgetInput.getText().toString();
        // An empty field is left alone, so clearing the input never triggers the toast.
        if (!value.isEmpty()) {
            if (!activity.formatPending) {
                // Keep at most two digits before and two digits after the decimal point
                String input;
                if (value.charAt(0) == '.') {
                    input = AppHelpers.concatTwoStrings("0", value);
                } else {
                    input = value;
                }
                int length = input.length();
                String limited = "";
                boolean decimalSeen = false;
                int decimalDigits = 0;
                int integerDigits = 0;
                // Example: "123.45" stops at the third integer digit with a toast and keeps "12";
                // "12.345" stops at the third decimal digit and keeps "12.34". The offending
                // character is never appended because the break comes before the append.
                for (int i = 0; i < length; i++) {
                    char ch = input.charAt(i);
                    if (ch != '.' && !decimalSeen) {
                        if (++integerDigits > 2) {
                            UiUtil.hideKeyboard(activity);
                            AndroidDesignHelper.showToast(activity, activity.getString(R.string.please_fill_value_less_than_100), 2);
                            break;
                        }
                    } else if (ch == '.') {
                        decimalSeen = true;
                    } else if (++decimalDigits > 2) {
                        break;
                    }
                    limited = limited + ch;
                }
                if (!limited.equals(value)) {
                    // setText fires afterTextChanged again, but the shortened text then equals the
                    // field value, so that second pass changes nothing and the recursion ends; the
                    // cursor is moved to the end.
                    activity.binding.budgetInput.setText(limited);
                    activity.binding.budgetInput.setSelection(limited.length());
                }
            } else {
                // The flag is cleared before the call, so only this one change skips the loop.
                activity.formatPending = false;

                Converters.restrictDecimalInput(activity, value, 2, 2);
            }
        }

    }
}
