/*
 * Schedules a side gap update on the main thread 300 ms after each edit of a text field on the 2D
 * side gap screen, passing along the edited text and the stored bitmap.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

public class DelayedTextWatcher implements TextWatcher {

    public final TwodSideGapActivity activity;
    public final Bitmap bitmap;

    public DelayedTextWatcher(TwodSideGapActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Earlier posts are never removed, so typing three characters queues three tasks, each
        // running 300 ms after its own edit.
        handler.postDelayed(new SideGapUpdateTask(this, s, bitmap), 300);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
