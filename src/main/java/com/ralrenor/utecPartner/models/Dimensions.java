/*
 * Holds the area unit labels as mutable static strings and offers them as a choice list for plot
 * sizes. Setters let other code swap the labels at run time, and getPlotDimensionIndex maps a
 * stored unit label back to its position in that list.
 */
package com.ralrenor.utecPartner.models;

import android.content.Context;
import android.text.TextUtils;

import lombok.Data;

@Data
public class Dimensions {

    public static String SQUARE_FEET = "Sq.ft";
    public static String SQUARE_KM = "Sq.m";
    public static String GUNTHA = "Guntha";

    public static String getGUNTHA() {
        return GUNTHA;
    }

    public static String getSQUARE_FEET() {
        return SQUARE_FEET;
    }

    public static String getSQUARE_KM() {
        return SQUARE_KM;
    }

    private static Context mContext;

    public static void setSQUARE_FEET(String squfe) {
        SQUARE_FEET = squfe;
    }

    public static void setSQUARE_KM(String sqmet) {
        SQUARE_KM = sqmet;
    }

    public static void setGUNTHA(String gunt) {
        GUNTHA = gunt;
    }

    public static void getInit(Context context) {
        mContext = context;
    }

    /**
     * Builds a new array on each call from the current labels, so later setter changes show up;
     * GUNTHA is not included.
     */
    public static String[] getPlotDimensions() {
        return new String[]{
                SQUARE_FEET,
                SQUARE_KM
        };
    }

    // Returns the index of the last matching unit, or -1 if none matches
    public static int getPlotDimensionIndex(String planDimensionUnit) {
        // Null or empty input skips the loop and returns -1; matching ignores case, so "sq.ft"
        // gives 0 while "Guntha" gives -1.
        int index = -1;
        if (!TextUtils.isEmpty(planDimensionUnit)) {
            String[] dimensions = Dimensions.getPlotDimensions();
            for (int i = 0; i < dimensions.length; i++) {
                if (planDimensionUnit.equalsIgnoreCase(dimensions[i])) {
                    index = i;
                }
            }
        }
        return index;
    }
}
