package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_plans_summary_additional: the views that the app reads, handed in by FragmentPlansSummaryAdditionalBindingImpl in slot order.
 */
public abstract class FragmentPlansSummaryAdditionalBinding extends ViewDataBinding {

    public FragmentPlansSummaryAdditionalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
