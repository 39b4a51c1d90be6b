/*
 * Builds the site-diagram image upload binding from an inflated view tree and tracks whether a
 * rebind is pending. The public constructor has mapBindings sort the views into an eight-slot
 * array using viewIdMap. The private constructor casts those slots into the base constructor.
 * dirtyFlags holds the pending state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class LayoutSiteDiagramImageUploadBindingImpl extends LayoutSiteDiagramImageUploadBinding {
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 holds the root, so the
     * mapped ids start at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Any non-zero value means a rebind is pending. The constructor's invalidateAll sets it to 1,
     * and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.layout, 1);
        viewIdMap.put(R.id.rl_top, 2);
        viewIdMap.put(R.id.plot_details, 3);
        viewIdMap.put(R.id.cross_button, 4);
        viewIdMap.put(R.id.adjust_shape, 5);
        viewIdMap.put(R.id.rough_sketch_recyclerview, 6);
        viewIdMap.put(R.id.txt_open_info_dialog, 7);
    }

    public LayoutSiteDiagramImageUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root plus the seven mapped ids. For example, R.id.plot_details
        // maps to 3, so that view lands in bindings[3] and is passed as plotDetails.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private LayoutSiteDiagramImageUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base constructor expects. A view of another type in the
        // layout would throw ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[3], (RelativeLayout) bindings[2], (RecyclerView) bindings[6], (AppCompatTextView) bindings[7]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Clears the root's plain tag once mapBindings has read it.
        relativeLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // later be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the new binding dirty and schedules its first rebind pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This binding has no variables to push into views, so a pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
        requestRebind();
    }
}
