package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

public class TwodSideGapTextWatcher implements TextWatcher {
    public final TwodSideGapActivity activity;
        public final Bitmap source;

    public TwodSideGapTextWatcher(final TwodSideGapActivity activity, final Bitmap source)
    {
        this.activity = activity;
        this.source = source;
    }

    @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // This method is called before the text is modified
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This method is called when the text is modified
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This method is called after the text is modified
            final int delayTime = 300; // 300 milliseconds delay time
            Handler handler = new Handler(Looper.getMainLooper());
            // Each edit posts a new task on a fresh main-thread handler, and earlier tasks are not
            // cancelled. Typing three characters runs the update three times, each 300 ms after
            // its keystroke, reading the live Editable as it is then.
            handler.postDelayed(new SideGapTextUpdateTask(this, s, source), delayTime);

        }
    }
