/*
 * Exposes the nine views of the budget screen as public final fields. appBar is the binding of an
 * included app_bar layout, not a view. The subclass sets the fields once in slot order, and
 * inflate builds a binding from the layout resource.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_budget_activity3_d: the views that the app reads, handed in by ActivityBudgetActivity3DBindingImpl in slot order.
 */
public abstract class ActivityBudgetActivity3DBinding extends ViewDataBinding {
    public final AppBarBinding appBar;
    /**
     * budget and budgetInput are separate EditText fields, mapped from different ids.
     */
    public final android.widget.EditText budget;
    public final android.widget.EditText budgetInput;
    public final android.widget.Spinner budgetSpinner;
    public final android.widget.Spinner budgetUnitSpinner;
    public final android.widget.ImageView nextArrowIv;
    public final android.widget.ImageView prevArrowIv;
    /**
     * Two loader views are kept: utecLoader and utecLoaderView map to different ids in the layout.
     */
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoader;
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView;

    /**
     * Parameter order follows slots 1 to 9 of the subclass's array.
     */
    public ActivityBudgetActivity3DBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarBinding appBar,
            android.widget.EditText budget,
            android.widget.EditText budgetInput,
            android.widget.Spinner budgetSpinner,
            android.widget.Spinner budgetUnitSpinner,
            android.widget.ImageView nextArrowIv,
            android.widget.ImageView prevArrowIv,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoader,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.budget = budget;
        this.budgetInput = budgetInput;
        this.budgetSpinner = budgetSpinner;
        this.budgetUnitSpinner = budgetUnitSpinner;
        this.nextArrowIv = nextArrowIv;
        this.prevArrowIv = prevArrowIv;
        this.utecLoader = utecLoader;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * No parent and no attach, so the caller places the returned root view itself.
     */
    public static ActivityBudgetActivity3DBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_budget_activity3_d, null, false, null);
    }
}
