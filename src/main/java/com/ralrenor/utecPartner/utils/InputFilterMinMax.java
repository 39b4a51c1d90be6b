/*
 * Accepts an edit only if the whole resulting text parses as a float inside the configured bounds
 * and has at most two decimal digits. Any other edit is rejected and the typed characters are
 * dropped. A range failure also shows an error toast. The bounds may be given in either order.
 */
package com.ralrenor.utecPartner.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public class InputFilterMinMax implements InputFilter {

    public Float min, max;
    public Context context;

    public InputFilterMinMax(Context context, String min, String max) {
        this.context = context;
        // Bounds are parsed once here. A non-numeric bound throws NumberFormatException at
        // construction.
        this.min = Float.parseFloat(min);
        this.max = Float.parseFloat(max);
    }

    /**
     * Orders the bounds before comparing, so (100, 0) behaves like (0, 100). With 0 and 100,
     * "12.34" passes, "12.345" fails on three decimals, and "12." splits into one part, so only
     * the range is checked.
     */
    public final boolean isInRange(Float min, Float max, Float input, String userInput) {

        boolean result = false;

        if(userInput.contains(".")){
            if(userInput.split("\\.").length >1){
                if(max > min)
                    result =  input >= min && input <=max && userInput.split("\\.")[1].length() < 3;
                else{
                    result =  input >= max && input <=min && userInput.split("\\.")[1].length() < 3;
                }
            }
            else{
                if(max > min)
                    result =  input >= min && input <=max;
                else{
                    result =  input >= max && input <=min;
                }
            }
        }
        else{
            if(max > min)
                result =  input >= min && input <=max;
            else{
                result =  input >= max && input <=min;
            }
        }
        return result;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The new text replaces the current text between dstart and dend.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            // Text that cannot be parsed, such as "" or "-", lands in the catch. It is rejected
            // with no toast.
            Float input = Float.parseFloat(result);
            if (isInRange(min, max, input, result))
                return null;
            else {
                AndroidDesignHelper.showDismissibleErrorToast(context,context.getString(R.string.please_select_appropriate_open_space));
            }
        } catch (NumberFormatException nfe) {

        }
        return "";
    }


}
