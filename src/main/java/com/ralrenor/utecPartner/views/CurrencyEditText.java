/*
 * A TextWatcher reformats the text after every edit, and a flag stops its own replace from
 * triggering a second pass. Focus changes keep the text seen on gaining focus and compare it on
 * losing focus, to decide whether to tell the listener.
 */
package com.ralrenor.utecPartner.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralrenor.utecPartner.listeners.ValueChangeListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amount field that shows what is typed as rupees, e.g. "1250.5" as "₹1,250.5". Its listener hears
 * of a new value when the field loses focus with a text other than the one it had on gaining it.
 */
public class CurrencyEditText extends AppCompatEditText {

    private static final String RUPEE = "₹";

    /**
     * US symbols fix the grouping separator to ',', which is the character format strips before
     * reformatting, whatever the device locale.
     */
    private final DecimalFormat groupFormat = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
    private ValueChangeListener listener;
    private String focusedText;
    private boolean formatting;

    public CurrencyEditText(Context context) {
        this(context, null);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without this flag, the replace below would call afterTextChanged again from
                // inside itself.
                if (!formatting) {
                    formatting = true;
                    String formatted = format(s.toString());
                    // The text is replaced only when it changes, so an already formatted text is
                    // left alone.
                    if (!formatted.equals(s.toString())) {
                        s.replace(0, s.length(), formatted);
                    }
                    formatting = false;
                }
            }
        });
    }

    /** Sets the one listener of this field (a rebound row replaces the previous one). */
    public void addListener(ValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        String text = getText() == null ? "" : getText().toString();
        if (focused) {
            focusedText = text;
        } else if (focusedText != null && !focusedText.equals(text) && listener != null) {
            focusedText = null;
            listener.onValueChanged();
        }
    }

    private String format(String text) {
        // The symbol and commas are stripped first, so reformatting "₹1,250" starts again from
        // "1250".
        String plain = text.replace(RUPEE, "").replace(",", "");
        if (plain.isEmpty()) {
            return "";
        }
        int dot = plain.indexOf('.');
        String whole = dot < 0 ? plain : plain.substring(0, dot);
        // Dots after the first are dropped, so "12.3.4" becomes "₹12.34".
        String fraction = dot < 0 ? "" : plain.substring(dot).replace(".", "");
        try {
            // An empty whole part, as in ".5", becomes "₹0.5".
            whole = whole.isEmpty() ? "0" : groupFormat.format(Long.parseLong(whole));
        } catch (NumberFormatException e) {
            // Non-digits, or a number too large for a long, make the text stay exactly as typed.
            return text;
        }
        return RUPEE + whole + (dot < 0 ? "" : "." + fraction);
    }
}
