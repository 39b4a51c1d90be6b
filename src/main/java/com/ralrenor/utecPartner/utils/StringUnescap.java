package com.ralrenor.utecPartner.utils;

/**
 * Turns escaped content text back into the markup it stands for, so an HTML renderer sees tags:
 * backslash escapes ("\n", "\"", "\u003c") and HTML character references ("&lt;", "&#60;",
 * "&#x3C;") are replaced by their characters. Anything else is kept as it is.
 */
public class StringUnescap {

    public static String unescape(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                char next = text.charAt(i + 1);
                if (next == 'u' && i + 6 <= text.length() && isHex(text, i + 2, i + 6)) {
                    out.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                }
                // An unknown escape such as "\q" gives null. It then falls through to the plain
                // copy, which keeps the backslash, and the next pass keeps the 'q'. A backslash as
                // the last character is also kept.
                String replaced = next == 'n' ? "\n" : next == 't' ? "\t" : next == 'r' ? "\r"
                        : next == '"' || next == '\'' || next == '\\' || next == '/' ? String.valueOf(next) : null;
                if (replaced != null) {
                    out.append(replaced);
                    i += 2;
                    continue;
                }
            } else if (c == '&') {
                int end = text.indexOf(';', i);
                // A reference counts only when a ';' lies at most 10 characters after the '&'. For
                // "&lt;", end - i is 3 and the name is "lt". A lone '&' is copied as it is.
                String entity = end > i && end - i <= 10 ? text.substring(i + 1, end) : null;
                String replaced = entity == null ? null : entityValue(entity);
                if (replaced != null) {
                    out.append(replaced);
                    i = end + 1;
                    continue;
                }
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }

    private static String entityValue(String entity) {
        switch (entity) {
            case "lt":
                return "<";
            case "gt":
                return ">";
            case "amp":
                return "&";
            case "quot":
                return "\"";
            case "apos":
                return "'";
            case "nbsp":
                return "\u00a0";
            default:
                break;
        }
        try {
            // "#x3C" parses hex 3C and gives '<', while "#60" parses as decimal.
            if (entity.startsWith("#x") || entity.startsWith("#X")) {
                return new String(Character.toChars(Integer.parseInt(entity.substring(2), 16)));
            } else if (entity.startsWith("#")) {
                return new String(Character.toChars(Integer.parseInt(entity.substring(1))));
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        return null;
    }

    private static boolean isHex(String text, int from, int to) {
        for (int i = from; i < to; i++) {
            if (Character.digit(text.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
