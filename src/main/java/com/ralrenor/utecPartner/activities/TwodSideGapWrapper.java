package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the side one gap field. Each edit posts its own side-gap update 300 ms later, which
 * reads the live text as it stands then.
 */
public class TwodSideGapWrapper implements TextWatcher {
    public final TwodSideGapActivity activity;
    public final Bitmap bitmap;

    public TwodSideGapWrapper(TwodSideGapActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        new Handler(Looper.getMainLooper()).postDelayed(new SideGapUpdateRunnable(this, s, bitmap), 300);
    }
}
