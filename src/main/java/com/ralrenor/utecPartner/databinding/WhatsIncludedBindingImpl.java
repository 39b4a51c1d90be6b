/*
 * Data-binding class for a layout with a LinearLayout root, a collapsible header holding a label
 * and an arrow, and a RecyclerView. It binds no variables, so binding only clears a dirty flag.
 * Construction maps the root's views by id, hands them to the base class, tags the root with this
 * binding and schedules a first rebind.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class WhatsIncludedBindingImpl extends WhatsIncludedBinding {
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0, each under this object's lock.
     */
    public long dirtyFlags = -1L;

    public WhatsIncludedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 5 slots, with the root at 0 and the ids listed in
        // VIEW_ID_MAP at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                5, null, VIEW_ID_MAP));
    }

    // Views are looked up once and handed to the generated base class.
    private WhatsIncludedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2],
                (ImageView) bindings[3], (RelativeLayout) bindings[1], (RecyclerView) bindings[4]);
        addonLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Maps each layout id to its slot in the bindings array; these indices must match the casts in
     * the private constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.what_is_collapse, 1);
        VIEW_ID_MAP.put(R.id.tv_label, 2);
        VIEW_ID_MAP.put(R.id.what_is_arrow, 3);
        VIEW_ID_MAP.put(R.id.whatIsIncludedRecycleView, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
