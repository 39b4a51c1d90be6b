/*
 * Builds the binding for the support screen from its inflated tree. mapBindings fills a 10-slot
 * array, with the root at index 0 and the nine id-matched views at indexes 1 to 9. The private
 * constructor casts those nine in order into the superclass fields. The layout has no variables
 * and no observable fields, so setVariable and onFieldChange always return false. A rebind only
 * toggles mDirtyFlags between 0x1 and 0.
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
 * Binds layout activity_support: its root in slot 0, tagged "layout/activity_support_0", and the views of ActivitySupportBinding in slots 1 to 9,
 * found by id.
 */
public class ActivitySupportBindingImpl extends ActivitySupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its index in the bindings array and must match the cast at the same
        // position in the private constructor; for example, R.id.faqs_cardview at 4 becomes the
        // MaterialCardView argument.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.customerSupportNumberText, 2);
        sViewsWithIds.put(R.id.emailAddressText, 3);
        sViewsWithIds.put(R.id.faqs_cardview, 4);
        sViewsWithIds.put(R.id.issue_history_card_view, 5);
        sViewsWithIds.put(R.id.mobile_number_relative, 6);
        sViewsWithIds.put(R.id.report_problem_cardview, 7);
        sViewsWithIds.put(R.id.whats_up_layout, 8);
        sViewsWithIds.put(R.id.write_to_us_relative, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine listed ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot left null by a missing id still passes the cast, so the matching superclass field
        // would be null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // The root is expected to be a LinearLayout, and its layout tag is cleared once it has
        // been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Raises the single dirty bit and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists in this layout, so every id is rejected and the caller learns the
        // value was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every report is treated as no
        // change and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, because no view content comes from
            // expressions.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
