/*
 * Creates the submit-profile alert dialog binding from an inflated view tree. mapBindings fills a
 * four-slot array using viewIdMap, and the private constructor casts slots 1 to 3 into the base
 * constructor and keeps slot 0 as the root ConstraintLayout. Rebind state lives in dirtyFlags
 * under the instance lock: invalidateAll sets it to 1 and schedules a pass, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class LayoutSubmitProfileAlertDialogBindingImpl extends LayoutSubmitProfileAlertDialogBinding {
    /**
     * Maps the three dialog view ids to slots 1 to 3, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.textview_submit_profile, 1);
        viewIdMap.put(R.id.cancel_cta, 2);
        viewIdMap.put(R.id.submit_cta, 3);
    }

    public LayoutSubmitProfileAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LayoutSubmitProfileAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to fit the base parameters. cancel_cta is in slot 2 and is passed
        // first, submit_cta is in slot 3, and textview_submit_profile is in slot 1 and is passed
        // last.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's plain tag after mapBindings has consumed it.
        constraintLayout.setTag(null);
        // Attaches this binding to the root under the library's dataBinding key so the binding can
        // be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so executing only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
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
        // Runs after the synchronized block has exited, so scheduling does not happen under the
        // lock.
        requestRebind();
    }
}
