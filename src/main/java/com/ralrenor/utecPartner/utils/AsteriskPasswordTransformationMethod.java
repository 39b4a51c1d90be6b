/*
 * Masks a field's text by wrapping it in a view that reports the wrapped text's length but answers
 * '*' at every index. The wrapped text is never changed, so the field keeps the real characters
 * while showing one asterisk per character.
 */
package com.ralrenor.utecPartner.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Masks a field's text with asterisks instead of the platform's dots.
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new AsteriskSequence(source);
    }

    private static class AsteriskSequence implements CharSequence {
        private final CharSequence source;

        AsteriskSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // A slice is wrapped again, so any sub-range of the masked text is masked too.
            return new AsteriskSequence(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            // The string is made of length() NUL characters, each then replaced by '*', so a
            // length of 3 gives "***".
            return new String(new char[length()]).replace('\0', '*');
        }
    }
}
