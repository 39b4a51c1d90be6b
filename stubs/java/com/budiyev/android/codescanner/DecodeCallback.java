// Stand-in for code-scanner's callback (com.budiyev.android.codescanner), written from the app's callers.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    /** Called on a background thread with the code read. */
    void onDecoded(Result result);
}
