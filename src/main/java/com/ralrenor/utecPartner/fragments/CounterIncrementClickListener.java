/*
 * Adds one to a shared counter on each tap and shows the new value in the given text view.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterIncrementClickListener implements View.OnClickListener {
    public final AtomicInteger count;
    public final TextView countView;

    public CounterIncrementClickListener(AtomicInteger atomicInteger, TextView textView) {
        // The counter object comes from the caller, so other holders of it see each increment.
        count = atomicInteger;
        countView = textView;
    }

    @Override
    public final void onClick(View view) {
        count.set(count.get() + 1);
        // Appending to "" renders the AtomicInteger through its toString, which is the current
        // number.
        countView.setText("" + count);
    }
}
