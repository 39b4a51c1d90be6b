/*
 * Builds the schedule-call layout's binding. The public constructor maps the root and fourteen
 * id-keyed views into a 15-slot array; the private one casts those slots into the parent's fields,
 * clears the root's layout tag and stores itself on the root. A single dirty flag, guarded by the
 * instance lock, records whether a rebind is pending; executeBindings writes nothing to the views
 * and only clears it.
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
 * Binds layout activity_schedule_call_activity3_d: its root in slot 0, tagged "layout/activity_schedule_call_activity3_d_0", and the views of ActivityScheduleCallActivity3DBinding in slots 1 to 14,
 * found by id.
 */
public class ActivityScheduleCallActivity3DBindingImpl extends ActivityScheduleCallActivity3DBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the parent constructor's parameter order: slot 1 becomes backButton
        // and slot 14 becomes utecLoader.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.four_to_six, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.noSlotText, 4);
        sViewsWithIds.put(R.id.scheduleDate, 5);
        sViewsWithIds.put(R.id.slotRowOne, 6);
        sViewsWithIds.put(R.id.slotRowTwo, 7);
        sViewsWithIds.put(R.id.slotTitle, 8);
        sViewsWithIds.put(R.id.submit_button, 9);
        sViewsWithIds.put(R.id.ten_to_twelve, 10);
        sViewsWithIds.put(R.id.timeSlotLayout, 11);
        sViewsWithIds.put(R.id.tweleve_to_two, 12);
        sViewsWithIds.put(R.id.two_to_four, 13);
        sViewsWithIds.put(R.id.utec_loader, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScheduleCallActivity3DBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus slots 1 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityScheduleCallActivity3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initialiser has already set mDirtyFlags to all ones; this narrows it to 1 and
        // asks the base class to schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this flag write from racing with hasPendingBindings or executeBindings on
        // another thread.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending: 1 after invalidateAll, all ones before
            // it, and 0 only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets to 0 under the same lock, so a later hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
