// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the app's callers.
package com.github.mikephil.charting.utils;

/** Ready-made sets of chart colours. */
public final class ColorTemplate {
    /**
     * These colours are the stub's own, not MPAndroidChart's; charts come out differently.
     */
    public static final int[] LIBERTY_COLORS = {0xFF1B5E20, 0xFF2E7D32, 0xFF43A047, 0xFF66BB6A, 0xFFA5D6A7};
    public static final int[] JOYFUL_COLORS = {0xFFE91E63, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF03A9F4};
    public static final int[] PASTEL_COLORS = {0xFFB39DDB, 0xFF90CAF9, 0xFF80CBC4, 0xFFFFCC80, 0xFFEF9A9A};
    public static final int[] COLORFUL_COLORS = {0xFFD32F2F, 0xFFF57C00, 0xFFFBC02D, 0xFF388E3C, 0xFF1976D2};
    public static final int[] VORDIPLOM_COLORS = {0xFFB2FF59, 0xFFFFFF8D, 0xFFFFD180, 0xFF84FFFF, 0xFFFF8A80};

    private ColorTemplate() {
    }
}
