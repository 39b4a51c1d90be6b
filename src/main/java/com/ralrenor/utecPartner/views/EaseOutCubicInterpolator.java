/*
 * Maps animation progress t to (t - 1)^3 + 1, which starts fast and slows near the end; t = 0
 * gives 0, t = 0.5 gives 0.875 and t = 1 gives 1.
 */
package com.ralrenor.utecPartner.views;

import android.view.animation.Interpolator;

public final class EaseOutCubicInterpolator
        implements Interpolator {
    public final static EaseOutCubicInterpolator INSTANCE = new EaseOutCubicInterpolator();

    @Override
    public final float getInterpolation(float input) {
        float shifted = input - 1.0F;
        return shifted * shifted * shifted + 1.0F;
    }
}
