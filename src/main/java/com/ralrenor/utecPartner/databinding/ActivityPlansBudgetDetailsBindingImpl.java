/*
 * Concrete binding for the plans budget details layout, which includes an app bar layout.
 * mapBindings fills 13 slots: the root at 0, the container at 1, the included app bar binding at 2
 * and the plain views at 3 to 12. The constructor links the app bar binding to this one.
 * Invalidation, pending checks, execution and the lifecycle owner are passed on to it, so the app
 * bar rebinds with the screen.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ActivityPlansBudgetDetailsBindingImpl extends ActivityPlansBudgetDetailsBinding   {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // The view at index 1, the container, includes app_bar into slot 2. The slot count of 13
        // matches the array size passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        // Plain views take indexes 3 to 12. Slots 0 to 2 hold the root, the container and the app
        // bar binding.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textView1, 3);
        viewIdMap.put(R.id.plot_area_relative, 4);
        viewIdMap.put(R.id.plot_area, 5);
        viewIdMap.put(R.id.seperator, 6);
        viewIdMap.put(R.id.plot_area_wrapper, 7);
        viewIdMap.put(R.id.spinner1, 8);
        viewIdMap.put(R.id.plot_area_label, 9);
        viewIdMap.put(R.id.prev_arrow_iv, 10);
        viewIdMap.put(R.id.next_arrow_iv, 11);
        viewIdMap.put(R.id.utec_loader_view, 12);
    }
    // views
    public final RelativeLayout rootLayout;
    public final ConstraintLayout containerLayout;
    /**
     * -1 leaves every bit dirty until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public ActivityPlansBudgetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent , View root)  {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    private ActivityPlansBudgetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field for the included app bar. Slot 2 holds its binding object, already
        // created by mapBindings.
        super(bindingComponent, root, 1, (ImageView) bindings[11],
                (EditText) bindings[5], (TextView) bindings[9],
                (RelativeLayout) bindings[4], (RelativeLayout) bindings[7],  (ImageView) bindings[10],
                (View) bindings[6], (Spinner) bindings[8], (TextView) bindings[3],
                (AppBarBinding) bindings[2],(UtecLoaderView) bindings[12]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        // mark this binding as the container of the included app bar
        if (this.appBar != null) {
            // With mContainingBinding set, the library sends the app bar's rebind requests through
            // this parent.
            this.appBar.mContainingBinding = this;
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's own flags, then runs the app bar's bindings through
        // executeBindingsOn.
        executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the app bar counts even when this binding's own flags are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero bit marks a pending rebind, because hasPendingBindings only tests for
            // zero.
            dirtyFlags = 0x2L;
        }
        // The app bar is invalidated before requestRebind, so the rebind that follows refreshes it
        // too.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included app bar the same lifecycle owner as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

}
