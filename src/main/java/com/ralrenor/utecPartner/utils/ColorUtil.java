/*
 * Supplies chart colours: four fixed colours parsed from hex strings, followed by ColorTemplate
 * palettes appended to a caller's list.
 */
package com.ralrenor.utecPartner.utils;

import android.graphics.Color;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.Collections;
import java.util.List;

public class ColorUtil {
    public static final Integer[] defaultColors = new Integer[]{
            parseHexColor("#fca200"),
            parseHexColor("#8bc932"),
            parseHexColor("#40a4fd"),
            parseHexColor("#4162c9")
    };

    /**
     * Appends the defaults and then the VORDIPLOM, JOYFUL, COLORFUL, LIBERTY and PASTEL sets in
     * that order, mutating and returning the same list, so that list must be modifiable.
     */
    public static List<Integer> addChartColors(List<Integer> colors) throws Exception {
        Collections.addAll(colors, defaultColors);
        for (int c : ColorTemplate.VORDIPLOM_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.JOYFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.COLORFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.LIBERTY_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.PASTEL_COLORS) {
            colors.add(c);
        }

        return colors;
    }

    /**
     * Strips '#', parses the text as base 16 and keeps the low three bytes, for example "#102030"
     * gives r=16, g=32, b=48. Color.rgb makes the result fully opaque, dropping any alpha byte.
     */
    public static int parseHexColor(String colorCode) {
        int hexColor = (int) Long.parseLong(colorCode.replace("#", ""), 16);
        int r = (hexColor >> 16) & 0xFF;
        int g = (hexColor >> 8) & 0xFF;
        int b = (hexColor >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }

}
