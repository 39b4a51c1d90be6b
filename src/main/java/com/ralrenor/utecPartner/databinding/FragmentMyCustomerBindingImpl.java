/*
 * Binds the fragment_my_customer layout, which has no includes and no observed fields.
 * mapBindings() fills ten slots, nine from ids in viewIdMap plus the root, and the private
 * constructor casts them into FragmentMyCustomerBinding's parameters. Dirty tracking is a single
 * bit: invalidateAll() sets it, and executeBindings() clears it without updating any views.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentMyCustomerBindingImpl extends FragmentMyCustomerBinding {

    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Ids map to slots 1 to 9. Slot 0 is the root RelativeLayout, found through its binding
        // tag.
        viewIdMap.put(com.ralrenor.utecPartner.R.id.utec_loader_view, 1);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.spinnerCardView, 2);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.spinner, 3);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.imageArrow, 4);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.rl_recyclerview, 5);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.recyclerView, 6);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.relative_empty, 7);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.image, 8);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.no_removed_customers, 9);
    }

    public FragmentMyCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root plus the nine mapped ids. null means there are no included
        // layouts to resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private FragmentMyCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 asks the superclass for no observable field slots. Slot 0 becomes rootRelative.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ralrenor.utecPartner.views.CustomSpinner) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[1]
            );
        // Clears the binding tag mapBindings() used to find the root.
        this.rootRelative.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here. It keeps hasPendingBindings() true until the next
                // executeBindings() pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This pass has no views to update, so it only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
