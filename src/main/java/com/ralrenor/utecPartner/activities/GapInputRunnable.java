/*
 * Applies a side-four gap typed into the 2D plot input. It stores the gap on the activity's
 * twodObject, moves points C and D, and redraws either the gap lines or the constructible area. It
 * then limits the side-two input to what remains of side one.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputFilter;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.utils.InputFilterMinMax;

public final class GapInputRunnable implements Runnable{
    public final Editable editable;
    public final Bitmap bitmap;
    public final TwodSideGapTextWatcher2 presenter;
    public GapInputRunnable(TwodSideGapTextWatcher2 presenter, Editable editable, Bitmap bitmap) {
        this.presenter = presenter;
        this.editable = editable;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // Non-empty text other than "0" counts as a gap; the text must parse as a number, or
        // Float.parseFloat throws.
        if (editable.length() > 0 && !editable.toString().equals("0") && !editable.equals("") && !editable.toString().equalsIgnoreCase("")) {

            presenter.activity.twodObject.setSideFourGap(Float.parseFloat(editable.toString()));


            // Pixels per plot unit along side one: a bitmap 800 pixels high with a side one of 40
            // gives 20.0. That value goes to interpolateValue together with the typed gap.
            Double side1PxlGap = Double.parseDouble(Integer.valueOf(bitmap.getHeight()).toString()) / presenter.activity.twodObject.getSideOneValue();
            // Before the polygon is ready the gap lines are redrawn, after it the constructible
            // area.
            if (!presenter.activity.polygonReady) {
            presenter.activity.pointCY = AppHelpers.interpolateValue(side1PxlGap, Double.parseDouble(editable.toString()), presenter.activity.savedCY);
            presenter.activity.pointDY = AppHelpers.interpolateValue(side1PxlGap, Double.parseDouble(editable.toString()), presenter.activity.savedDY);

            presenter.activity.drawGapLines(true);
        } else {

            presenter.activity.pointCY = AppHelpers.interpolateValue(side1PxlGap, Double.parseDouble(editable.toString()), presenter.activity.savedCY);
            presenter.activity.pointDY = AppHelpers.interpolateValue(side1PxlGap, Double.parseDouble(editable.toString()), presenter.activity.savedDY);

            presenter.activity.drawConstructibleArea();
        }

    } else {

        // Empty text or "0" stores a zero gap, and the gap lines, not the constructible area, are
        // redrawn whatever the polygon state.
        presenter.activity.twodObject.setSideFourGap(Float.parseFloat("0"));

        // With a zero gap the bottom corners return to the saved plot corners.
        presenter.activity.pointCY = presenter.activity.savedCY - Double.parseDouble("0") *4;
        presenter.activity.pointDY = presenter.activity.savedDY - Double.parseDouble("0") *4;

        presenter.activity.drawGapLines(true);
    }
        // Limit the opposite side's input to what is left of side one
        presenter.activity.sideTwoEdit.setFilters(new InputFilter[]{ new InputFilterMinMax(presenter.activity, "0", presenter.activity.twodObject.getSideOneValue() - Double.parseDouble(editable.length() > 0 ? editable.toString() : "0") + "")});
}
}
