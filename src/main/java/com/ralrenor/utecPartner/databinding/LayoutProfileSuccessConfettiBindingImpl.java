/*
 * Binds the profile success confetti layout. VIEWS_BY_ID gives five view ids slots 1 to 5, and
 * mapBindings fills a six-slot array with the root RelativeLayout at slot 0. The constructor casts
 * the slots into the parent and keeps the root as rootLayout. The root is then tagged with this
 * binding and invalidateAll() marks it dirty; the three overrides share mDirtyFlags under the
 * object's lock.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import com.ralrenor.utecPartner.R;

public class LayoutProfileSuccessConfettiBindingImpl extends LayoutProfileSuccessConfettiBinding {

    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.conteffieImage, 1);
        VIEWS_BY_ID.put(R.id.successMessage, 2);
        VIEWS_BY_ID.put(R.id.successMessage2, 3);
        VIEWS_BY_ID.put(R.id.bottom_rl, 4);
        VIEWS_BY_ID.put(R.id.btnGoToSelfProfile, 5);
    }
    /**
     * Every bit is set, so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;

    public LayoutProfileSuccessConfettiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the root plus five views; slot 5, btnGoToSelfProfile, is the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_BY_ID));
    }
    private LayoutProfileSuccessConfettiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in parameter order: bottom_rl (slot 4) comes first and conteffieImage (slot
        // 1) third.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once the root is tagged, to schedule the first executeBindings() pass.
        invalidateAll();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as executeBindings() and invalidateAll() gives a whole, current 64-bit value.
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
