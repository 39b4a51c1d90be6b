/*
 * Holds references to the views of the mandatory_item_plot layout in public final fields. The
 * constructor stores each one once, and the fields never change afterwards.
 * MandatoryItemPlotBindingImpl locates the views and passes them in. Four field groups (plinth
 * area, plot area, plot width, roof area) each hold a background View, a Button, an EditText, a
 * TextInputLayout, a label TextView, a LinearLayout and a unit Spinner. The plot area group also
 * holds a range-notice View. The shape fields form a separate group with a RadioGroup, a label, a
 * layout and two radio buttons.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mandatory_item_plot: the views that the app reads, handed in by MandatoryItemPlotBindingImpl in slot order.
 */
public abstract class MandatoryItemPlotBinding extends ViewDataBinding {
    /**
     * Slots 1 to 7 hold the plinth-area group, in this order: background, button, edit text, input
     * layout, label, layout, unit spinner.
     */
    public final android.view.View plinthAreaBackground;
    public final android.widget.Button plinthAreaButton;
    public final android.widget.EditText plinthAreaEditText;
    public final com.google.android.material.textfield.TextInputLayout plinthAreaInputLayout;
    public final android.widget.TextView plinthAreaLabel;
    public final android.widget.LinearLayout plinthAreaLayout;
    public final android.widget.Spinner plinthAreaUnitSpinner;
    /**
     * Slots 8 to 15 hold the plot-area group. It follows the plinth group's order, with
     * plotAreaRangeNotice between the layout and the unit spinner.
     */
    public final android.view.View plotAreaBackground;
    public final android.widget.Button plotAreaButton;
    public final android.widget.EditText plotAreaEditText;
    public final com.google.android.material.textfield.TextInputLayout plotAreaInputLayout;
    public final android.widget.TextView plotAreaLabel;
    public final android.widget.LinearLayout plotAreaLayout;
    public final android.view.View plotAreaRangeNotice;
    public final android.widget.Spinner plotAreaUnitSpinner;
    /**
     * Slot 16, a LinearLayout outside the four measurement groups.
     */
    public final android.widget.LinearLayout plotDetailsLayout;
    /**
     * Slots 17 to 19 hold the shape RadioGroup, its label and its layout. The two shape radio
     * buttons are the last two fields, in slots 34 and 35.
     */
    public final android.widget.RadioGroup plotShapeGroup;
    public final android.widget.TextView plotShapeLabel;
    public final android.widget.LinearLayout plotShapeLayout;
    /**
     * Slots 20 to 26 hold the plot-width group, in the same order as the plinth group.
     */
    public final android.view.View plotWidthBackground;
    public final android.widget.Button plotWidthButton;
    public final android.widget.EditText plotWidthEditText;
    public final com.google.android.material.textfield.TextInputLayout plotWidthInputLayout;
    public final android.widget.TextView plotWidthLabel;
    public final android.widget.LinearLayout plotWidthLayout;
    public final android.widget.Spinner plotWidthUnitSpinner;
    /**
     * Slots 27 to 33 hold the roof-area group, in the same order as the plinth group.
     */
    public final android.view.View roofAreaBackground;
    public final android.widget.Button roofAreaButton;
    public final android.widget.EditText roofAreaEditText;
    public final com.google.android.material.textfield.TextInputLayout roofAreaInputLayout;
    public final android.widget.TextView roofAreaLabel;
    public final android.widget.LinearLayout roofAreaLayout;
    public final android.widget.Spinner roofAreaUnitSpinner;
    /**
     * Slots 34 and 35. The impl matches these two by tag, not by id.
     */
    public final android.widget.RadioButton rectangularRadio;
    public final android.widget.RadioButton nonRectangularRadio;

    /**
     * Parameters are taken by position, so their order must match the impl's casts slot by slot.
     * Swapping two parameters of the same type still compiles but puts the wrong view into a
     * field.
     */
    public MandatoryItemPlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View plinthAreaBackground,
            android.widget.Button plinthAreaButton,
            android.widget.EditText plinthAreaEditText,
            com.google.android.material.textfield.TextInputLayout plinthAreaInputLayout,
            android.widget.TextView plinthAreaLabel,
            android.widget.LinearLayout plinthAreaLayout,
            android.widget.Spinner plinthAreaUnitSpinner,
            android.view.View plotAreaBackground,
            android.widget.Button plotAreaButton,
            android.widget.EditText plotAreaEditText,
            com.google.android.material.textfield.TextInputLayout plotAreaInputLayout,
            android.widget.TextView plotAreaLabel,
            android.widget.LinearLayout plotAreaLayout,
            android.view.View plotAreaRangeNotice,
            android.widget.Spinner plotAreaUnitSpinner,
            android.widget.LinearLayout plotDetailsLayout,
            android.widget.RadioGroup plotShapeGroup,
            android.widget.TextView plotShapeLabel,
            android.widget.LinearLayout plotShapeLayout,
            android.view.View plotWidthBackground,
            android.widget.Button plotWidthButton,
            android.widget.EditText plotWidthEditText,
            com.google.android.material.textfield.TextInputLayout plotWidthInputLayout,
            android.widget.TextView plotWidthLabel,
            android.widget.LinearLayout plotWidthLayout,
            android.widget.Spinner plotWidthUnitSpinner,
            android.view.View roofAreaBackground,
            android.widget.Button roofAreaButton,
            android.widget.EditText roofAreaEditText,
            com.google.android.material.textfield.TextInputLayout roofAreaInputLayout,
            android.widget.TextView roofAreaLabel,
            android.widget.LinearLayout roofAreaLayout,
            android.widget.Spinner roofAreaUnitSpinner,
            android.widget.RadioButton rectangularRadio,
            android.widget.RadioButton nonRectangularRadio) {
        // Hands the root and the local field count to ViewDataBinding before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        // A view that mapBindings did not find arrives as null and is stored as null.
        this.plinthAreaBackground = plinthAreaBackground;
        this.plinthAreaButton = plinthAreaButton;
        this.plinthAreaEditText = plinthAreaEditText;
        this.plinthAreaInputLayout = plinthAreaInputLayout;
        this.plinthAreaLabel = plinthAreaLabel;
        this.plinthAreaLayout = plinthAreaLayout;
        this.plinthAreaUnitSpinner = plinthAreaUnitSpinner;
        this.plotAreaBackground = plotAreaBackground;
        this.plotAreaButton = plotAreaButton;
        this.plotAreaEditText = plotAreaEditText;
        this.plotAreaInputLayout = plotAreaInputLayout;
        this.plotAreaLabel = plotAreaLabel;
        this.plotAreaLayout = plotAreaLayout;
        this.plotAreaRangeNotice = plotAreaRangeNotice;
        this.plotAreaUnitSpinner = plotAreaUnitSpinner;
        this.plotDetailsLayout = plotDetailsLayout;
        this.plotShapeGroup = plotShapeGroup;
        this.plotShapeLabel = plotShapeLabel;
        this.plotShapeLayout = plotShapeLayout;
        this.plotWidthBackground = plotWidthBackground;
        this.plotWidthButton = plotWidthButton;
        this.plotWidthEditText = plotWidthEditText;
        this.plotWidthInputLayout = plotWidthInputLayout;
        this.plotWidthLabel = plotWidthLabel;
        this.plotWidthLayout = plotWidthLayout;
        this.plotWidthUnitSpinner = plotWidthUnitSpinner;
        this.roofAreaBackground = roofAreaBackground;
        this.roofAreaButton = roofAreaButton;
        this.roofAreaEditText = roofAreaEditText;
        this.roofAreaInputLayout = roofAreaInputLayout;
        this.roofAreaLabel = roofAreaLabel;
        this.roofAreaLayout = roofAreaLayout;
        this.roofAreaUnitSpinner = roofAreaUnitSpinner;
        this.rectangularRadio = rectangularRadio;
        this.nonRectangularRadio = nonRectangularRadio;
    }
}
