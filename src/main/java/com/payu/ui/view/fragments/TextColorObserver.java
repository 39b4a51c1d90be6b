/*
 * Sets the input fragment's label text color from an observed color resource id, resolved against
 * the fragment's context with ContextCompat.getColor.
 */
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

public final class TextColorObserver implements Observer {
    public final InputFragment inputFragment;

    public TextColorObserver(InputFragment inputFragment) {
        this.inputFragment = inputFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Integer colorRes = (Integer) value;
        TextView textView = inputFragment.labelTextView;
        if (textView == null) {
            return;
        }
        // The value is a resource id, not a color int, so it must name a color resource.
        textView.setTextColor(ContextCompat.getColor(inputFragment.getContext(), colorRes.intValue()));
    }
}
