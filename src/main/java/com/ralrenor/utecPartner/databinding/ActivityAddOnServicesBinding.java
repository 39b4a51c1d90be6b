/*
 * Declares the abstract binding for the add-on services screen. Its constructor accepts the eleven
 * resolved views but stores none of them, passing only the binding component, root and local field
 * count to ViewDataBinding. Code using this type has no field access to these views and must reach
 * them through the root.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityAddOnServicesBinding extends ViewDataBinding {

    public ActivityAddOnServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout clAdd, Button continueeView, LinearLayout layoutViewLess, LinearLayout layoutViewMore1,
                                           RecyclerView recyclerServices, RelativeLayout rlText, TextView text, TextView text2, MaterialTextView totalCost,
                                           MaterialTextView viewLessButton, ImageView viewMoreIcon) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
