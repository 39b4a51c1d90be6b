package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
    public static final int includeIndex = 0;
    public final MyaccountDetailsIncludeBinding myaccountDetails;

    /**
     * Arguments are positional and must match the casts in the subclass. Header and title are
     * accepted but not kept; only the included details binding is stored.
     */
    public ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout header, MyaccountDetailsIncludeBinding includeView, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myaccountDetails = includeView;
    }


}
