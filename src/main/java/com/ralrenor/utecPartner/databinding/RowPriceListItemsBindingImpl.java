/*
 * Creates the concrete binding for an eight-view row. viewIdMap assigns slots 1 to 8, mapBindings
 * fills a nine-slot array from root, and the constructor casts each slot for the base constructor.
 * Slot 0 is kept as the LinearLayout root. After clearing the root's tag and storing this binding
 * on root, the constructor marks the binding dirty. executeBindings only clears the flag.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class RowPriceListItemsBindingImpl extends RowPriceListItemsBinding  {

    @org.jetbrains.annotations.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 hold the row's views, and slot 0 is the LinearLayout root.
     */
    @org.jetbrains.annotations.Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.service_name, 1);
        viewIdMap.put(R.id.service_price, 2);
        viewIdMap.put(R.id.text_addon, 3);
        viewIdMap.put(R.id.recycler_services_addOn, 4);
        viewIdMap.put(R.id.tv_sla, 5);
        viewIdMap.put(R.id.layout_sla, 6);
        viewIdMap.put(R.id.service_delivery, 7);
        viewIdMap.put(R.id.tv_delivery, 8);
    }
    // views
    @org.jetbrains.annotations.NotNull
    public final LinearLayout rootLayout;

    public RowPriceListItemsBindingImpl(@org.jetbrains.annotations.Nullable androidx.databinding.DataBindingComponent bindingComponent, @org.jetbrains.annotations.NotNull View root) {
        // Nine slots: eight mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, viewIdMap));
    }
    private RowPriceListItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 6 (layout_sla), then slot 4 (recycler_services_addOn),
        // following the base parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The root element must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root under the dataBinding key for lookup from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Narrows the all-ones initial flag to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @org.jetbrains.annotations.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
