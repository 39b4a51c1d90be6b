/*
 * Implements the QR scan result dialog binding. mapBindings fills a six-slot array from the
 * inflated tree, with the LinearLayout root in slot 0 and the five ids in slots 1 to 5. The
 * private constructor passes those views to the superclass fields. The dirty flag is set by
 * invalidateAll and cleared by executeBindings under the instance lock, and no view content is
 * written during a rebind.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrenor.utecPartner.R;

public class QrScanResultBgDialogBindingImpl extends QrScanResultBgDialogBinding {

    /**
     * Slots follow the order of the ids in the layout table, not the field order, so view_points
     * is slot 3 and product_detail slot 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.points_text, 2);
        sViewsWithIds.put(R.id.view_points, 3);
        sViewsWithIds.put(R.id.product_detail, 4);
        sViewsWithIds.put(R.id.text_submit_if_not_approved, 5);
    }
    public final LinearLayout rootLayout;

    public QrScanResultBgDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private QrScanResultBgDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the fourth argument (textSubmitIfNotApproved) is slot 5 and the fifth
        // (viewPoints) is slot 3, so changing the slot table requires changing these indices too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The LinearLayout root is kept separately. Its tag is cleared, and the binding is
        // attached under the dataBinding key so it can be retrieved from the root later.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 1 marks exactly one pending bit; requestRebind then schedules
            // executeBindings, which resets it to zero.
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
