/*
 * Connects the price filter layout's root LinearLayout and its three tagged views to the binding
 * object. It writes no values to the views and uses dirtyFlags only to report and clear a pending
 * rebind, always under the binding's monitor.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import com.ralrenor.utecPartner.R;

public class FragmentPriceFilterBindingImpl extends FragmentPriceFilterBinding {

    /**
     * The ids take slots 1 to 3 after the root at slot 0, which is why mapBindings is given a
     * count of 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textMinimum, 1);
        sViewsWithIds.put(R.id.textMaximum, 2);
        sViewsWithIds.put(R.id.seekBarPrice, 3);
    }
    public final android.widget.LinearLayout mboundView0;

    public FragmentPriceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentPriceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the seek bar, then the maximum, then the minimum, so the slots
        // are passed as 3, 2, 1.
        super(bindingComponent, root, 0
            , (com.jaygoo.widget.RangeSeekBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last. The field initializer set every bit, and invalidateAll() narrows them to 1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    //dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
