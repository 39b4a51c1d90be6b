/*
 * Applies a newly typed side-three gap to the 2D plot drawing held by the watcher's activity. A
 * value other than empty or "0" is stored on twodObject and turned into new pointBX and pointDX
 * values, scaled by bitmap pixels per unit of side two. Either the gap lines or, once
 * polygonReady, the constructible area is then redrawn. The side-one field is limited last.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputFilter;

import androidx.annotation.NonNull;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.utils.InputFilterMinMax;

public final class SideGapTextUpdateTask implements Runnable {
    public final TwodSideGapTextWatcher activity;
    public final Editable text;
    public final Bitmap bitmap;

    @Override
    public final void run() {
        // Only the exact text "0" takes the reset branch; "0.0" is parsed as a number. Non-numeric
        // text such as "." makes parseFloat throw.
        if (text.length() > 0 && !text.toString().equals("0") && !text.equals("") && !text.toString().equalsIgnoreCase("")) {
            activity.activity.twodObject.setSideThreeGap(Float.parseFloat(text.toString()));
            // ratioX is bitmap pixels per unit of side two: a width of 800 and side two of 40 give
            // 20.0, while a side two of 0 gives Infinity.
            Double ratioX = Double.parseDouble(Integer.valueOf(bitmap.getWidth()).toString())/activity.activity.twodObject.getSideTwoValue();
            if(!activity.activity.polygonReady) {
                activity.activity.pointBX = AppHelpers.interpolateValue(ratioX, Double.parseDouble(text.toString()), activity.activity.savedBX);
                activity.activity.pointDX = AppHelpers.interpolateValue(ratioX, Double.parseDouble(text.toString()), activity.activity.savedDX);
                activity.activity.drawGapLines(true);
            } else {
                activity.activity.pointBX = AppHelpers.interpolateValue(ratioX, Double.parseDouble(text.toString()), activity.activity.savedBX);
                activity.activity.pointDX = AppHelpers.interpolateValue(ratioX, Double.parseDouble(text.toString()), activity.activity.savedDX);
                activity.activity.drawConstructibleArea();
            }
        } else {
            activity.activity.twodObject.setSideThreeGap(Float.parseFloat("0"));
            // 4 * 0 is 0, so both points return exactly to savedBX and savedDX.
            activity.activity.pointBX = activity.activity.savedBX - (4 * Double.parseDouble("0"));
            activity.activity.pointDX = activity.activity.savedDX - (4 * Double.parseDouble("0"));
            activity.activity.drawGapLines(true);
        }
        // The other gap may use at most what remains of side two
        InputFilterMinMax filter = new InputFilterMinMax(activity.activity, "0", "" + (activity.activity.twodObject.getSideTwoValue() - Double.parseDouble(text.length() > 0 ? text.toString() : "0")));
        InputFilter[] filters = new InputFilter[1];
        filters[0] = filter;
        activity.activity.sideOneEdit.setFilters(filters);
    }

    public SideGapTextUpdateTask(@NonNull TwodSideGapTextWatcher activity, Editable text, Bitmap bitmap) {
        this.activity = activity;
        this.text = text;
        this.bitmap = bitmap;
    }
}
