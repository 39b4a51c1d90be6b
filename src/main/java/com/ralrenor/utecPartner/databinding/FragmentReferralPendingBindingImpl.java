/*
 * Binds the pending-referrals layout with five id'd views. mapBindings fills a six-slot array, and
 * the private constructor casts slots 1 to 5 into the superclass fields and keeps slot 0 as the
 * RelativeLayout root, then registers on the root and invalidates. The remaining methods manage
 * one dirty bit, and executeBindings does nothing beyond clearing it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utecPartner.R;

public class FragmentReferralPendingBindingImpl extends FragmentReferralPendingBinding  {

    /**
     * remind_all comes first at slot 1, so the CheckBox is bindings[1] and send_reminder's Button
     * is bindings[4].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remind_all, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.no_referrals_layout, 3);
        sViewsWithIds.put(R.id.send_reminder, 4);
        sViewsWithIds.put(R.id.utec_loader_view, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentReferralPendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentReferralPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means bit 0 (0x1) is the all-dirty value used by invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.Button) bindings[4]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[5]
            );
            this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout marker tag now that mapBindings has read it.
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last; invalidateAll() sets the flag to 0x1 and calls requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * hasPendingBindings() looks only at this binding's flags, under the instance lock.
     */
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
