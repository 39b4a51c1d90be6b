/*
 * Creates the binding for a two-view row. viewIdMap puts card_experience in slot 1 and
 * tvExperience in slot 2, and mapBindings fills a three-slot array from root. The constructor
 * passes slots 1 and 2 to the base and keeps slot 0 as a RelativeLayout root. The dirty flag is
 * the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class RowExperienceSelectionBindingImpl extends RowExperienceSelectionBinding  {

    @org.jetbrains.annotations.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @org.jetbrains.annotations.Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.card_experience, 1);
        viewIdMap.put(R.id.tvExperience, 2);
    }
    // views
    @org.jetbrains.annotations.NotNull
    public final RelativeLayout rootLayout;

    public RowExperienceSelectionBindingImpl(@org.jetbrains.annotations.Nullable androidx.databinding.DataBindingComponent bindingComponent, @org.jetbrains.annotations.NotNull View root) {
        // Three slots: two mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap));
    }
    private RowExperienceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The root element must be a RelativeLayout, or this cast throws ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets code holding only root find this binding through the dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Brings mDirtyFlags from all ones down to 0x1 and schedules a rebind.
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
