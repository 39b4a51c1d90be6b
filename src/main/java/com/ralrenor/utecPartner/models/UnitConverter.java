package com.ralrenor.utecPartner.models;

import android.content.Context;
import android.util.DisplayMetrics;

public class UnitConverter {

    private final Context context;

    public UnitConverter(final Context context) {
        this.context = context;
    }

    /**
     * Converts number of logical density-independent pixels (dp) to number of pixels.
     *
     * @param dp The number of density-independent pixels.
     *
     * @return The number of pixels which correspond to the given number of density-independent
     * pixels.
     */
    public int dpToPx(final int dp) {
        // Uses logical density, not physical horizontal dpi (xdpi); e.g. density 2.0: 10 dp gives
        // round(10 * 2.0) = 20 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Converts number of pixels to number of of logical density-independent pixels (dp).
     *
     * @param px The number of pixels.
     *
     * @return The number of density-independent pixels which correspond to the given number of
     * pixels.
     */
    public int pxToDp(final int px) {
        // Rounding means the conversions aren't exact inverses; e.g. density 1.5: 1 px gives 1 dp, 1
        // dp gives 2 px.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
