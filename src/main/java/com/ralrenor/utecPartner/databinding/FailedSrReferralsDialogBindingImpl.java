/*
 * Concrete binding for the referrals dialog. It maps six ids plus a LinearLayout root into a
 * seven-slot array, hands the views to the base in parameter order, tags the root with itself and
 * marks itself dirty. The dirty-flag word, guarded by this object's lock, is its only state. The
 * three overrides set, clear and test that word.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class FailedSrReferralsDialogBindingImpl extends FailedSrReferralsDialogBinding {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.heading, 1);
        viewIndexMap.put(R.id.close, 2);
        viewIndexMap.put(R.id.dash, 3);
        viewIndexMap.put(R.id.description, 4);
        viewIndexMap.put(R.id.services_list, 5);
        // Six ids fill slots 1 to 6 and the LinearLayout root takes slot 0, so mapBindings is
        // sized 7.
        viewIndexMap.put(R.id.okay, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public FailedSrReferralsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }
    private FailedSrReferralsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is close (2), dash (3), description (4), heading (1), okay (6), services_list (5).
        // Five of these are TextViews, so swapping two of them would still compile but would wire
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Slot 0 is the root and must be a LinearLayout, or this cast fails during construction.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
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
        // Runs outside the lock, after mDirtyFlags already holds 0x1.
        requestRebind();
    }

}
