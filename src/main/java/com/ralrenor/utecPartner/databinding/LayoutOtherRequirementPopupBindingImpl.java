/*
 * Binds the requirement popup layout. Title, image and ok take slots 1 to 3 of the four-slot array
 * that mapBindings returns, and the root LinearLayout at slot 0 is kept as rootLayout. After the
 * casts the root is tagged with this binding and invalidateAll() marks it dirty; the three
 * overrides share mDirtyFlags under the object's lock.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import com.ralrenor.utecPartner.R;

public class LayoutOtherRequirementPopupBindingImpl extends LayoutOtherRequirementPopupBinding {

    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.title, 1);
        VIEWS_BY_ID.put(R.id.image, 2);
        VIEWS_BY_ID.put(R.id.ok, 3);
    }
    /**
     * -1L has every bit set, so a pending pass is reported from construction on.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public LayoutOtherRequirementPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_BY_ID));
    }
    private LayoutOtherRequirementPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is image (slot 2), ok (slot 3), then title (slot 1), matching the
        // parent's parameters rather than the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Raises the flag and schedules the first rebind.
        invalidateAll();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings as clean.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Marks the bindings dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
