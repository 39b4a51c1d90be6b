/*
 * Concrete binding for the rating row. It maps nine slots (root plus eight ids), passes them to
 * the base by parameter position, then tags the root and invalidates. It has no variables and no
 * observed fields, so setVariable() and onFieldChange() both answer false. The synchronized dirty
 * flags are the only thing its overrides change or read.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class FeedbackRatingBarOnSrTileBindingImpl extends FeedbackRatingBarOnSrTileBinding {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.str_experiance, 1);
        viewIndexMap.put(R.id.str_services, 2);
        viewIndexMap.put(R.id.expression_view, 3);
        // exp1 to exp5 take slots 4 to 8, after the two texts (1, 2) and the expression container
        // (3). With the root at slot 0 that makes the 9 entries requested below.
        viewIndexMap.put(R.id.exp1, 4);
        viewIndexMap.put(R.id.exp2, 5);
        viewIndexMap.put(R.id.exp3, 6);
        viewIndexMap.put(R.id.exp4, 7);
        viewIndexMap.put(R.id.exp5, 8);
    }
    /**
     * -1L sets every bit until the constructor's invalidateAll() call narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeedbackRatingBarOnSrTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }
    private FeedbackRatingBarOnSrTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed, which matches
        // onFieldChange() having nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root at slot 0 is cast to ConstraintLayout. Its tag is then cleared and this binding
        // is stored on it under the data-binding id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        // Shares the lock with invalidateAll() and hasPendingBindings(), so a clear and a set from
        // different threads never run at the same time.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // no variables are declared in this layout
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller that this binding did not accept the id.
        return false;
    }

    // no observable fields are tracked in this layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false means no field change ever leads to a rebind.
        return false;
    }

}
