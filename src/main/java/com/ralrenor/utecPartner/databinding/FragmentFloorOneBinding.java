/*
 * Holds the views that outside code reads directly: an EditText, a RecyclerView and the binding of
 * an included layout, each set once when the subclass's constructor runs.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFloorOneBinding extends ViewDataBinding {

    // views
    public final android.widget.EditText additionalRequirements;
    public final com.ralrenor.utecPartner.databinding.IncludeBottomNextPrevLayoutBinding bottomLayout;
    public final androidx.recyclerview.widget.RecyclerView rvFirstFloor;


    /**
     * Parameters arrive in the subclass's slot order. The superclass records the component, root
     * and observable field count before the three kept values go into final fields.
     */
    public FragmentFloorOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText additionalRequirements
        , android.widget.RelativeLayout additionalRequirementsLayout
        , android.widget.TextView additionalSpecs
        , View arrowLine
        , View arrowLine2
        , com.ralrenor.utecPartner.databinding.IncludeBottomNextPrevLayoutBinding bottomLayout
        , androidx.recyclerview.widget.RecyclerView rvFirstFloor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalRequirements = additionalRequirements;
        this.bottomLayout = bottomLayout;
        this.rvFirstFloor = rvFirstFloor;
    }

}
