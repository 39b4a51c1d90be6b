package com.ralrenor.utecPartner.activities;

import android.text.InputFilter;
import android.text.Spanned;

import com.facebook.share.internal.ShareContentValidation;

import kotlin.text.StringsKt;

/**
 * Input filter for the initial payment field. It rejects text matching activity.invalidCharacters
 * and replaces characters that are not letters or digits with a space.
 */
public final class InitialPaymentInputFilter implements InputFilter {
    public final InitialPaymentActivity activity;

    public InitialPaymentInputFilter(InitialPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {


        //reject the input when it matches the invalid characters
        if (source != null && StringsKt.contains(activity.invalidCharacters, "" + source, false))
            return "";
//replace an emoji, or any character that is not a letter or digit, with a space

        StringBuilder builder = null;
        for (int i = start; i < end; i++) {
            // Surrogates (emoji halves) and other symbols are replaced. Every such character
            // in the edit is replaced.
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                if (builder == null) builder = new StringBuilder(source.toString());

                // The index is the position of this character in source.
                int index = i;
                builder.setCharAt(index, ' ');
                continue;
            }
            if (!Character.isLetterOrDigit(source.charAt(i))) {
                if (builder == null) builder = new StringBuilder(source.toString());

                int index = i;
                builder.setCharAt(index, ' ');
            }


        }
        if (builder != null)
            return StringsKt.take(StringsKt.trim(builder), 10);
        // Returning null keeps the input unchanged, as InputFilter defines.
        return null;
    }
}
