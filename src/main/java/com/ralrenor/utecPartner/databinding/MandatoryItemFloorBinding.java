/*
 * Holds ten views of the floor item layout as public final fields: a label, six floor-count radio
 * buttons, an others radio button, a Material text input layout and a linear layout. Each is set
 * once by the constructor from the argument in the same position.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mandatory_item_floor: the views that the app reads, handed in by MandatoryItemFloorBindingImpl in slot order.
 */
public abstract class MandatoryItemFloorBinding extends ViewDataBinding {
    public final android.widget.TextView floorsLabel;
    public final android.widget.RadioButton groundFloorRadio;
    public final android.widget.RadioButton groundPlusFiveRadio;
    public final android.widget.RadioButton groundPlusFourRadio;
    public final android.widget.RadioButton groundPlusOneRadio;
    public final android.widget.RadioButton groundPlusThreeRadio;
    public final android.widget.RadioButton groundPlusTwoRadio;
    /**
     * TextInputLayout wraps an editable field and is not the field itself; its text is reached
     * through getEditText().
     */
    public final com.google.android.material.textfield.TextInputLayout othersInputLayout;
    public final android.widget.RadioButton othersRadio;
    public final android.widget.LinearLayout othersRowLayout;

    /**
     * The radio buttons follow name order, not floor order: groundPlusFive comes before
     * groundPlusFour and groundPlusOne, so callers must not infer the floor count from position.
     */
    public MandatoryItemFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView floorsLabel,
            android.widget.RadioButton groundFloorRadio,
            android.widget.RadioButton groundPlusFiveRadio,
            android.widget.RadioButton groundPlusFourRadio,
            android.widget.RadioButton groundPlusOneRadio,
            android.widget.RadioButton groundPlusThreeRadio,
            android.widget.RadioButton groundPlusTwoRadio,
            com.google.android.material.textfield.TextInputLayout othersInputLayout,
            android.widget.RadioButton othersRadio,
            android.widget.LinearLayout othersRowLayout) {
        // The superclass is set up first; each final field is then written once.
        super(_bindingComponent, _root, _localFieldCount);
        this.floorsLabel = floorsLabel;
        this.groundFloorRadio = groundFloorRadio;
        this.groundPlusFiveRadio = groundPlusFiveRadio;
        this.groundPlusFourRadio = groundPlusFourRadio;
        this.groundPlusOneRadio = groundPlusOneRadio;
        this.groundPlusThreeRadio = groundPlusThreeRadio;
        this.groundPlusTwoRadio = groundPlusTwoRadio;
        this.othersInputLayout = othersInputLayout;
        this.othersRadio = othersRadio;
        this.othersRowLayout = othersRowLayout;
    }
}
