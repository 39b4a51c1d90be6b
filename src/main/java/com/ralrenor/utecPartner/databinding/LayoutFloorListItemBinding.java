/*
 * Declares the floor list item binding's typed view fields. The constructor hands the component,
 * root and observed-field count to ViewDataBinding, then keeps five of the views it receives in
 * final fields that callers read directly.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFloorListItemBinding extends ViewDataBinding {

    /**
     * A class constant set to 0 in the static block; being static final, it cannot change after
     * the class loads.
     */
    public static final int DEFAULT_VALUE;
    public final CheckBox checkBoxFloorFirst;
    public final EditText enterGroundFloorHeight;
    public final ConstraintLayout layout;
    public final TextView plotAreaWrapperGround;
    public final TextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The generated subclass passes its root view as layout, so layout is the item's root
     * ConstraintLayout.
     */
    public LayoutFloorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBoxFloorFirst, EditText enterGroundFloorHeight, ConstraintLayout layout, TextView plotAreaWrapperGround, RelativeLayout relatedLayout, View seperatorGroundfloor, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxFloorFirst = checkBoxFloorFirst; this.enterGroundFloorHeight = enterGroundFloorHeight; this.layout = layout; this.plotAreaWrapperGround = plotAreaWrapperGround; this.tvTitle = tvTitle;
    }
}
