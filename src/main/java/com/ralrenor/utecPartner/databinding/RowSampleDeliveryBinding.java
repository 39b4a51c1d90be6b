/*
 * Base binding type that keeps two text views, an image view and a ConstraintLayout of a row
 * layout as public final fields. The fields are set once from views the subclass passes by slot.
 * The ConstraintLayout argument is the layout's root itself, so callers reach the root through
 * sampleOutputLayout.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RowSampleDeliveryBinding extends ViewDataBinding {

    /**
     * sampleOutputLayout gets slot 0, and outputText gets slot 4.
     */
    public RowSampleDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView1, FrameLayout flMain, TextView outputText, ImageView sampleOutputImg, ConstraintLayout sampleOutputLayout, TextView viewProjectTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outputText = outputText;
        this.sampleOutputImg = sampleOutputImg;
        this.sampleOutputLayout = sampleOutputLayout;
        this.viewProjectTxt = viewProjectTxt;
    }

    @org.jetbrains.annotations.Nullable
    public final TextView outputText;

    @org.jetbrains.annotations.Nullable
    public final ImageView sampleOutputImg;

    @org.jetbrains.annotations.Nullable
    public final ConstraintLayout sampleOutputLayout;

    @org.jetbrains.annotations.Nullable
    public final TextView viewProjectTxt;
    public static final int noneId = 0;
}
