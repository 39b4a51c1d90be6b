/*
 * Connects the vastu details layout to its binding. A static table maps each view id to a slot,
 * and the constructor has the library fill an array of views by those slots and hands them to the
 * base. The other methods keep a dirty flag and forward rebind, invalidate and lifecycle calls to
 * the included app bar binding. The layout has no variables or observed fields, so a rebind only
 * clears the flag and flushes the app bar's pending work.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ActivityPlansVastuDetailsBindingImpl extends ActivityPlansVastuDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // The view in slot 1 holds an include of app_bar whose binding goes into slot 2; 14 is the
        // total number of slots.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(
                1,
                new String[] {"app_bar"},
                new int[] {2},
                new int[] {R.layout.app_bar});
        // Views found by id take slots 3 to 13. Slot 0, the root, and slot 1, the ConstraintLayout
        // holding the include, are not in this table, so 13 is the highest slot and 14 the count
        // passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textView1, 3);
        viewsWithIds.put(R.id.seekbar_vaastu, 4);
        viewsWithIds.put(R.id.level_layout, 5);
        viewsWithIds.put(R.id.count_layout, 6);
        viewsWithIds.put(R.id.seekbar_values, 7);
        viewsWithIds.put(R.id.additional_consideration_edt, 8);
        viewsWithIds.put(R.id.feedback_text, 9);
        viewsWithIds.put(R.id.bottom_layout, 10);
        viewsWithIds.put(R.id.prev_arrow_iv, 11);
        viewsWithIds.put(R.id.next_arrow_iv, 12);
        viewsWithIds.put(R.id.utec_loader_view, 13);
    }

    /**
     * With one observed local field on bit 0, bit 1 (value 2) marks a full rebind. Starting at -1
     * sets every bit, so hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ConstraintLayout constraintRootLayout;

    /**
     * root must be the root of activity_plans_vastu_details, or the casts in the private
     * constructor fail.
     */
    public ActivityPlansVastuDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // The views are looked up once, then handed on to assign the fields.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    private ActivityPlansVastuDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                 @NonNull View root, Object[] bindings) {
        // The 1 is the local field count. The arguments follow the base's name order, not slot
        // order: the EditText comes from slot 8, the toolbar binding from slot 2 and the loader
        // from slot 13.
        super(bindingComponent, root, 1
                , (EditText) bindings[8]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (RangeSeekBar) bindings[4]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[3]
                , (AppBarBinding) bindings[2]
                , (UtecLoaderView) bindings[13]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 is not in the id table; once the view is found, its tag is cleared.
        this.rootLayout.setTag(null);
        // Slot 1 is the parent of the app_bar include; its tag is cleared the same way.
        this.constraintRootLayout = (ConstraintLayout) bindings[1];
        this.constraintRootLayout.setTag(null);
        // Registers the app bar as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        // Lets this binding be found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock before binding, so a change that arrives during the
        // pass sets them again and is not lost.
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Flushes the app bar's pending work in this same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding is dirty or the app bar still has work; the child is checked
        // outside the lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any other bits with the full-rebind bit alone.
            dirtyFlags = 2;
        }
        // The child is invalidated as well, so both are rebound in the one scheduled pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    // No observable fields are tracked.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on, so the included app bar uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
