package com.ralrenor.utecPartner.activities;

import android.text.InputFilter;
import android.text.Spanned;

import com.facebook.share.internal.ShareContentValidation;

import kotlin.text.StringsKt;

/**
 * Filters promo code input. Returning null keeps the typed text as it is, and returning "" drops
 * it.
 */
public final class SpecialCharacterInputFilter implements InputFilter {
    public final PromoCodeListActivity activity;

    public SpecialCharacterInputFilter(final PromoCodeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final CharSequence filter(final CharSequence source, final int start, final int end,
                                     final Spanned dest, final int dStart, final int dEnd) {
        final String PROHIBITED = activity.invalidCharsPattern;

        // When this check against invalidCharsPattern is true, the whole insertion is rejected.
        if (source != null && StringsKt.contains(PROHIBITED, "" + source, false)) {
            return "";
        }
        // Only the inserted range from start to end is scanned. Every surrogate, other-symbol or
        // non-letter/digit character is replaced with a space in a rebuilt replacement. Text made
        // only of letters and digits passes unchanged.
        StringBuilder s = null;
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            //SURROGATE and OTHER_SYMBOL come from emoji characters
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || !Character.isLetterOrDigit(source.charAt(i))) {
                if (s == null) s = new StringBuilder(source.toString());
                s.setCharAt(i, ' ');
            }
        }
        return s != null ? StringsKt.take(StringsKt.trim(s), 10) : null;
    }
}
