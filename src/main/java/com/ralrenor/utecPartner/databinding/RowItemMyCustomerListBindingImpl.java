/*
 * Creates the concrete binding for a six-view row. viewIdMap assigns slots 1 to 6, mapBindings
 * fills a seven-slot array from root, and the constructor casts each slot for the base
 * constructor. Slot 0 is kept as the LinearLayout root, whose tag is then cleared while this
 * binding is stored on root. invalidateAll sets the dirty flag and executeBindings clears it;
 * nothing else changes.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class RowItemMyCustomerListBindingImpl extends RowItemMyCustomerListBinding  {

    @org.jetbrains.annotations.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 hold the row's views, and slot 0 is the LinearLayout root.
     */
    @org.jetbrains.annotations.Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.feedback_relative, 1);
        viewIdMap.put(R.id.user_profile_relative, 2);
        viewIdMap.put(R.id.profile_pic_user, 3);
        viewIdMap.put(R.id.basic_info, 4);
        viewIdMap.put(R.id.user_name_text, 5);
        viewIdMap.put(R.id.service_request_count_text, 6);
    }
    // views
    @org.jetbrains.annotations.NotNull
    public final LinearLayout rootLayout;

    public RowItemMyCustomerListBindingImpl(@org.jetbrains.annotations.Nullable androidx.databinding.DataBindingComponent bindingComponent, @org.jetbrains.annotations.NotNull View root) {
        // Seven slots: six mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, viewIdMap));
    }
    private RowItemMyCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // basicInfo is slot 4 and feedbackRelative is slot 1, so the argument order here differs
        // from slot order and must track the base parameters.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The root element must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flag with 0x1 and requests a rebind.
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
