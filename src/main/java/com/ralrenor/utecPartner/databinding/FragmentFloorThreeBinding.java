/*
 * Holds the views that outside code reads directly: an EditText, a CheckBox, a RecyclerView and
 * the binding of an included layout. All are final and set once from the subclass's constructor.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFloorThreeBinding extends ViewDataBinding {

    // views
    public final android.widget.EditText additionalRequirements;
    public final com.ralrenor.utecPartner.databinding.IncludeBottomNextPrevLayoutBinding bottomLayout;
    public final android.widget.CheckBox checkBoxFloorThree;
    public final androidx.recyclerview.widget.RecyclerView rvThirdFloor;


    /**
     * The subclass supplies these views in slot order. After the superclass stores the component,
     * root and observable field count, the four exposed values are copied into final fields.
     */
    public FragmentFloorThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText additionalRequirements
        , android.widget.RelativeLayout additionalRequirementsLayout
        , android.widget.TextView additionalSpecs
        , View arrowLine
        , View arrowLine2
        , com.ralrenor.utecPartner.databinding.IncludeBottomNextPrevLayoutBinding bottomLayout
        , android.widget.CheckBox checkBoxFloorThree
        , androidx.recyclerview.widget.RecyclerView rvThirdFloor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalRequirements = additionalRequirements;
        this.bottomLayout = bottomLayout;
        this.checkBoxFloorThree = checkBoxFloorThree;
        this.rvThirdFloor = rvThirdFloor;
    }

}
