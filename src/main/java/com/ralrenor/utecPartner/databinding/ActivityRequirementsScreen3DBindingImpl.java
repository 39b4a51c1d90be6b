/*
 * Builds the requirements screen binding and keeps it in step with its included app bar binding.
 * mapBindings fills thirteen slots: the root, the app bar binding in slot 1, and eleven views in
 * slots 2 to 12. Because sViewsWithIds is left empty, none of those slots is filled by an id
 * lookup. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding first and then the app bar.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;

/**
 * Binds layout activity_requirements_screen3_d: its root in slot 0, tagged "layout/activity_requirements_screen3_d_0", the included layouts in slots 1 to 1, and
 * the views of ActivityRequirementsScreen3DBinding in slots 2 to 12, which have no id and are found by their tags "binding_N".
 */
public class ActivityRequirementsScreen3DBindingImpl extends ActivityRequirementsScreen3DBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits in the root view, slot 0, and its binding for R.layout.app_bar goes
        // into slot 1.
        sIncludes.setIncludes(0
            , new String[] {"app_bar"}
            , new int[] {1}
            , new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRequirementsScreen3DBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityRequirementsScreen3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings in this package, a local field count of 1 is passed to the
        // base class.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            );
        // The null check allows for an empty app bar slot; when the slot is filled, the app bar
        // binding records this one as its container.
        if (this.appBar != null) {
            this.appBar.mContainingBinding = this;
        }
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The app bar binding is invalidated along with this one, so both rebind together.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar makes the whole binding report pending.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the app bar binding uses the same lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Runs the app bar's pending bindings; apart from clearing the flag, this layout has no
        // bindings of its own.
        executeBindingsOn(appBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
