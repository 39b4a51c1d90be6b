/*
 * Watches a gap input in TwodSideGapActivity. After each edit, it posts a GapInputRunnable with
 * the edited text and captured bitmap to the main thread, delayed 300 ms.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

public class TwodSideGapTextWatcher2 implements TextWatcher {
    public final TwodSideGapActivity activity;
    public final Bitmap bitmap;

    public TwodSideGapTextWatcher2(TwodSideGapActivity activity, Bitmap bitmap) {
        this.activity=activity;
        this.bitmap=bitmap;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // Each edit posts its own runnable and none are removed, so three quick keystrokes run
        // three runnables, each 300 ms after its own edit.
        handler.postDelayed(new GapInputRunnable(this,s,bitmap), 300L);
    }
}
