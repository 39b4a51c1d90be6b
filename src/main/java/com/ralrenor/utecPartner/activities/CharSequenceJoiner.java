/*
 * Joins the tokens into one string with the delimiter only between neighbours, so none leads or
 * trails; an empty iterable yields an empty string, and each token must be a CharSequence.
 */
package com.ralrenor.utecPartner.activities;

import java.util.Iterator;

public class CharSequenceJoiner {

    public static String join(CharSequence delimiter, Iterable tokens) {
        final StringBuilder sb = new StringBuilder();
        final Iterator it = tokens.iterator();
        if (it.hasNext()) {
            for (;;) {
                Object token = it.next();
                sb.append((CharSequence)token);
                if (it.hasNext()) {
                    sb.append(delimiter);
                }
                else break;
            }
        }
        return sb.toString();
    }
}
