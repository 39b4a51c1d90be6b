/*
 * Applies the side-one gap typed into the text to TwodSideGapActivity's drawing. The gap is stored
 * on twodObject, scaled to bitmap pixels by bitmap width over the side-two length, and written to
 * pointAX and pointCX. Before the polygon is ready the gap lines are redrawn; afterwards the saved
 * corner offsets are added and the constructible area is redrawn.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputFilter;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.utils.InputFilterMinMax;

public final class SideGapUpdateRunnable implements Runnable {
    public final TwodSideGapWrapper wrapper;

    public final Editable text;

    public final Bitmap bitmap;

    public SideGapUpdateRunnable(TwodSideGapWrapper wrapper, Editable text, Bitmap bitmap) {
        this.wrapper = wrapper;
        this.text = text;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        if (this.text.length() > 0 && !this.text.toString().equals("0") && !this.text.equals("") && !this.text.toString().equalsIgnoreCase("")) {
            TwodSideGapActivity gapActivity = this.wrapper.activity;
            gapActivity.twodObject.setSideOneGap(Float.parseFloat(this.text.toString()));
            // Pixels per unit of length: a 400 px bitmap with side two 20 gives 20, so a gap of 3
            // puts pointAX at 60.
            Double pixelsPerUnit = Double.parseDouble(Integer.valueOf(bitmap.getWidth()).toString()) / this.wrapper.activity.twodObject.getSideTwoValue();
            if (!gapActivity.polygonReady) {

                double firstScale = pixelsPerUnit;
                gapActivity.pointAX = firstScale * Double.parseDouble(this.text.toString());
                double secondScale = pixelsPerUnit;
                gapActivity.pointCX = secondScale * Double.parseDouble(this.text.toString());
                this.wrapper.activity.drawGapLines(true);
            } else {
                double firstOffset = gapActivity.savedAX;
                double gapValue = Double.parseDouble(this.text.toString());
                // Once the polygon exists, the gap is measured from the saved corners: savedAX 50
                // plus 60 gives 110, and CX works the same way.
                gapActivity.pointAX = pixelsPerUnit * gapValue + firstOffset;
                double secondOffset = gapActivity.savedCX;
                gapValue = Double.parseDouble(this.text.toString());
                gapActivity.pointCX = pixelsPerUnit * gapValue + secondOffset;
                this.wrapper.activity.drawConstructibleArea();
            }
        } else {
            // Empty text or "0" resets the gap and both points to zero and redraws the gap lines.
            this.wrapper.activity.twodObject.setSideOneGap(Float.parseFloat("0"));
            this.wrapper.activity.pointAX = Double.parseDouble("0") * (double) 4;
            this.wrapper.activity.pointCX = Double.parseDouble("0") * (double) 4;
            this.wrapper.activity.drawGapLines(true);
        }

        // Limit the opposite side's input to what is left of side two after the entered gap
        TwodSideGapActivity gapActivity = this.wrapper.activity;
        // With side two 20 and a gap of 3 the allowed maximum is 17.0; empty text counts as 0.
        gapActivity.sideThreeEdit.setFilters(new InputFilter[]{new InputFilterMinMax(gapActivity, "0", AppHelpers.createStringBuilder("").append(this.wrapper.activity.twodObject.getSideTwoValue() - Double.parseDouble(this.text.length() > 0 ? this.text.toString() : "0")).toString())});
    }
}
