/*
 * Base binding for the vendor sort layout. The subclass passes the apply button, the included app
 * bar binding, four radio buttons and their radio group, and only the app bar binding is kept, as
 * appBarBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class VendorSelectionSortLayoutBinding extends ViewDataBinding {
    public final AppBarBundlingBinding appBarBinding;

    public VendorSelectionSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button applyBtn, AppBarBundlingBinding headerSort, RadioButton radioDistance, RadioButton radioPriceHighLow,
            RadioButton radioPriceLowHigh, RadioButton radioRelevance, RadioGroup sortSelectionRadio) {
        super(_bindingComponent, _root, _localFieldCount );
        this.appBarBinding = headerSort;
    }

}
