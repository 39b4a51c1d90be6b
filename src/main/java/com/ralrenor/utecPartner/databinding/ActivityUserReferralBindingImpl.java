/*
 * Wires the referral screen's layout to its binding class. A static table maps twelve view ids to
 * array slots, and mapBindings walks the inflated tree to fill a 13-slot array. The private
 * constructor then casts each slot into the superclass in order. The layout binds no expressions,
 * so the dirty-flag cycle only records whether a rebind is pending: invalidateAll sets a bit,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binds layout activity_user_referral: its root in slot 0, tagged "layout/activity_user_referral_0", and the views of ActivityUserReferralBinding in slots 1 to 12,
 * found by id.
 */
public class ActivityUserReferralBindingImpl extends ActivityUserReferralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot. Slot 0 is kept for the root, so indexes start at
        // 1, and the largest, 12, fixes the array size of 13 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.C, 1);
        sViewsWithIds.put(R.id.D, 2);
        sViewsWithIds.put(R.id.E, 3);
        sViewsWithIds.put(R.id.F, 4);
        sViewsWithIds.put(R.id.G, 5);
        sViewsWithIds.put(R.id.H, 6);
        sViewsWithIds.put(R.id.select_contacts, 7);
        sViewsWithIds.put(R.id.send_invite, 8);
        sViewsWithIds.put(R.id.K, 9);
        sViewsWithIds.put(R.id.loaderView, 10);
        sViewsWithIds.put(R.id.nameInput, 11);
        sViewsWithIds.put(R.id.phoneInput, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run inside the this(...) call because the array must exist before any
        // field is set. A view whose id is not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityUserReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass parameter order exactly. For example, slot 7 (from
        // R.id.select_contacts) is the seventh view argument, and a type mismatch fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings used to find the root, once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key, where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind, so a new binding reports pending work until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; any nonzero value means a rebind is due.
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
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flag. hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
