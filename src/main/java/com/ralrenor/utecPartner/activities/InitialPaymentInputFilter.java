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

        for (int i = start; i < end; i++) {
            // Surrogates (emoji halves) and other symbols are replaced. Returning inside the loop
            // means only one character is replaced per edit.
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                StringBuilder builder = new StringBuilder(source.toString());

                // The index is the first occurrence of this character in source, which can come
                // before i when the character repeats.
                int index = StringsKt.indexOf(source, source.charAt(i),
                        0, false);
                builder.setCharAt(index, ' ');

                return StringsKt.take(StringsKt.trim(builder), 10);
            }
            if (!Character.isLetterOrDigit(source.charAt(i))) {
                StringBuilder builder = new StringBuilder(source.toString());

                int index = StringsKt.indexOf(source, source.charAt(i),
                        0, false);
                builder.setCharAt(index, ' ');

                return StringsKt.take(StringsKt.trim(builder), 10);
            }


        }
        // Returning null keeps the input unchanged, as InputFilter defines.
        return null;
    }
}
