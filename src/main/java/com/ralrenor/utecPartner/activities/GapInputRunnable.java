package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputFilter;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.utils.InputFilterMinMax;

/**
 * Applies the side-four gap typed by the user to the side-gap details and preview sizes, then caps
 * further input.
 */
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
        // Empty input or "0" resets the gap to zero; anything else must parse as a number.
        if (editable.length() > 0 && !editable.toString().equals("0") && !editable.equals("") && !editable.toString().equalsIgnoreCase("")) {

            String unused = TwodSideGapActivity.tag;
            presenter.activity.sideGapDetails.setSideFourGap(Float.parseFloat(editable.toString()));


            // Pixels per unit of side one, e.g. a 1000 px high bitmap over a side one of 20 gives
            // 50.
            Double side1PxlGap = Double.parseDouble(Integer.valueOf(bitmap.getHeight()).toString()) / presenter.activity.sideGapDetails.getSideOneValue();
            // The first application redraws through updatePreview(true), later ones through
            // refreshPreview().
            if (!presenter.activity.isGapApplied) {
            presenter.activity.adjustedHeight = AppHelpers.interpolateValue(side1PxlGap, Double.parseDouble(editable.toString()), presenter.activity.imageHeight);
            presenter.activity.adjustedWidth = AppHelpers.interpolateValue(side1PxlGap, Double.parseDouble(editable.toString()), presenter.activity.imageWidth);

            presenter.activity.updatePreview(true);
        } else {

            presenter.activity.adjustedHeight = AppHelpers.interpolateValue(side1PxlGap, Double.parseDouble(editable.toString()), presenter.activity.imageHeight);
            presenter.activity.adjustedWidth = AppHelpers.interpolateValue(side1PxlGap, Double.parseDouble(editable.toString()), presenter.activity.imageWidth);

            presenter.activity.refreshPreview();
        }

    } else {

        presenter.activity.sideGapDetails.setSideFourGap(Float.parseFloat("0"));

        // With a zero gap the adjusted size equals the image size.
        presenter.activity.adjustedHeight = presenter.activity.imageHeight - Double.parseDouble("0") *4;
        presenter.activity.adjustedWidth = presenter.activity.imageWidth - Double.parseDouble("0") *4;

        presenter.activity.updatePreview(true);
    }
        // Limit the gap input to what is left of side one
        presenter.activity.gapEditText.setFilters(new InputFilter[]{ new InputFilterMinMax(presenter.activity, "0", presenter.activity.sideGapDetails.getSideOneValue() - Double.parseDouble(editable.length() > 0 ? editable.toString() : "0") + "")});
}
}
