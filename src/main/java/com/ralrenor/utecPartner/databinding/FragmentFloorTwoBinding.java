/*
 * Holds the views that outside code reads directly: an EditText, a CheckBox, a RecyclerView and
 * the binding of an included layout. Each is final and assigned once from the subclass's
 * constructor.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFloorTwoBinding extends ViewDataBinding {

    // views
    public final android.widget.EditText additionalRequirements;
    public final com.ralrenor.utecPartner.databinding.IncludeBottomNextPrevLayoutBinding bottomLayout;
    public final android.widget.CheckBox checkBoxFloorTwo;
    public final androidx.recyclerview.widget.RecyclerView rvSecondFloor;


    /**
     * Parameters come in the subclass's slot order. The superclass stores the component, root and
     * observable field count first, then the four exposed values are assigned.
     */
    public FragmentFloorTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText additionalRequirements
        , android.widget.RelativeLayout additionalRequirementsLayout
        , android.widget.TextView additionalSpecs
        , View arrowLine
        , View arrowLine2
        , com.ralrenor.utecPartner.databinding.IncludeBottomNextPrevLayoutBinding bottomLayout
        , android.widget.CheckBox checkBoxFloorTwo
        , androidx.recyclerview.widget.RecyclerView rvSecondFloor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalRequirements = additionalRequirements;
        this.bottomLayout = bottomLayout;
        this.checkBoxFloorTwo = checkBoxFloorTwo;
        this.rvSecondFloor = rvSecondFloor;
    }

}
