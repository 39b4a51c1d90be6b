/*
 * Runs the delayed update for the side-two gap field of TwodSideGapActivity, which it reaches
 * through the owning DelayedTextWatcher. The typed value is stored on the activity's 2D object and
 * converted to pixel offsets using the bitmap's height. It is drawn as gap lines, or as the
 * constructible area once the polygon is ready. The side-four field's limit is then reset. Text
 * that Float.parseFloat rejects, such as a lone ".", throws NumberFormatException out of run().
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputFilter;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.utils.InputFilterMinMax;

/**
 * Applies the typed side-two gap to the drawing and limits the input to what
 * is left of side one.
 */
public final class SideGapUpdateTask implements Runnable {
    public final DelayedTextWatcher owner;
    public final Editable text;
    public final Bitmap bitmap;

    public SideGapUpdateTask(DelayedTextWatcher owner, Editable text, Bitmap bitmap) {
        this.owner = owner;
        this.text = text;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        if (text.length() > 0 && !text.toString().equals("0") && !text.equals("") && !text.toString().equalsIgnoreCase("")) {
            owner.activity.twodObject.setSideTwoGap(Float.parseFloat(text.toString()));
            // pixels per unit of side one
            Double scale = Double.parseDouble(Integer.valueOf(bitmap.getHeight()).toString())
                    / owner.activity.twodObject.getSideOneValue();
            TwodSideGapActivity activity = owner.activity;
            // Example: a bitmap 800 pixels high and a side one of 40 give a scale of 20, so typing
            // 5 puts both points 100 pixels down. Once the polygon is ready, the saved Y values
            // are added to that offset.
            if (!activity.polygonReady) {
                activity.pointAY = Double.parseDouble(text.toString()) * scale;
                activity.pointBY = Double.parseDouble(text.toString()) * scale;
                activity.drawGapLines(true);
            } else {
                activity.pointAY = scale * Double.parseDouble(text.toString()) + activity.savedAY;
                activity.pointBY = scale * Double.parseDouble(text.toString()) + activity.savedBY;
                activity.drawConstructibleArea();
            }
        } else {
            // Empty text or exactly "0" resets the gap and both points to zero, since zero times
            // 4.0 is still zero.
            owner.activity.twodObject.setSideTwoGap(Float.parseFloat("0"));
            owner.activity.pointAY = Double.parseDouble("0") * 4.0;
            owner.activity.pointBY = Double.parseDouble("0") * 4.0;
            owner.activity.drawGapLines(true);
        }
        TwodSideGapActivity activity = owner.activity;
        // The upper limit is side one minus the typed value, as text: side one 40 and input 5 give
        // "35.0", and empty input counts as 0, giving "40.0".
        activity.sideFourEdit.setFilters(new InputFilter[]{new InputFilterMinMax(activity, "0",
                AppHelpers.createStringBuilder("")
                        .append(owner.activity.twodObject.getSideOneValue().doubleValue()
                                - Double.parseDouble(text.length() > 0 ? text.toString() : "0")).toString())});
    }
}
