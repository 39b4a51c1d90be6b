/*
 * Blocks any edit whose resulting text would not be a plain decimal with at most the configured
 * digits before and after the point. Each edit is checked by rebuilding the whole field text
 * first.
 */
package com.ralrenor.utecPartner.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsEditTextFilter implements InputFilter {

    public Pattern pattern;

    public int maxDigitsBeforeZero;
    public int maxDigitsAfterZero;

    public DecimalDigitsEditTextFilter(Integer maxDigitsBeforeZero, Integer maxDigitsAfterZero) {

        // A null bound falls back to seven whole digits and two decimals.
        this.maxDigitsBeforeZero = maxDigitsBeforeZero != null ? maxDigitsBeforeZero : 7;
        this.maxDigitsAfterZero = maxDigitsAfterZero != null ? maxDigitsAfterZero : 2;

        // With the defaults, "1234567.89" matches but "12345678" and "1.234" do not. The empty
        // alternative also lets the field be emptied.
        pattern = Pattern.compile("-?[0-9]{0," + this.maxDigitsBeforeZero + "}+((\\.[0-9]{0," + this.maxDigitsAfterZero + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.subSequence(start, end).toString();
        // The check runs on the field as it would look after the edit, not on the typed characters
        // alone.
        String destinationText = dest.subSequence(0, dstart).toString() + sourceText + dest.subSequence(dend, dest.length()).toString();

        Matcher matcher = pattern.matcher(destinationText);

        if(matcher.matches()) {
            return null;
        }
        // An empty source means a deletion. Returning the span being removed keeps that text in
        // place, so the deletion is refused.
        if(TextUtils.isEmpty(source))
            return dest.subSequence(dstart, dend);

        return "";
    }
}
